package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Binds the table of a form to its NavigableTable: one column per column of its cells, the cells'
 * texts, check boxes for flags and a choice list of its cell's choices for a choice cell. A cell
 * can be edited where the form's control and the cell allow it. Rows are appended, inserted,
 * deleted, cut, copied and pasted as the table offers them, unless the cells are read-only or
 * take no rows.
 */
public class PositionTable extends TableBinder {

    private final TableCellHost host;
    private final CellTable cells;

    public PositionTable(TableCellHost host) {
        super(formOf(host.getCellTable()), new CellRows(host.getCellTable()));
        this.host = host;
        this.cells = host.getCellTable();
        table.setFillsViewportHeight(true);
        // each column as wide as its heading, whose lines stand one below the other
        int width = 0;
        for (int i = 0; i < table.getColumnCount(); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            column.setPreferredWidth(Math.max(75, column.getHeaderRenderer()
                    .getTableCellRendererComponent(table, column.getHeaderValue(), false, false, -1, i).getPreferredSize().width + 8));
            width += column.getPreferredWidth();
        }
        table.setPreferredScrollableViewportSize(new Dimension(width, table.getPreferredScrollableViewportSize().height));
        cells.addRowListener(new RowUpdateListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (ROW_UPDATED.equals(evt.getPropertyName())) {
                    tableModel.fireTableRowsUpdated((Integer) evt.getOldValue(), (Integer) evt.getOldValue());
                } else {
                    tableModel.fireTableDataChanged();
                }
            }
        });
    }

    /** The titles of the cells' columns; the widths follow the titles once the table is made. */
    private static TableForm formOf(CellTable cells) {
        String[] titles = new String[cells.getColumnSpecs().size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = cells.getColumnSpecs().get(i).getHeader();
        }
        return new TableForm(null, new CellControl[titles.length], titles, new double[titles.length]);
    }

    /** Every column of the cells is shown, in their order, with the cells' values. */
    @Override
    FormTableModel createModel() {
        return new FormTableModel(this) {
            {
                CellTable cells = ((CellRows) owner.rowData).cells;
                visibleColumns = new int[cells.getColumnSpecs().size()];
                columnNames = new String[visibleColumns.length];
                renderers = new CellRenderEditor[visibleColumns.length];
                for (int i = 0; i < visibleColumns.length; i++) {
                    visibleColumns[i] = i;
                    columnNames[i] = owner.form.getColumnTitle(i);
                    renderers[i] = rendererOf(cells, i);
                }
            }

            @Override
            public Object getValueAt(int row, int column) {
                EditableCell2 cell = cells.getCell(row, column);
                if (cell instanceof BooleanCell) {
                    return Boolean.valueOf(((BooleanCell) cell).getBooleanValue());
                }
                return cell instanceof BindableModel ? ((BindableModel) cell).getLabel() : cell.getText();
            }

            @Override
            public boolean isCellEditable(int row, int column) {
                EditableCell2 cell = cells.getCell(row, column);
                return !cells.isReadOnly() && !cells.isColumnReadOnly(column) && !cell.isReadOnly()
                        && (!(host instanceof KurslisteForm) || ((KurslisteForm) host).isColumnEditable(column));
            }

            @Override
            public void setValueAt(Object value, int row, int column) {
                EditableCell2 cell = cells.getCell(row, column);
                if (cell instanceof BindableModel && value instanceof String) {
                    BindableModel choice = (BindableModel) cell;
                    String[] names = choice.getNames();
                    for (int i = 0; names != null && i < names.length; i++) {
                        if (names[i].equals(value)) {
                            value = choice.getCodes()[i];
                        }
                    }
                }
                cell.setValue(value);
            }

            @Override
            public boolean isRequired(int column) {
                return false;
            }
        };
    }

    /** A flag shows as a check box, a choice cell offers its own choices, any other cell its text. */
    private static CellRenderEditor rendererOf(final CellTable cells, final int column) {
        switch (cells.getColumnSpecs().get(column).getType()) {
            case 4:
                return new CheckCellRenderer(true);
            case 8:
                return new ChoiceCellRenderer(new String[0], true) {
                    @Override
                    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
                        String[] names = ((BindableModel) cells.getCell(row, column)).getNames();
                        editor.setModel(new DefaultComboBoxModel<String>(names == null ? new String[0] : names));
                        return super.getTableCellEditorComponent(table, value, isSelected, row, col);
                    }
                };
            default:
                return new DefaultCellRenderer(true, false, null);
        }
    }

    public TableCellHost getTableHost() {
        return host;
    }

    public Component getView() {
        return table;
    }

    public void setVisibleRowCount(int rows) {
        table.setPreferredScrollableViewportSize(new Dimension(table.getPreferredScrollableViewportSize().width,
                rows * table.getRowHeight()));
    }

    /** Hides a column, or shows it again in its place. */
    public void setColumnVisible(int column, boolean visible) {
        if (column < 0) {
            return;
        }
        if (visible) {
            ((HidableColumnModel) table.getColumnModel()).showColumn(column);
        } else {
            ((HidableColumnModel) table.getColumnModel()).hideColumn(column);
        }
    }

    public void setColumnTitle(String columnId, String title) {
        int column = cells.getColumnIndex(columnId);
        if (column != -1) {
            tableModel.columnNames[column] = title;
            for (int i = 0; i < table.getColumnCount(); i++) {
                if (table.getColumnModel().getColumn(i).getModelIndex() == column) {
                    table.getColumnModel().getColumn(i).setHeaderValue(title);
                }
            }
            table.getTableHeader().repaint();
        }
    }

    /** Removes the rows. */
    public void clear() {
        cells.setRowCount(0);
    }

    /**
     * The column of the key counts the pieces of a share, or the nominal value of an
     * interest-bearing security (kind Z).
     */
    public void refresh(String key, String typeCode) {
        setColumnTitle(key, typeCode != null && typeCode.toUpperCase().startsWith("Z") ? "Nennwert" : "Stückzahl");
    }

    /**
     * The rows of the cells for the table's row operations; none is added, inserted or removed
     * while the cells are read-only or take no rows.
     */
    static class CellRows extends FieldGroup {
        final CellTable cells;

        CellRows(CellTable cells) {
            super(cells.getName(), new EditableCell2[0], null);
            this.cells = cells;
        }

        @Override
        public int getColumnCount() {
            return cells.getColumnSpecs().size();
        }

        @Override
        public int getRowCount() {
            return cells.getRowCount();
        }

        @Override
        public EditableCell2 getBinding(int row, int column) {
            return cells.getCell(row, column);
        }

        @Override
        public ValueRow getRow(int row) {
            EditableCell2[] bindings = new EditableCell2[getColumnCount()];
            for (int i = 0; i < bindings.length; i++) {
                bindings[i] = getBinding(row, i);
            }
            return new ValueRow(bindings);
        }

        @Override
        public boolean isLocked() {
            return cells.isReadOnly() || cells.isLocked() || !cells.canAddRows();
        }

        @Override
        public void addRow() {
            if (!isLocked()) {
                cells.addRow();
            }
        }

        @Override
        protected void insertRow(int row) {
            if (!isLocked()) {
                cells.insertRow(row);
            }
        }

        @Override
        public void removeRow(int row) {
            if (!isLocked()) {
                cells.removeRow(row);
            }
        }
    }
}
