package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * Shows a table field as a JTable: one column per enabled control of the form, one row per row of
 * the field group, with buttons and a context menu for the row operations (insert, delete, cut,
 * copy, paste).
 */
class TableBinder {
    static final Logger LOG = Logger.getLogger(TableBinder.class.getName());

    private static final String[] COMMANDS = {"Insert", "Delete", "Cut", "Copy", "Paste"};

    final TableForm form;
    final TableForm controls;
    final FieldGroup dataGroup;
    final FieldGroup rowData;
    final MouseListener mouseHandler;
    final FormTableModel tableModel;
    final NavigableTable table;
    private final JPanel panel = new JPanel(new BorderLayout());

    TableBinder(TableForm form, FieldGroup group) {
        this.form = form;
        this.controls = form;
        this.dataGroup = group;
        this.rowData = group;
        this.mouseHandler = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                showMenu(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                showMenu(e);
            }
        };
        this.tableModel = createModel();
        this.table = new NavigableTable(this);
        table.setupTable();

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (final String command : COMMANDS) {
            GuardedButton button = new GuardedButton(this, text(command));
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    run(command);
                }
            });
            button.setEnabled(true);
            buttons.add(button);
        }
        panel.add(new JScrollPane(table), BorderLayout.CENTER);
        panel.add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Runs within the constructor: the form and the rows are set, nothing of a subclass yet.
     */
    FormTableModel createModel() {
        return new FormTableModel(this);
    }

    JComponent getPanel() {
        return panel;
    }

    /**
     * Leaves the table for good: it no longer hears keys or row events.
     */
    void dispose() {
        table.removeKeyDispatcher();
        tableModel.dispose();
    }

    /**
     * A pending edit is finished first, so the operation sees the typed value.
     */
    void run(String command) {
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        if ("Insert".equals(command)) {
            table.reselectRow();
        } else if ("Delete".equals(command)) {
            table.deleteCurrentRow();
        } else if ("Cut".equals(command)) {
            table.cutSelection();
        } else if ("Copy".equals(command)) {
            table.copySelection();
        } else if ("Paste".equals(command) && table.readClipboard()) {
            table.pasteSelection();
        }
    }

    /**
     * The popup trigger selects the row under the mouse and offers the row operations, unless the
     * rows are locked.
     */
    private void showMenu(MouseEvent e) {
        if (!e.isPopupTrigger() || AppContext.isReadOnly() || dataGroup.isLocked()) {
            return;
        }
        int row = table.rowAtPoint(e.getPoint());
        if (row != -1 && !table.isRowSelected(row)) {
            table.changeSelection(row, 0, false, false);
        }
        JPopupMenu menu = new JPopupMenu();
        for (final String command : COMMANDS) {
            JMenuItem item = new JMenuItem(text(command));
            item.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    run(command);
                }
            });
            menu.add(item);
        }
        menu.show(table, e.getX(), e.getY());
    }

    private static String text(String command) {
        return ResourceBundles.getString("VectorForms", "QFTable.menu." + command);
    }
}
