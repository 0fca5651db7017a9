package unnamed;

/**
 * A cell holding a text, or the code of one of its choices. A choice has a name, shown as the
 * label, and a code, stored as the value; without codes the names are stored.
 */
public class BindableModel extends EditableCell2 {
    private String[] names;
    private String[] codes;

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
}
