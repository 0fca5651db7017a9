/*
 * Keeps the St and Eg persons' long and short column labels in step with St's civil status and
 * both genders. Any change to one of those three fields redoes all four labels from the labels
 * held in getExtra(). The couple labels are used only when the civil status marks marriage;
 * otherwise the fixed person and partner labels apply.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The labels of the persons' columns: a married couple is "Ehemann" and "Ehefrau" (after their
 * genders; a partner of no gender is taken as of the other), other persons "Person 1" and
 * "Partner".
 */
public class FieldSyncB implements PropertyChangeListener {

    private final AbstractStammdata data;

    public FieldSyncB(AbstractStammdata data) {
        this.data = data;
        // These three fields are the only inputs to the labels, so a change to any of them
        // relabels the columns.
        data.getPersonSt().getCivilStatus().addListener(this);
        data.getPersonSt().getGender().addListener(this);
        data.getPersonEg().getGender().addListener(this);
        // Sets the labels at once, so they are right before any field changes.
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        update();
    }

    private boolean isFemale(PersonBase person) {
        // A person counts as female when the gender value, as text, equals getTypeSt() as text.
        return FormUtils.getValue(person.getGender()).equals(String.valueOf(data.getTypeSt()));
    }

    private void update() {
        TaxDataLabels labels = data.getExtra();
        // Married when the civil status, as text, equals getTypeSecondary() as text.
        boolean married = FormUtils.getValue(data.getPersonSt().getCivilStatus()).equals(String.valueOf(data.getTypeSecondary()));
        if (married) {
            boolean stFemale = isFemale(data.getPersonSt());
            // An empty Eg gender takes the opposite of St's: with St female and Eg empty, Eg is
            // labelled as the husband.
            boolean egFemale = data.getPersonEg().getGender().isEmpty() ? !stFemale : isFemale(data.getPersonEg());
            data.getLabelSt().setValue(stFemale ? labels.getSpouseWifeLabel() : labels.getSpouseHusbandLabel());
            data.getShortLabelSt().setValue(stFemale ? labels.getWifeShortLabel() : labels.getHusbandShortLabel());
            data.getLabelEg().setValue(egFemale ? labels.getSpouseWifeLabel() : labels.getSpouseHusbandLabel());
            data.getShortLabelEg().setValue(egFemale ? labels.getWifeShortLabel() : labels.getHusbandShortLabel());
        } else {
            data.getLabelSt().setValue(labels.getSpousePerson1Label());
            data.getShortLabelSt().setValue(labels.getPerson1ShortLabel());
            data.getLabelEg().setValue(labels.getSpousePartnerLabel());
            data.getShortLabelEg().setValue(labels.getPartnerShortLabel());
        }
    }
}
