/*
 * Draws and edits a column as centred check boxes. One box draws every cell and a second one is
 * the editor, so drawing other cells during an edit leaves the edited box alone. The edited value
 * is always a Boolean.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Column of a check box: yes/no values shown and edited as a centred check box.
 */
class CheckCellRenderer extends CellRenderEditor {
    private final JCheckBox box = new JCheckBox();
    private final JCheckBox editor = new JCheckBox();

    CheckCellRenderer(boolean editable) {
        super(editable);
        box.setHorizontalAlignment(SwingConstants.CENTER);
        box.setBorderPainted(false);
        editor.setHorizontalAlignment(SwingConstants.CENTER);
    }

    private static boolean isChecked(Object value) {
        // Boolean.TRUE, the string "1", or any value whose text is "true" in any case, such as
        // "TRUE", counts as checked; null and "0" are unchecked.
        return Boolean.TRUE.equals(value) || "1".equals(value) || "true".equalsIgnoreCase(String.valueOf(value));
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        box.setSelected(isChecked(value));
        // The box is made opaque so its background shows, and that background is set on each call
        // because the box is shared.
        box.setOpaque(true);
        box.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        return box;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        editor.setSelected(isChecked(value));
        return editor;
    }

    public Object getCellEditorValue() {
        return editor.isSelected();
    }
}
