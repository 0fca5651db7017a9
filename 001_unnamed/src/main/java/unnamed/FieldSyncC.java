/*
 * Works out the salutation in Adr1 from the partner flag and the two genders, with ComputedValue
 * tied to those fields and to Adr1.
 */
package unnamed;

/**
 * The salutation line of the address follows the persons: "Herr" or "Frau", with a partner "Herr
 * und Frau", "Herren" or "Damen".
 */
public class FieldSyncC extends ComputedValue {

    private final AbstractStammdata data;

    public FieldSyncC(AbstractStammdata data) {
        super(data.getAddress().getAdr1(), data.getHasPartner(), data.getPersonSt().getGender(),
                data.getPersonEg().getGender());
        this.data = data;
        update();
    }

    Object compute() {
        // Without St's gender the field keeps its current value, so a salutation typed in stays.
        if (data == null || data.getPersonSt().getGender().isEmpty()) {
            return data == null ? null : data.getAddress().getAdr1().getValue();
        }
        TaxDataLabels labels = data.getExtra();
        String female = String.valueOf(data.getTypeSt());
        boolean stFemale = FormUtils.getValue(data.getPersonSt().getGender()).equals(female);
        // Alone, or with a partner of no gender, the salutation goes by St only.
        if (!data.hasPartner() || data.getPersonEg().getGender().isEmpty()) {
            return stFemale ? labels.getAddressFemaleLabel() : labels.getAddressMaleLabel();
        }
        boolean egFemale = FormUtils.getValue(data.getPersonEg().getGender()).equals(female);
        // Same gender gives the plural form; mixed genders give the joint label.
        if (stFemale == egFemale) {
            return stFemale ? labels.getAddressLadiesLabel() : labels.getAddressGentlemenLabel();
        }
        return labels.getAddressMaleAndFemaleLabel();
    }
}
