/*
 * A modal dialog, titled with the owner's table name, that edits the owner's CellTable through an
 * AbstractTableModel which reads it live. Row count, column headers, cell texts and read-only
 * flags all come straight from the CellTable on every call. Edits, added rows and removed rows go
 * into the CellTable at once, and the model then fires an event so the JTable redraws. open packs
 * the dialog, centres it on its owner and shows it, blocking because the dialog is modal.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The dialog in which the rows of a table are edited when the page shows only the table's
 * summary: every row with its cells as texts, rows added at the end or removed.
 */
class TableEditorDialog extends JDialog {

    final QFTable owner;
    /**
     * Captured once in the constructor, so the dialog keeps editing this CellTable for its whole
     * life.
     */
    private final CellTable value;
    private final AbstractTableModel model = new AbstractTableModel() {
        public int getRowCount() {
            return value.getRowCount();
        }

        public int getColumnCount() {
            return value.getColumnSpecs().size();
        }

        @Override
        public String getColumnName(int column) {
            return value.getColumnSpecs().get(column).getHeader();
        }

        public Object getValueAt(int row, int column) {
            return value.getCell(row, column).getText();
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            // Read-only cells of the CellTable cannot be edited in the JTable either.
            return !value.getCell(row, column).isReadOnly();
        }

        @Override
        public void setValueAt(Object text, int row, int column) {
            value.getCell(row, column).setValue(text);
            fireTableRowsUpdated(row, row);
        }
    };

    TableEditorDialog(Frame frame, QFTable owner) {
        super(frame, owner.getTableName(), true);
        this.owner = owner;
        this.value = owner.getValue();
        final JTable table = new JTable(model);
        // Ends an edit when focus leaves the table, so a typed value is not lost when a button is
        // clicked.
        table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(new JButton(new AbstractAction(ResourceBundles.getString("VectorForms", "QFTable.Editor.Add")) {
            public void actionPerformed(ActionEvent e) {
                value.addRow();
                model.fireTableDataChanged();
            }
        }));
        buttons.add(new JButton(new AbstractAction(ResourceBundles.getString("VectorForms", "QFTable.Editor.Delete")) {
            public void actionPerformed(ActionEvent e) {
                int[] rows = table.getSelectedRows();
                // Removes rows from the last selected index down, so earlier removals do not shift
                // rows still to go. For example, selected rows 1 and 3 remove row 3 first, then
                // row 1.
                for (int i = rows.length - 1; i >= 0; i--) {
                    value.removeRow(rows[i]);
                }
                model.fireTableDataChanged();
            }
        }));
        buttons.add(new JButton(new AbstractAction(ResourceBundles.getString("VectorForms", "QFTable.Editor.Close")) {
            public void actionPerformed(ActionEvent e) {
                // Commits a pending edit into the CellTable before the dialog is disposed.
                if (table.isEditing()) {
                    table.getCellEditor().stopCellEditing();
                }
                dispose();
            }
        }));
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
    }

    void open() {
        pack();
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}
