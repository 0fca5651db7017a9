package unnamed;

import com.beltavia.tax.data.IVGemeinde;

/**
 * A cell holding a text, or the code of one of its choices. A choice has a name, shown as the
 * label, and a code, stored as the value; without codes the names are stored.
 */
public class BindableModel extends EditableCell2 {
    private String[] names;
    private String[] codes;
    private IVGemeinde municipality;

    public BindableModel() {
    }

    public BindableModel(String id) {
        super(id);
    }

    @Override
    public String getValue() {
        return (String) super.getValue();
    }

    @Override
    protected Object convert(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * The name of the chosen code, else the text itself.
     */
    public String getLabel() {
        int index = getSelectedIndex();
        return index == -1 ? getText() : names[index];
    }

    public String getCode() {
        return getText();
    }

    public String[] getNames() {
        return names;
    }

    public String[] getCodes() {
        return codes;
    }

    /**
     * Codes may be null; the names then serve as codes.
     */
    public void setChoices(String[] names, String[] codes) {
        this.names = names;
        this.codes = codes == null ? names : codes;
    }

    /**
     * -1 when the value is none of the codes.
     */
    public int getSelectedIndex() {
        if (codes != null) {
            for (int i = 0; i < codes.length; i++) {
                if (codes[i] != null && codes[i].equals(getValue())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * -1 clears the value.
     */
    public void setSelectedIndex(int index) {
        setValue(index < 0 ? null : codes[index]);
    }

    /**
     * With choices, n selects the n-th choice (1 the first, 0 none); without, n is the value.
     */
    public void setIntValue(int n) {
        if (codes == null) {
            setValue(Integer.toString(n));
        } else {
            setSelectedIndex(n > 0 && n <= codes.length ? n - 1 : -1);
        }
    }

    /**
     * Tells the listeners that the value changed, e.g. after several settings.
     */
    public void fireChanged() {
        refresh();
    }

    /**
     * The tax municipality the value names, for a field that chooses one.
     */
    public IVGemeinde getMunicipality() {
        return municipality;
    }

    public void setMunicipality(IVGemeinde municipality) {
        this.municipality = municipality;
    }

    /**
     * The number of the debtor (a LiabilityPartnerEnum number) that the value holds; 0 for none.
     */
    public int getPartnerNumber() {
        try {
            return Integer.parseInt(getText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setPartnerNumber(int partnerNumber) {
        setValue(Integer.toString(partnerNumber));
    }

    /**
     * The field hears every change of the cell.
     */
    public void register(ChangeAwareField field) {
        addListener(field);
    }

    public void unregister(ChangeAwareField field) {
        removeListener(field);
    }
}
