package unnamed;

import java.text.Format;

/**
 * A control of a page that shows one value: it is attached to the value and detached again. In a
 * form table the control describes its column (getProperties, getFormat).
 */
public interface CellControl {
    void attachValue(EditableCell2 value);

    /**
     * deleted tells that the value itself is gone.
     */
    void detachValue(boolean deleted);

    String getCtrlName();

    /**
     * Null for a control that does not describe a table column.
     */
    default FieldProperties getProperties() {
        return null;
    }

    /**
     * The format of the shown values; null shows them as their text.
     */
    default Format getFormat() {
        return null;
    }
}
