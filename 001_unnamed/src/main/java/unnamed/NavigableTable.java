/*
 * A JTable over the binder's FormTableModel. It opens an editor on each settled selection, appends
 * a row when the user moves down or tabs past the last cell, and forwards row deletion, cut, copy
 * and paste to the binder's row data. setupTable must run after construction to install widths,
 * renderers, listeners and a global key dispatcher, and removeKeyDispatcher takes that dispatcher
 * off again. The navigating flag is shared with CellEditStarter so that selection changes made by
 * the table itself open no editor.
 */
package unnamed;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;

class NavigableTable extends JTable implements KeyEventDispatcher {

    private Transferable clipboardContents;

    /**
     * The last cell position chosen by the user, written by CellEditStarter; -1 means none yet.
     */
    int savedRow = -1;
    int savedColumn = -1;

    /**
     * True while appendRow or deleteSelectedRows runs, so that CellEditStarter ignores the selection
     * changes it causes.
     */
    private boolean navigating = false;

    final TableBinder owner;

    public NavigableTable(TableBinder n) {
        // The model is the binder's tableModel, which must exist before this table is built.
        super(n.tableModel);
        owner = n;
    }

    @Override
    protected  TableColumnModel createDefaultColumnModel() {
        // Replaces the default column model with one whose columns can be hidden and shown again.
        return new HidableColumnModel();
    }

    public void setupTable() {

        // ADJUSTMENTS
        getTableHeader().setReorderingAllowed(false);
        setBorder(BorderFactory.createEmptyBorder());

        // This Swing client property stops the open edit when focus leaves the table.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        setColumnSelectionAllowed(false);
        setRowSelectionAllowed(true);

        // Each of these steps pairs view column i with model column i; turning off header
        // reordering keeps the two aligned.
        applyColumnWidths();
        applyHeaderRenderers();
        applyCellRenderers();
        addSelectionListeners();
        addColumnListeners();

        // very special listener to catch a key event after the last column
        // of the last row of the table
        KeyboardFocusManager.getCurrentKeyboardFocusManager()
                .addKeyEventDispatcher(this);

        // Mouse handling is left to the binder's handler.
        addMouseListener(owner.mouseHandler);
    }

    @Override
    public int getRowHeight() {
        if (!(AppContext.isStandalone() || AppContext.getInstance().isCompactMode())) {
            // Example: with a 16 point font, 16 * 1.7 = 27.2 gives 27, while a 12 point font gives
            // 20, which is raised to the floor of 22. Standalone or compact mode instead adds 4 to
            // the default height.
            return Math.max(22, (int) (UiScale.fontSize * 1.7));
        } else {
            return super.getRowHeight() + 4;
        }
    }

    public void removeKeyDispatcher() {
        // The focus manager keeps this table registered and routes every key event to it until
        // this call is made.
        KeyboardFocusManager.getCurrentKeyboardFocusManager().
                removeKeyEventDispatcher(this);
    }

    private void applyColumnWidths() {
        for (int i = 0; i < getColumnCount(); i++) {
            // The model already returns pixels, ten times the group or form width.
            getColumnModel().getColumn(i).setPreferredWidth(owner.tableModel.getColumnWidth(i));
        }
    }

    private void applyHeaderRenderers() {
        int count = getColumnCount();
        for (int i = 0; i < count; i++) {
            HeaderRenderer renderer =
                    new HeaderRenderer(owner.tableModel.isRequired(i));
            getColumnModel().getColumn(i).setHeaderRenderer(renderer);
        }
    }

    private void applyCellRenderers() {
        for (int i = 0; i < getColumnCount(); i++) {
            CellRenderEditor renderer = owner.tableModel.getRenderer(i);
            getColumnModel().getColumn(i).setCellRenderer(renderer);
            // The same object serves as renderer and editor, so a cell looks the same while shown
            // and while edited.
            getColumnModel().getColumn(i).setCellEditor(renderer);
        }
    }

    private void addSelectionListeners() {
        // A single listener watches both selection models, so moving only to another column also
        // opens the editor.
        CellEditStarter starter = new CellEditStarter(this);
        getSelectionModel().addListSelectionListener(starter);
        getColumnModel().getSelectionModel().addListSelectionListener(starter);

    }

    public void restoreSelection() {
        // With no saved position, the first editable cell is selected, skipping function, saved
        // and locked rows. If no such cell is found, or a position was saved, the saved cell is
        // selected with any -1 part replaced by 0; for example, saved row 3 and column -1 select
        // (3, 0).
        if (savedRow == -1 && savedColumn == -1) {
            for (int i = 0; i < getRowCount(); i++) {
                if (null != owner.dataGroup && (
                        owner.dataGroup.isFunctionRow(i) || owner.dataGroup.isSavedRow(i) || owner.dataGroup.isLockedRow(i))) {
                    continue;
                }
                for (int j = 0; j < getColumnCount(); j++) {
                    if (getModel().isCellEditable(i, j)) {
                        changeSelection(i, j, false, false);
                        return;
                    }
                }
            }
        }
        if (savedRow == -1) savedRow = 0;
        if (savedColumn == -1) savedColumn = 0;
        changeSelection(savedRow, savedColumn, false, false);
    }

    public void deleteSelectedRows() {

        // An open edit goes with the rows, and the selection changes of the removal start no new
        // one, so that no edited value goes into a row that takes the place of a removed one.
        if (isEditing()) {
            getCellEditor().cancelCellEditing();
        }

        // The selection is copied first because removing rows shifts the selection model.
        boolean[] selected = new boolean[getRowCount()];

        for (int i = 0; i < getRowCount(); i++) {

            if (getSelectionModel().isSelectedIndex(i) ){
                selected[i] = true;
            }
        }

        // Removed from the last row up, so the indices of the rows still to go stay valid.
        navigating = true;
        for (int i = selected.length - 1; i >= 0; i--) {
            if (selected[i]) {
                owner.rowData.removeRow(i);
            }
        }
        navigating = false;
        // One full refresh follows all removals instead of an event per row.
        owner.tableModel.fireTableDataChanged();
    }



    public void deleteCurrentRow() {
        // A lone row goes through deleteSelectedRows; otherwise removeRows takes the whole
        // selection model.
        if (getRowCount() == 1) {
            deleteSelectedRows();
        } else {
            int row = savedRow;
            int oldRowCount = getRowCount();
            owner.rowData.removeRows(getSelectionModel());
            revalidate();
            // Shift the saved row by the number of rows actually removed
            int deleted = oldRowCount - getRowCount();
            // Example: saved row 5 with 2 rows removed selects row 3, column 0; saved row 1 with 2
            // removed leaves the selection alone.
            if ((row - deleted) >= 0) {
                changeSelection(row - deleted, 0, false, false);
            }
        }
    }

    public void reselectRow() {
        int currentRow = getSelectedRow();
        // The data group may map the view row to another index; that index receives the inserted
        // row and is then selected.
        int newRow = owner.dataGroup.mapRow(currentRow);
        currentRow = (newRow != currentRow)? newRow : currentRow;

        DefaultListSelectionModel model = new DefaultListSelectionModel();
        model.setSelectionInterval(currentRow, currentRow);
        owner.rowData.insertRows(model);
        revalidate();
        changeSelection(currentRow, 0, false, false);
    }

    public void cutSelection() {
        // The selected rows leave the data and go onto the system clipboard.
        Transferable t = owner.rowData.cut(getSelectionModel());
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(t,null);
        revalidate();
    }


    public void copySelection() {
        Transferable t = owner.rowData.copy(getSelectionModel());
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(t,null);
    }

    public void pasteSelection() {
            // Pastes the contents kept by readClipboard, which must run first; otherwise the field
            // holds nothing or earlier contents.
            int currentRow = getSelectedRow();
            int newRow = owner.dataGroup.mapRow(currentRow);
            // When the data group maps the row elsewhere, a one-row selection at the mapped index
            // is pasted into instead of the table's own selection.
            if(newRow != currentRow) {
                DefaultListSelectionModel model = new DefaultListSelectionModel();
                model.setSelectionInterval(newRow, newRow);
                owner.rowData.paste(clipboardContents, model);
                currentRow = newRow;
            } else {
                owner.rowData.paste(clipboardContents, getSelectionModel());
            }
            revalidate();
            changeSelection(currentRow, 0, false, false);
    }

    public boolean readClipboard() {
        // Returns true only when the row data accepts the clipboard contents, which are then kept
        // for pasteSelection. Otherwise the kept contents are cleared, also when canPaste throws
        // IllegalStateException.
        try {
            try {
              clipboardContents = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            } catch (Exception ex) {
                // ignore
            }
            if (owner.rowData.canPaste(clipboardContents)) {
                return true;
            }
        } catch (IllegalStateException ex) {
            // ignore
        }
        clipboardContents = null;
        return false;
    }

    private void addColumnListeners() {
        // A single width listener is shared by all columns and hears their property changes.
        ColumnWidthListener cwl = new ColumnWidthListener(owner);
        for (int i = 0; i < getColumnCount(); i++) {
            getColumnModel().getColumn(i).addPropertyChangeListener(cwl);
        }
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void appendRow() {
        if (AppContext.isReadOnly())
            return;
        else {
            // While set, CellEditStarter skips the selection events of the reload and
            // changeSelection below; the editor is opened explicitly instead.
            navigating = true;
            owner.tableModel.reload();
            // This relies on reload adding the new row at the end.
            int lastSelectableRow = getRowCount() - 1;
            changeSelection(lastSelectableRow, 0, false, false);

            if (editCellAt(lastSelectableRow, 0))
                getEditorComponent().requestFocusInWindow();
            navigating = false;
        }
    }

    /**
     * Receives every key event from the focus manager before the focused component does; only
     * those of this table or its cell editor are looked at. Returning true consumes the event.
     */
    public boolean dispatchKeyEvent(KeyEvent evt) {
        // Events of other components pass on untouched.
        if (!SwingUtilities.isDescendingFrom(evt.getComponent(), this)) {
            return false;
        }
        if ((evt.getID() == KeyEvent.KEY_PRESSED) &&
                (evt.getKeyCode() == KeyEvent.VK_DOWN)) {
            // Down arrow on the last row appends a row; on other rows the table's default handling
            // runs.
            if (getSelectedRow() == getRowCount() - 1) {
                appendRow();
                return true;
            }
        } else if ((evt.getID() == KeyEvent.KEY_PRESSED) &&
                (evt.getKeyCode() == KeyEvent.VK_TAB || evt.getKeyCode()
                == KeyEvent.VK_ENTER)) {
            boolean isShift = evt.isShiftDown();
            // Tab or Enter without Shift on the last cell of the last row appends a row instead of
            // the table's default move.
            if (getSelectedRow() == getRowCount() - 1 &&
                    getSelectedColumn() == getColumnCount() - 1
                    && !isShift) {
                appendRow();
                return true;
            }
        }
        return false;
    }
}
