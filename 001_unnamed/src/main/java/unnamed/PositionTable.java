package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Shows the table of a form as a JTable: one column per column of its cells, the cells' texts,
 * check boxes for flags and a choice list for choice cells. A cell can be edited where the form's
 * control and the cell allow it.
 */
public class PositionTable {

    private final TableCellHost host;
    private final CellTable cells;
    private final String[] titles;
    private final JTable view;
    private final AbstractTableModel model;

    public PositionTable(TableCellHost host) {
        this.host = host;
        this.cells = host.getCellTable();
        this.titles = new String[cells.getColumnSpecs().size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = cells.getColumnSpecs().get(i).getHeader();
        }
        model = new AbstractTableModel() {
            public int getRowCount() {
                return cells.getRowCount();
            }

            public int getColumnCount() {
                return titles.length;
            }

            @Override
            public String getColumnName(int column) {
                return titles[column];
            }

            @Override
            public Class<?> getColumnClass(int column) {
                return cells.getColumnSpecs().get(column).getType() == 4 ? Boolean.class : Object.class;
            }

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
        };
        view = new JTable(model) {
            @Override
            public TableCellEditor getCellEditor(int row, int column) {
                EditableCell2 cell = cells.getCell(row, convertColumnIndexToModel(column));
                if (cell instanceof BindableModel && ((BindableModel) cell).getNames() != null) {
                    return new DefaultCellEditor(new JComboBox<String>(((BindableModel) cell).getNames()));
                }
                return super.getCellEditor(row, column);
            }
        };
        view.setDefaultRenderer(Object.class, new DefaultTableCellRenderer());
        view.setFillsViewportHeight(true);
        // each column as wide as its heading, whose lines stand one below the other
        HeaderRenderer header = new HeaderRenderer();
        int width = 0;
        for (int i = 0; i < titles.length; i++) {
            TableColumn column = view.getColumnModel().getColumn(i);
            column.setHeaderRenderer(header);
            column.setPreferredWidth(Math.max(75,
                    header.getTableCellRendererComponent(view, titles[i], false, false, -1, i).getPreferredSize().width + 8));
            width += column.getPreferredWidth();
        }
        view.setPreferredScrollableViewportSize(new Dimension(width, view.getPreferredScrollableViewportSize().height));
        // a value typed is kept when a button of the dialog is pressed next
        view.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        cells.addRowListener(new RowUpdateListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                if (ROW_UPDATED.equals(evt.getPropertyName())) {
                    model.fireTableRowsUpdated((Integer) evt.getOldValue(), (Integer) evt.getOldValue());
                } else {
                    model.fireTableDataChanged();
                }
            }
        });
    }

    public TableCellHost getTableHost() {
        return host;
    }

    public Component getView() {
        return view;
    }

    public void setVisibleRowCount(int rows) {
        view.setPreferredScrollableViewportSize(new Dimension(view.getPreferredScrollableViewportSize().width,
                rows * view.getRowHeight()));
    }

    /** Hides a column by giving it no width, or shows it again. */
    public void setColumnVisible(int column, boolean visible) {
        if (column < 0) {
            return;
        }
        TableColumn tableColumn = view.getColumnModel().getColumn(column);
        tableColumn.setMinWidth(0);
        tableColumn.setMaxWidth(visible ? Integer.MAX_VALUE : 0);
        tableColumn.setPreferredWidth(visible ? 75 : 0);
    }

    public void setColumnTitle(String columnId, String title) {
        int column = cells.getColumnIndex(columnId);
        if (column != -1) {
            titles[column] = title;
            view.getColumnModel().getColumn(column).setHeaderValue(title);
            view.getTableHeader().repaint();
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
}
