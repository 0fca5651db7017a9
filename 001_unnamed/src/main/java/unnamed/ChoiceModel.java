package unnamed;

/**
 * A field that chooses one of numbered types: its value is the type's number.
 */
public class ChoiceModel extends BindableModel {

    /** 0 when no type is chosen. */
    public int getTypeNumber() {
        return isEmpty() ? 0 : Integer.parseInt(getText().trim());
    }

    public void setTypeNumber(int typeNumber) {
        setValue(Integer.toString(typeNumber));
    }
}
