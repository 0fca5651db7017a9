/*
 * Edits a table cell with a drop-down of fixed choices, preselecting the cell's current value as
 * text; the selected item becomes the cell's new value.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;

/**
 * Column of a choice control: edited with a drop-down of the choices.
 */
class ChoiceCellRenderer extends CellRenderEditor {
    protected final JComboBox<String> editor;

    ChoiceCellRenderer(String[] choices, boolean editable) {
        super(editable);
        // One combo box serves every cell edited through this renderer.
        editor = new JComboBox<String>(choices);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        editor.setSelectedItem(toText(value));
        return editor;
    }

    public Object getCellEditorValue() {
        return editor.getSelectedItem();
    }
}
