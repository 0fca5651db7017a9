package unnamed;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Column header of a form table: the title over as many lines as it holds ("\n"); the title of a
 * column that needs a value is bold.
 */
class HeaderRenderer extends DefaultTableCellRenderer {
    private final boolean required;

    HeaderRenderer() {
        this(false);
    }

    HeaderRenderer(boolean required) {
        this.required = required;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        String title = value == null ? "" : value.toString();
        setText(title.indexOf('\n') == -1 ? title : "<html><center>" + title.replace("\n", "<br>") + "</center></html>");
        if (table != null && table.getTableHeader() != null) {
            Font font = table.getTableHeader().getFont();
            setFont(required ? font.deriveFont(Font.BOLD) : font);
            setForeground(table.getTableHeader().getForeground());
            setBackground(table.getTableHeader().getBackground());
        }
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }
}
