/*
 * Base for a table column that both draws and edits its cells; subclasses give the editor
 * component and its value. Every value is drawn as text from toText, which subclasses may
 * override, through one shared label. Whether the column can be edited is fixed when it is built.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Shows and edits the cells of one form-table column. Values show as text; an empty cell of a
 * required column is tinted while it is not selected.
 */
abstract class CellRenderEditor extends AbstractCellEditor implements TableCellRenderer, TableCellEditor {
    static final Color REQUIRED_FILL = new Color(255, 250, 205);

    private final DefaultTableCellRenderer label = new DefaultTableCellRenderer();
    private final boolean editable;
    private boolean required = false;

    CellRenderEditor(boolean editable) {
        this.editable = editable;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    protected void setAlignment(int alignment) {
        label.setHorizontalAlignment(alignment);
    }

    protected String toText(Object value) {
        // A null value shows as empty text, so it counts as empty for the required tint.
        return value == null ? "" : value.toString();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String text = toText(value);
        // The one label draws every cell, so the background is set on each call; null falls back
        // to the table's background.
        label.setBackground(required && text.length() == 0 ? REQUIRED_FILL : null);
        return label.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
    }

    @Override
    public boolean isCellEditable(EventObject e) {
        // The event is not looked at, so any click or key starts editing when the column is
        // editable.
        return editable;
    }
}
