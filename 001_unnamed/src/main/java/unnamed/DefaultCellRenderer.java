package unnamed;

import java.awt.Component;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Column of plain values: shown through the format, when there is one, and edited as text; the
 * text is trimmed when asked.
 */
class DefaultCellRenderer extends CellRenderEditor {
    protected final JTextField editor;
    private final boolean trimmed;
    protected final Format format;

    DefaultCellRenderer(boolean editable, boolean trimmed, Format format) {
        this(editable, trimmed, format, new JTextField());
    }

    DefaultCellRenderer(boolean editable, boolean trimmed, Format format, JTextField editor) {
        super(editable);
        this.trimmed = trimmed;
        this.format = format;
        this.editor = editor;
    }

    /**
     * A value the format cannot show is shown as its text.
     */
    @Override
    protected String toText(Object value) {
        if (format != null && value != null) {
            try {
                return format.format(value);
            } catch (IllegalArgumentException ex) {
                // not of the format's kind
            }
        }
        return super.toText(value);
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        editor.setText(toText(value));
        return editor;
    }

    public Object getCellEditorValue() {
        return trimmed ? editor.getText().trim() : editor.getText();
    }
}
