package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The partner's fields can be filled in only with a partner: without one they are read-only, so
 * that their checks pass them by.
 */
public class FieldSyncA implements PropertyChangeListener {

    private final AbstractStammdata data;

    public FieldSyncA(AbstractStammdata data) {
        this.data = data;
        data.getHasPartner().addListener(this);
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        update();
    }

    private void update() {
        PersonBase eg = data.getPersonEg();
        boolean readOnly = !data.hasPartner();
        EditableCell2[] fields = { eg.getLastName(), eg.getFirstName(), eg.getAhvNew(), eg.getAhvOld(),
            eg.getBirthDate(), eg.getConfession(), eg.getProfession(), eg.getEmployer(), eg.getEmployer2(),
            eg.getWorkingPlace(), eg.getWorkingSince(), eg.getPhoneWork(), eg.getEmail(),
            eg.getPensionskasseYes(), eg.getPensionskasseNo(), eg.isSelfEmployed() };
        for (EditableCell2 field : fields) {
            field.setReadOnly(readOnly);
        }
    }
}
