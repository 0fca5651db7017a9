package unnamed;

import java.text.Format;

/**
 * A control of a page that shows one value: it is attached to the value and detached again. In a
 * form table the control describes its column (getProperties, getFormat). The element it was made
 * for names the value (getCtrlName) and gives its place on the page.
 */
public interface CellControl {
    void attachValue(EditableCell2 value);

    /**
     * A binding that is no cell leaves the control as it is.
     */
    default void attachValue(ChangeBinding binding) {
        if (binding instanceof EditableCell2) {
            attachValue((EditableCell2) binding);
        }
    }

    /**
     * deleted tells that the value itself is gone.
     */
    void detachValue(boolean deleted);

    String getCtrlName();

    Element2 getControl();

    /** Width of the control's column, in points. */
    default int getColumnWidth() {
        return getControl().getWidth();
    }

    /** Shows a text in place of a value. */
    default void setSelectedValue(Object value) {
    }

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

    /** The document the control's values belong to; a control that needs nothing of it ignores it. */
    default void setFilter(DocumentContext document) {
    }

    /** -1 for a control that is no row of a table. */
    default int getRowIndex() {
        return -1;
    }

    default boolean isReadOnly() {
        return false;
    }

    default boolean isEditable() {
        return !isReadOnly();
    }

    /** Whether the control shows a value. */
    default boolean isFilled() {
        return true;
    }
}
