package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Tells the document of changes of its master data: the married flag follows the civil status,
 * and the master data's change cell (getUtcContext) tells its listeners.
 */
public class ChangeListener implements PropertyChangeListener {

    private final AbstractStammdata data;

    public ChangeListener(AbstractStammdata data) {
        this.data = data;
        for (EditableCell2 field : data.getAllComponents()) {
            field.addListener(this);
        }
        data.getHasPartner().addListener(this);
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        update();
        data.getUtcContext().refresh();
    }

    private void update() {
        String civilStatus = FormUtils.getValue(data.getPersonSt().getCivilStatus());
        data.getStammdata().getMarriedFlag().setBooleanValue(civilStatus.equals(String.valueOf(data.getTypeSecondary())));
    }
}
