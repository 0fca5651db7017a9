/*
 * Exposes the controls and row data of a TableBinder as a Swing table model. The constructor
 * builds, in this order, the map from view column to control index, the header titles and one
 * renderer-editor per visible column, then subscribes to the binder's data group; each later step
 * reads visibleColumns, so the order matters. Cell reads and writes go through that map to
 * owner.rowData, and row events from the data group become table model events. dispose must be
 * called to drop the data group subscriptions.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.logging.Level;

import javax.swing.table.AbstractTableModel;

class FormTableModel extends AbstractTableModel implements PropertyChangeListener {

    /**
     * Row groups of the data group. When set, they decide column order, titles and widths; when
     * null, the controls' own order and the form's titles and widths are used.
     */
    protected ValueTable rowGroups = null;

    /**
     * Maps a view column position to a control index; its length is the column count.
     */
    protected int[] visibleColumns;
    protected String[] columnNames;
    protected CellRenderEditor[] renderers = null;
    private boolean widthsComputed = false;

    final TableBinder owner;

    public FormTableModel(TableBinder n) {
        this(n, false);
    }

    public FormTableModel(TableBinder n, boolean withTotals) {
        super();
        owner = n;

        // Without a data group, rowGroups stays null and columns follow control order.
        if (null != n.dataGroup) {
            rowGroups = n.dataGroup.getRowGroups();
        }

        initColumns();
    }

    private void initColumns() {
        computeVisibleColumns();
        computeColumnNames();
        createRenderers();
        registerListeners();
    }

    private void registerListeners() {
        if (null != owner.dataGroup) {
            owner.dataGroup.addRowListener(this);
           owner.dataGroup.addStatusListener(this);
        }
    }

    private void unregisterListeners() {
        if (null != owner.dataGroup) {
            owner.dataGroup.removeRowListener(this);
           owner.dataGroup.removeStatusListener(this);
        }
    }

    public void dispose() {
        unregisterListeners();
    }

    /**
     * Makes two passes over the same sources, first counting and then filling, so the array has
     * exactly the needed size. With row groups, columns come group by group in each group's index
     * order.
     */
    private void computeVisibleColumns() {
        if(null != rowGroups) {
            int count = 0;
            for(int i = 0; i < rowGroups.getGroupCount(); i++) {
                int[] tmp = rowGroups.getGroup(i).getColumnIndices();
                for(int k = 0; k < tmp.length; k++) {
                    if(isColumnVisible(tmp[k])) {
                        count++;
                    }
                }
            }
            visibleColumns = new int[count];

            int k = 0;
            for(int i = 0; i < rowGroups.getGroupCount(); i++) {
                int[] tmp = rowGroups.getGroup(i).getColumnIndices();
                for(int j = 0; j < tmp.length; j++) {
                    if(isColumnVisible(tmp[j])) {
                        visibleColumns[k++] = tmp[j];
                    }
                }
            }
        } else {
            // Example: five controls of which only 1 and 3 are visible give visibleColumns = {1,
            // 3}.
            int count = 0;
            for (int i = 0; i < owner.controls.getControlCount(); i++) {
                if (isColumnVisible(i)) {
                    count++;
                }
            }
            visibleColumns = new int[count];

            int k = 0;
            for (int i = 0; i < owner.controls.getControlCount(); i++) {
                if (isColumnVisible(i)) {
                    visibleColumns[k++] = i;
                }
            }
        }
    }

    /**
     * A control counts as visible only when it is enabled and its property type is 1, 2, 4, 6 or
     * 8. Any exception during the lookup makes it hidden instead of failing the build.
     */
    private boolean isColumnVisible(int i) {
        try {
            if (!owner.controls.isControlEnabled(i)) {
                return false;
            }
            switch (owner.controls.getControl(i).getProperties().getType()) {
                case 1:
                case 2:
                case 4:
                case 6:
                case 8:
                    return true;
            }
        } catch (Exception ex) {
            // ignore
        }
        return false;
    }

    private void computeColumnNames() {
        columnNames = new String[visibleColumns.length];
        if(null != rowGroups) {
            int k = 0;
            for(int i = 0; i < rowGroups.getGroupCount(); i++) {
                int[] tmp = rowGroups.getGroup(i).getColumnIndices();
                for(int j = 0; j < tmp.length; j++) {
                    if(isColumnVisible(tmp[j])) {
                        // j counts positions in the group's index list, not visible columns. So
                        // the title appears only when the group's first listed control is visible,
                        // and every other visible column of the group gets an empty header.
                        if(j == 0) {
                            columnNames[k++] = rowGroups.getGroup(i).getTitle();
                        } else {
                            columnNames[k++] = "";
                        }
                    }
                }
            }
        } else {
            // Without row groups, titles are looked up by the control of view position i.
            for (int i = 0; i < visibleColumns.length; i++) {
                columnNames[i] = owner.form.getColumnTitle(visibleColumns[i]);
            }
        }
    }

    public int getColumnCount() {
        return visibleColumns.length;
    }

    /**
     * The row count comes straight from the binder's row data and does not depend on the column
     * map.
     */
    public int getRowCount() {
        return owner.rowData.getRowCount();
    }

    /**
     * The view column is translated through visibleColumns to a control, and the row data looks up
     * the value by that control.
     */
    public Object getValueAt(int row, int column) {
        CellControl control = owner.controls.getControl(visibleColumns[column]);
        return owner.rowData.getValue(row, control);
    }

    public void setValueAt(Object obj, int theRow, int theColumn) {
      // In read-only mode the write is dropped without notice.
      if (!AppContext.isReadOnly()) {
            CellControl control = owner.controls.getControl(visibleColumns[theColumn]);
            owner.rowData.setValue(theRow, control, obj);

            // Outside standalone mode the session's main module is told about the changed control.
            // A failure there is only logged, and the value already stored stays.
            if(!AppContext.isStandalone()) {
                try {
                    owner.form.getSession().getMainModule().
                            updateFormStatus(control);
                } catch (Exception ex) {
                    TableBinder.LOG.log(Level.WARNING,
                                                    "Failed to update form status FULL",
                                                    ex);
                }
            }
        }
    }

    public String getColumnName(int col) {
        return columnNames[col];
    }

    public int getColumnWidth(int col) {
        // Without row groups the fixed column width is used,
        // otherwise the width of the row group containing the column.
        if (!widthsComputed && rowGroups != null) {
            double width = 0;
            checkRowGroup:
            for(int i = 0; i < rowGroups.getGroupCount(); i++) {
                int[] tmp = rowGroups.getGroup(i).getColumnIndices();
                for(int j = 0; j < tmp.length; j++) {
                    if(tmp[j] == visibleColumns[col]) {
                        // Only the first column of a row group takes the group's width;
                        // the other columns get a default of 10.
                        if (j == 0) {
                            // Example: a group width of 12.5 gives its first column (int)(10 *
                            // 12.5) = 125 pixels. A width of 0 or less, or any later column of the
                            // group, gives 10 * 10 = 100.
                            width = rowGroups.getGroup(i).getWidth();
                            if (width <= 0) width = 10;
                        } else {
                            width = 10;
                        }
                        break checkRowGroup;
                    }
                }
            }
            return (int) (10 * width);

        } else
            return (int) (10 * owner.form.getColumnWidth(visibleColumns[col]));

    }

    /**
     * Builds one renderer-editor per visible column, chosen by the control's property type;
     * NavigableTable later uses the same object as both renderer and editor. Each case casts the
     * control to the class its type implies, so type and class must agree.
     */
    private void createRenderers() {
        renderers = new CellRenderEditor[visibleColumns.length];
        for (int i = 0; i < renderers.length; i++) {
            CellControl c = owner.controls.getControl(visibleColumns[i]);
            switch (c.getProperties().getType()) {
                case 2:
                     ReadOnlyControl tC = (ReadOnlyControl) c;
                      FieldProperties fp = tC.getProperties();
                     int numecols = tC.getColumns();
                      // set the maxlength to the length provided by the rowGroup if an rowGroup exists for this column and the properties are set.
                      ValueRow group = groupOf(visibleColumns[i]);
                      // Example: a control showing 20 columns inside a group whose max length is 8
                      // gets a renderer sized to 8.
                      if (group != null && group.hasMaxLength()) {
                          // The group is the one holding the column's control.
                          numecols = group.getMaxLength();
                      }

                     renderers[i] = new TextCellRenderer(numecols,
                                  true,
                                  false,
                                  tC.getMask(),
                                  fp.getDataType(),
                                  tC.getHorizontalAlignment(),
                                  c.getFormat(),
                                  fp.getMinimum(),
                                  fp.getMaximum());
                     break;
                case 4:
                    ChoiceControl cC = (ChoiceControl) c;
                    renderers[i] = new ChoiceCellRenderer(cC.getChoices(),
                            true);
                    break;
                case 6:
                    renderers[i] = new CheckCellRenderer(
                            true);
                    break;
                case 8:
                    EditableCell eC = (EditableCell) c;
                    renderers[i] = new EditableCellRenderer(eC.getMode(),
                            eC.getItems(),
                            eC.getSize(),
                            true);
                    break;
                // Types without a case of their own, such as 1, fall back to the default renderer.
                default:
                    renderers[i] = new DefaultCellRenderer(true,
                            false,
                            c.getFormat());
                    break;
            }

            // Required columns are flagged on the renderer after it is built, whatever its type.
            if(isRequired(i)) {
                renderers[i].setRequired(true);
            }
        }
    }

    /**
     * The row group holding the control, or null.
     */
    private ValueRow groupOf(int control) {
        // The loop condition also checks rowGroups for null, so the method returns null when there
        // are no groups. The first group listing the control wins.
        for (int i = 0; rowGroups != null && i < rowGroups.getGroupCount(); i++) {
            for (int index : rowGroups.getGroup(i).getColumnIndices()) {
                if (index == control) {
                    return rowGroups.getGroup(i);
                }
            }
        }
        return null;
    }

    public CellRenderEditor getRenderer(int column) {
        return renderers[column];
    }

    public boolean isRequired(int column) {
        // This flag is read both here for the cell renderers and by NavigableTable for the header
        // renderers.
        if (owner.controls.getControl(visibleColumns[column]).getProperties().isRequired())
            return true;
        else
            return false;
    }

    /**
     * Determines if the cell in the requested row and column can be edited by the user.
     * @param row the row of the cell
     * @param column the column of the cell
     * @return true if the cell is editable, false otherwise.
     */
    public boolean isCellEditable(int row, int column) {
        if (AppContext.isReadOnly()) {
            return false;
        }
        if(owner.dataGroup.isLocked()) {
            return false;
        }

        else {
            CellControl control = owner.controls.getControl(visibleColumns[column]);
            // Cells without a value are always editable.
            if (null == owner.rowData.getValue(row, control)) {
                return true;
            } else if (!(owner.dataGroup.isFunctionColumn(visibleColumns[column]) || owner.dataGroup.isSavedRow(row)) || owner.dataGroup.isCellUnlocked(row, visibleColumns[column])) {
                boolean isDAUeditable = true;
                return isDAUeditable && owner.controls.isControlEnabled(visibleColumns[column]);
            } else {
                return false;
            }
        }
    }

    public void reload() {
        // Adds a row to the row data and then refreshes the whole table; NavigableTable.appendRow
        // then selects the last row as the new one.
        owner.rowData.addRow();
        fireTableDataChanged();
    }

    public boolean hasDerivedColumns() {
        // Returns true as soon as any row group has a function set, and false when there are no
        // row groups.
        if(null != rowGroups) {
            for(int i = 0; i < rowGroups.getGroupCount(); i++) {
                if(rowGroups.getGroup(i).getFunction() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    public void propertyChange(PropertyChangeEvent e) {
        // Event names are matched ignoring case. row_changed passes the old and new values as the
        // row and column of one updated cell. row_deleted removes the single row at the old value,
        // and row_added and row_inserted insert the single row at the new value. The values must
        // be Integers.
        if("row_changed".equalsIgnoreCase(
            e.getPropertyName())) {
            fireTableCellUpdated(
                    (Integer) e.getOldValue(), (Integer) e.getNewValue());
        } else if("row_deleted".equalsIgnoreCase(
                e.getPropertyName())) {
            fireTableRowsDeleted(
                    (Integer) e.getOldValue(), (Integer) e.getOldValue());
        } else if("row_added".equalsIgnoreCase(
                e.getPropertyName()) ||
                "row_inserted".equalsIgnoreCase(
                        e.getPropertyName())) {
            fireTableRowsInserted(
                    (Integer) e.getNewValue(), (Integer) e.getNewValue());
        }
    }


}
