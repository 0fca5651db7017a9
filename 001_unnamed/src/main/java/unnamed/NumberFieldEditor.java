package unnamed;

import javax.swing.ComboBoxEditor;

/**
 * A number field that can also serve as the editor of a combo box.
 */
public interface NumberFieldEditor extends ComboBoxEditor {
    /**
     * The nesting level of the field on its page; 0 for a top-level field.
     */
    int getLevel();

    /**
     * Whether the field's value is forced on the model whatever its state.
     */
    boolean isEnforced();
}
