/*
 * Shows a form table as a fixed number of on-screen rows of cell controls that act as a window
 * onto a longer list of data rows held by a DataTableModel, and a scroll bar moves that window.
 * Setup runs in a set order. The constructor copies layout settings from the ControlSpec and
 * creates the first row, bindComponent fills that row with one control per column, finishInit
 * copies it into the other rows and adds the scroll bar, and attachValue connects a CellTable
 * value. Scroll changes go through updateSelection, which renumbers the row controls and repaints
 * the cursor and selection outlines, and table model events go through refreshAll. A small panel
 * built by buildPanel offers clipboard, insert, delete and clear commands on the selected rows. A
 * read-only mode shows totals in the first row's controls and routes editing through a dialog.
 */
package unnamed;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.swing.util.ActionLabel;
import com.beltavia.app.tool.BusyIndicator;
import com.beltavia.app.tool.MessageBox;
import com.beltavia.app.tool.StringUtil;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListSelectionModel;
import javax.swing.DefaultSingleSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.ListSelectionModel;
import javax.swing.SingleSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public final class QFTable extends JComponent
        implements ChangeListener, ListSelectionListener, TableModelListener, TableLifecycle, CellControl, BindingSchema {

    private static final Logger logger = Logger.getLogger(QFTable.class.getName());
    /**
     * Icons for the row command links that buildPanel creates; they are loaded once for the class
     * and shared by every table.
     */
    static final ImageIcon copyIcon = IconLoader.loadIcon("edit_copy.icon");
    static final ImageIcon cutIcon = IconLoader.loadIcon("edit_cut.icon");
    static final ImageIcon pasteIcon = IconLoader.loadIcon("edit_paste.icon");
    static final ImageIcon addRowIcon = IconLoader.loadIcon("table_row_add.icon");
    static final ImageIcon deleteRowIcon = IconLoader.loadIcon("table_row_delete.icon");
    static final ImageIcon clearRowIcon = IconLoader.loadIcon("table_row_clear.icon");
    static final ImageIcon moveUpIcon = IconLoader.loadIcon("table_move_row_up.icon");
    static final ImageIcon moveDownIcon = IconLoader.loadIcon("table_move_row_down.icon");
    /**
     * Form-level settings; initialize reads the cursor and selection colors from it, and dispose
     * clears it.
     */
    Cell formSpec;

    /**
     * Source of layout and behaviour settings; most queries about editability, dialogs and
     * listings read it directly, and dispose sets it to null.
     */
    private ControlSpec control;
    private int initialRow = -1;

    /**
     * Used in log messages; getTableName returns an interned copy.
     */
    private String tableName = "";

    /**
     * When true, each row is a horizontal strip, rows stack top to bottom and the scroll bar sits
     * at the right; when false, rows are vertical strips side by side and the bar sits below.
     */
    boolean horizontal = true;

    /**
     * Number of controls each row holds; bindComponent ignores indexes at or above it.
     */
    int columnCount;

    /**
     * Number of on-screen rows and the scroll extent; the data can hold more rows than this, and
     * then the scroll bar moves the window over them.
     */
    int rowCount;

    /**
     * Passed to every TableRow; in the vertical layout getRowBounds uses the spec's cell height as
     * the width of each row strip.
     */
    private float cellHeight;
    private String helpText = null;

    /**
     * Distance between the table outline and the scroll bar, in unscaled form units.
     */
    private float gap = 0.5f;

    /**
     * Applied to the first row; finishInit widens tableBounds with that row's outline only when
     * this is not negative.
     */
    private float fontScale = 0.5f;

    /**
     * Position in rows of the focused row control, or -1; scrollTo reads it to make the data row
     * under focus current after scrolling.
     */
    int focusRow;

    /**
     * Column of the focused control, or -1; insertRow and requestRowFocus return keyboard focus to
     * this column.
     */
    int focusColumn;

    /**
     * Current display scale; setScale stores it so that rows made later by createRow get the same
     * scale.
     */
    private double scaleX = 1.0;
    private double scaleY = 1.0;
    /**
     * On-screen rows in display order. Index 0 is the template row that bindComponent fills; the
     * others are copies, and each row's getRowIndex is the data row it currently shows.
     */
    private List<TableRow> rows;

    /**
     * Holds the data rows; the table listens to it and refreshes on every model event.
     */
    DataTableModel dataModel;

    /**
     * Container that receives the scroll bar.
     */
    private JComponent host;

    /**
     * Cursor colors for the current row and selection colors for multi-row selections; the cursor
     * fill is fixed here and the rest come from the form.
     */
    private Color highlightFill;
    private Color highlightBorder;
    private Color multiHighlightFill;
    private Color multiHighlightBorder;

    /**
     * Created in initialize, then positioned and added to the host by layoutScrollBar; visible
     * only when there are more data rows than screen rows.
     */
    JScrollBar scrollBar;
    /**
     * Its value is the data row shown in the first on-screen row, its extent is the number of
     * screen rows and its maximum is the data row count; it is also the scroll bar's model.
     */
    AdjustingRangeModel scrollModel = new AdjustingRangeModel();

    /**
     * Unscaled scroll bar bounds worked out by layoutScrollBar; setScale converts them to pixels.
     */
    private Rectangle2D scrollArea;

    /**
     * Registered on the scroll bar, the row panels and the cell editors only while there is
     * something to scroll.
     */
    private WheelScrollListener wheelListener = new WheelScrollListener(this);

    /**
     * Look-and-feel scroll bar thickness, read once when the class loads; caps the scaled
     * thickness in setScale.
     */
    private static int scrollBarWidth = (Integer) UIManager.get("ScrollBar.width");

    /**
     * Focus flag for the whole group of cell controls, kept by setFocusState; cursor and selection
     * outlines are painted only while it is set.
     */
    private boolean focused = false;

    /**
     * Unscaled outline from the spec, widened in finishInit by the first row's outline; setScale
     * derives the component bounds from it and isFocusTarget tests components against it.
     */
    private Rectangle2D tableBounds;

    /**
     * 0 after initialize, 1 once the first row has a control for every column, 2 after finishInit;
     * many methods do nothing until it reaches 2.
     */
    private byte buildState;

    /**
     * Table value currently shown, or null while detached; attachValue may store a clone of the
     * given object instead.
     */
    CellTable attachedValue;

    /**
     * changeListener is kept only when the spec names a listing and is notified when navigation
     * runs past the first or last cell; the other two are created on the first attach and reused.
     */
    private ChangeListener changeListener = null;
    private AttachListener attachListener = null;
    private ValueChangeListener valueChangeListener = null;

    /**
     * Multi-row selection in data row indexes; cellSelection separately holds the single current
     * data row.
     */
    DefaultListSelectionModel rowSelection = new DefaultListSelectionModel();
    DefaultSingleSelectionModel cellSelection = new DefaultSingleSelectionModel();

    private KeyHandler keyHandler = new KeyHandler(this);
    private MouseRowHandler mouseHandler = new MouseRowHandler(this);

    /**
     * When set, isFocusTarget treats every component as part of the table.
     */
    boolean ignoreFocus = false;

    /**
     * Set while a row command is running; isBusyUpdating exposes it.
     */
    private boolean updatingSelection = false;

    /**
     * Clipboard contents captured the last time buildPanel ran, kept only if the data model can
     * import them; Paste uses this snapshot.
     */
    Transferable clipboardContent = null;

    /**
     * Changed only through setReadOnly, which also schedules toggleReadOnlyMode.
     */
    boolean readOnly = false;

    /**
     * Panel created in read-only mode and placed on the layered pane by setScale; removed when it
     * is no longer needed or on detach.
     */
    private EditorDialogPanel editorDialog = null;

    /**
     * For each column, the index of the matching value in the attached table, or -1 when none
     * matched; filled by attachValue.
     */
    private int[] rowControlIndexes = null;

    /**
     * Passed to every row; isCellValid also asks it about a column's width.
     */
    private DocumentContext valueFilter;

    /**
     * True while an editor or dialog is open; during that time setVisible does nothing and
     * isReadOnlyMode and hasRowEditorPopup report false.
     */
    private boolean busy = false;

    /**
     * Links created by buildPanel, kept so updateControlStates can enable and disable them as the
     * selection changes; null until buildPanel runs, and cut and paste stay null when the
     * clipboard is disabled.
     */
    private ActionLabel cutLink, pasteLink, deleteLink, clearLink;

    /**
     * Drawn on the modal layer above the table and hidden in read-only mode.
     */
    private ScrollOverlay overlay;

    /**
     * Column of the last control in the first row; together with the bottom on-screen row it marks
     * the cell where isLastCell is true.
     */
    private int lastColumn = -1;

    /**
     * Current value parked by showPreviousValue so that restoreCurrentValue can attach it again.
     */
    private CellTable savedValue;

    /**
     * Once set, the table is never in read-only mode and offers no row editor popup.
     */
    private boolean dialogActive = false;

    /**
     * Row count last passed to applyRowCount, used instead of rowCount when rows auto-expand; -1
     * before the first call.
     */
    private int visibleRows = -1;

    /**
     * Guards dispose so a second call is logged.
     */
    private boolean disposed = false;

    private boolean pendingFocus = false;

    /**
     * Copies every layout setting from the spec before initialize, which depends on rowCount,
     * columnCount, horizontal and cellHeight. The table is not usable until bindComponent has
     * filled the first row and finishInit has run.
     */
    public QFTable(JComponent host, Cell formSpec, ControlSpec ctrl) {
        this.host = host;
        this.formSpec = formSpec;
        this.control = ctrl;
        this.tableName = ctrl.getName();
        this.tableBounds = ctrl.getOutline();
        this.horizontal = ctrl.isHorizontal();
        this.columnCount = ctrl.getColumnCount();
        this.rowCount = ctrl.getRowCount();
        this.cellHeight = ctrl.getCellHeight();
        this.fontScale = ctrl.getFontScale();
        this.gap = ctrl.getScrollBarGap();
        this.helpText = ctrl.getHelpText();
        this.initialRow = ctrl.getInitialRow();
        initialize();
    }

    /**
     * Releases the rows, the data model, the scroll bar listeners and the overlay, and drops
     * references to them and to the listeners. A second call logs a warning but runs the same
     * steps, and the null checks let that pass skip fields that are already released.
     */
    public void dispose() {
        if (this.disposed) {
            logger.warning("QFTable.dispose() being called more than once, table " + this.tableName);
        } else {
            this.disposed = true;
        }
        this.formSpec = null;
        this.control = null;
        if (this.rows != null) {
            for (TableRow row : this.rows) {
                row.dispose();
            }
            this.rows.clear();
            this.rows = null;
        }
        if (this.dataModel != null) {
            this.dataModel.removeTableModelListener(this);
            this.dataModel.dispose();
            this.dataModel = null;
        }
        if (this.scrollBar != null) {
            this.scrollBar.removeKeyListener(this.keyHandler);
            this.scrollBar.removeMouseWheelListener(this.wheelListener);
            this.scrollBar = null;
        }
        if (this.scrollModel != null) {
            this.scrollModel.removeChangeListener(this);
            this.scrollModel = null;
        }
        if (this.overlay != null) {
            this.overlay.dispose();
            this.overlay = null;
        }
        this.wheelListener = null;
        this.changeListener = null;
        this.attachListener = null;
    }

    private void initialize() {
        setOpaque(false);
        // Provisional value; bindComponent replaces it with the last column reported by the
        // finished first row.
        this.lastColumn = this.columnCount;
        this.rows = new ArrayList<TableRow>();
        // The model starts with the spec's row and column counts and its edit flag.
        this.dataModel = new DataTableModel(this.rowCount, this.columnCount, this.control.isEditable());
        // Translucent fill for the current-row cursor; the border color comes from the form.
        this.highlightFill = new Color(247, 159, 1, 32);
        this.highlightBorder = this.formSpec.getCursorColor();
        this.multiHighlightFill = this.formSpec.getSelectionFillColor();
        this.multiHighlightBorder = this.formSpec.getSelectionBorderColor();
        // JScrollBar orientation 1 is VERTICAL and 0 is HORIZONTAL, so a table of stacked
        // horizontal rows scrolls with a vertical bar.
        this.scrollBar = new JScrollBar(this.horizontal ? 1 : 0);
        this.scrollModel.addChangeListener(this);
        this.dataModel.addTableModelListener(this);
        // Mode 2 is MULTIPLE_INTERVAL_SELECTION, so any set of rows can be selected together.
        this.rowSelection.setSelectionMode(2);
        this.rowSelection.addListSelectionListener(this);
        this.rowSelection.clearSelection();
        // Only the template row exists at this point; it has no controls until bindComponent adds
        // them, and with no value attached yet isRowEditorDefined decides from the spec alone.
        this.rows.add(new TableRow(this, this.cellHeight, -1, 0, this.horizontal, isRowEditorDefined()));
        this.overlay = new ScrollOverlay(this);
        // No row or column has focus yet.
        this.focusRow = -1;
        this.focusColumn = -1;
        this.buildState = 0;
    }

    /**
     * Stores the filter for isCellValid and passes it to every row that exists now; rows created
     * later do not receive it from here.
     */
    public void setFilter(DocumentContext listener) {
        this.valueFilter = listener;
        for (TableRow row : this.rows) {
            row.setFilter(listener);
        }
    }

    public JComponent getHost() {
        return this.host;
    }

    public Cell getFormSpec() {
        return this.formSpec;
    }

    public DataTableModel getDataModel() {
        return this.dataModel;
    }

    public ListSelectionModel getRowSelectionModel() {
        return this.rowSelection;
    }

    public SingleSelectionModel getCellSelectionModel() {
        return this.cellSelection;
    }

    /**
     * For an index outside rows it logs a warning and returns null instead of throwing.
     */
    public TableRow getRow(int index) {
        try {
            return this.rows.get(index);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to get table row for index " + index, e);
            return null;
        }
    }

    /**
     * The template row, present from initialize until dispose.
     */
    public TableRow getFirstRow() {
        return this.rows.get(0);
    }

    /**
     * Scans from the bottom for the last row that is shown, which skips rows hidden in
     * auto-expanding tables; returns the first row when none is shown.
     */
    public TableRow getLastActiveRow() {
        for (int ix = this.rows.size() - 1; ix >= 0; ix--) {
            TableRow row = this.rows.get(ix);
            if (row.isShown()) {
                return row;
            }
        }
        return getFirstRow();
    }

    public float getFontScale() {
        return this.fontScale;
    }

    /**
     * Reads the data model rather than the columnCount field, and returns 0 with a warning once
     * dispose has cleared the model.
     */
    public int getColumnCount() {
        if (this.dataModel != null) {
            return this.dataModel.getColumnCount();
        }
        logger.warning("QFTable.getColCount() called on table " + this.tableName + ", but this table has no data model. Returning 0");
        return 0;
    }

    /**
     * Number of data rows, which can be larger than the on-screen rowCount; 0 while no value is
     * attached.
     */
    public int getRowCount() {
        if (this.dataModel != null && this.dataModel.isAttached()) {
            return this.dataModel.getRowCount();
        }
        return 0;
    }

    public boolean isSingleRow() {
        return this.rowCount == 1;
    }

    /**
     * Reports the table's own focus flag instead of Swing's focus state for this component.
     */
    @Override
    public boolean hasFocus() {
        return this.focused;
    }

    /**
     * Called once per column while the form is built; each control is appended to the template row
     * in call order, so the index only limits how many are taken, not where they go.
     * Non-CellControl components and calls after the row is complete are ignored.
     */
    public void bindComponent(int index, JComponent comp) {
        if (index >= this.columnCount || !(comp instanceof CellControl) || this.buildState >= 1) {
            return;
        }
        CellControl ctrl = (CellControl) comp;
        getFirstRow().addControl(ctrl);
        // once the first row holds all its controls, it is set up
        if (getFirstRow().getControlCount() == this.columnCount) {
            getFirstRow().setControlSpec(this.control);
            getFirstRow().arrangeControls();
            getFirstRow().buildPanel();
            getFirstRow().setFontScale(this.fontScale);
            // The listener on the row panel itself reports -1 for row and column, unlike the
            // per-cell listeners that attachRowListeners adds.
            getFirstRow().getPanel().addFocusListener(new CellFocusListener(this, -1, -1));
            getFirstRow().getPanel().addKeyListener(this.keyHandler);
            if (hasRowEditorPopup()) {
                getFirstRow().setRowEditorLabel(this.control.getRowEditorLabel());
            }
            // Replaces the provisional value set in initialize with the row's own last column.
            this.lastColumn = getFirstRow().getLastColumn();
            this.buildState = 1;
        }
    }

    /**
     * Second build step. It runs only after bindComponent has completed the template row, and only
     * once, because it moves buildState to 2. The copied rows must exist before attachRows visits
     * every row, and tableBounds must be final before layoutScrollBar places the bar beside it.
     */
    public void finishInit() {
        if (this.buildState == 1) {
            addDerivedRows();
            if (getFontScale() >= 0.0F) {
                // Grows the outline to include the template row's outline, so the scroll bar is
                // placed past the controls.
                this.tableBounds = getFirstRow().getOutline().createUnion(this.tableBounds);
            }
            layoutScrollBar();

            attachRows();

            this.buildState = 2;
        }
    }

    /**
     * Builds rows 1 to rowCount - 1, each copied from the row before it; with rowCount 3 this adds
     * rows 1 and 2.
     */
    private void addDerivedRows() {
        for (int i = 1; i < this.rowCount; i++) {
            this.rows.add(createRow(i));
        }
    }

    /**
     * When the attached value reports dynamic rows, the count is capped by its data rows: 2 data
     * rows on 5 screen rows give 2. Requires an attached value.
     */
    private int getVisibleRowCount() {
        if (this.attachedValue.isDynamicRows()) {
            return Math.min(this.attachedValue.getRowCount(), this.rowCount);
        }
        return this.rowCount;
    }

    /**
     * Copies the previous row rather than the template, so rows must be created in ascending
     * order. The copy gets its own panel with focus and key listeners, the spec, and the stored
     * scale.
     */
    private TableRow createRow(int rowNo) {
        TableRow row = getRow(rowNo - 1).createCopy(rowNo);
        row.buildPanel();
        row.getPanel().addFocusListener(new CellFocusListener(this, -1, -1));
        row.getPanel().addKeyListener(this.keyHandler);
        row.setControlSpec(this.control);
        row.setScale(this.scaleX, this.scaleY);
        return row;
    }

    /**
     * Gives every on-screen row its mouse listener and per-cell listeners, using the row's
     * position in rows as its number.
     */
    private void attachRows() {
        for (int i = 0; i < this.rows.size(); i++) {
            attachRowListeners(i, this.rows.get(i));
        }
    }

    /**
     * For editable cells the listeners go on the inner editor, the component that holds focus and
     * receives keys while editing.
     */
    private void attachRowListeners(int rowNo, TableRow row) {
        row.getPanel().addMouseListener(this.mouseHandler);
        for (int col = 0; col < row.getControlCount(); col++) {
            JComponent component = row.getControl(col);
            if (component != null) {
                if (component instanceof EditableCell && ((EditableCell) component).isEditable()) {
                    component = ((EditableCell) component).getEditor();
                }
                // Focus traversal keys are turned off so that Tab and Shift+Tab arrive as key
                // events at CellKeyListener instead of moving focus on their own.
                component.setFocusTraversalKeysEnabled(false);
                component.addKeyListener(new CellKeyListener(this, component, rowNo, col));
                component.addFocusListener(new CellFocusListener(this, rowNo, col));
            }
        }
    }

    /**
     * Places the bar in unscaled units, gap beyond the outline: to the right for horizontal tables
     * and below for vertical ones. An outline from x 10 to 110 with gap 0.5 puts a vertical bar at
     * x 110.5, as tall as the outline.
     */
    private void layoutScrollBar() {
        if (this.horizontal) {
            this.scrollArea = new Rectangle2D.Double(
                    this.tableBounds.getMaxX() + this.gap, this.tableBounds.getY(),
                    scrollBarWidth, this.tableBounds.getMaxY() - this.tableBounds.getY());
        } else {
            this.scrollArea = new Rectangle2D.Double(
                    this.tableBounds.getX(), this.tableBounds.getMaxY() + this.gap,
                    this.tableBounds.getWidth(), scrollBarWidth);
        }

        // One click scrolls one row, and a block scroll moves a full screen of rows.
        this.scrollBar.setUnitIncrement(1);
        this.scrollBar.setBlockIncrement(this.rowCount);

        // The maximum is left to updateScrollRange, which sets it once a value is attached.
        this.scrollModel.setMinimum(0);
        this.scrollModel.setValue(0);
        this.scrollModel.setExtent(this.rowCount);
        this.scrollBar.setModel(this.scrollModel);

        // Hidden until updateScrollBarVisibility finds more data rows than screen rows.
        this.scrollBar.setVisible(false);

        // With the key handler on the bar, keyboard navigation keeps working when the bar holds
        // focus, which requestRowFocus can cause.
        this.scrollBar.addKeyListener(this.keyHandler);

        getHost().add(this.scrollBar);
    }

    /**
     * Data row shown in the first on-screen row.
     */
    final int getScrollValue() {
        return this.scrollModel.getValue();
    }

    /**
     * Caps a scaled bar thickness at the look-and-feel width, so zooming in does not make the bar
     * thicker.
     */
    private int clampToScrollWidth(int n) {
        return Math.min(n, scrollBarWidth);
    }

    /**
     * A collapsed table scrolls over a single row; otherwise the maximum is the data row count and
     * the extent one screen of rows.
     */
    private void updateScrollRange() {
        this.scrollModel.setMaximum(this.control.isCollapsed() ? 1 : getRowCount());
        this.scrollModel.setExtent(this.rowCount);
        updateScrollBarVisibility();
    }

    /**
     * Shows the bar and registers the wheel listener only when there are more data rows than
     * screen rows and the table is visible, editable in place and not collapsed; otherwise it
     * hides the bar. The listener is removed first everywhere, so repeated calls never register it
     * twice on the bar, the row panels or the cell editors.
     */
    private void updateScrollBarVisibility() {
        if (this.buildState != 2) {
            return;
        }
        if (this.scrollBar == null) {
            return;
        }
        // For example, 7 data rows on 5 screen rows allow scrolling, while 5 data rows do not.
        boolean multipleRows = getRowCount() > this.rowCount;
        if (!isVisible() || isReadOnly()) {
            multipleRows = false;
        }
        if (isReadOnlyMode()) {
            multipleRows = false;
        }
        if (this.control.isCollapsed()) {
            multipleRows = false;
        }
        this.scrollBar.removeMouseWheelListener(this.wheelListener);
        if (multipleRows) {
            this.scrollBar.setVisible(true);
            this.scrollBar.addMouseWheelListener(this.wheelListener);
        } else {
            this.scrollBar.setVisible(false);
        }
        for (TableRow row : this.rows) {
            row.getPanel().removeMouseWheelListener(this.wheelListener);
            if (multipleRows) {
                row.getPanel().addMouseWheelListener(this.wheelListener);
            }
            for (int columnNo = 0; columnNo < this.columnCount; columnNo++) {
                JComponent comp = row.getControl(columnNo);
                if (comp != null) {
                    if (comp instanceof EditableCell && ((EditableCell) comp).isEditable()) {
                        comp = ((EditableCell) comp).getEditor();
                    }
                    comp.removeMouseWheelListener(this.wheelListener);
                    if (multipleRows) {
                        comp.addMouseWheelListener(this.wheelListener);
                    }
                }
            }
        }
    }

    /**
     * Current data row, or -1 when there is none.
     */
    public int getSelectedIndex() {
        return this.cellSelection.getSelectedIndex();
    }

    /**
     * Position in rows of the on-screen row that reports itself current, or -1 when no row does.
     */
    private int getCurrentCtrlRow() {
        if (this.rows != null) {
            for (int i = 0; i < this.rows.size(); i++) {
                if (this.rows.get(i).isCurrent()) {
                    return i;
                }
            }
        } else {
            logger.warning("QFTable.getCurrentCtrlRow() called, but m_rowControls is null. Ignoring (table " + this.tableName + ")");
        }
        return -1;
    }

    final Rectangle getCurrentCellBounds() {
        return getRowBounds(getCurrentCtrlRow());
    }

    /**
     * Outline of an on-screen row in this component's coordinates, or null for -1. Horizontal rows
     * span the full width and reach one pixel above and below the row's area. Vertical rows are
     * strips of cell height times scaleY pixels, inset 2 pixels on each side: with 40-pixel
     * strips, row 2 gives x 82 and width 36.
     */
    private Rectangle getRowBounds(int row) {
        Rectangle r = null;

        if (row != -1) {
            Rectangle localBounds = getBounds();
            Rectangle compBounds = getRow(row).getArea();
            if (this.horizontal) {
                r = new Rectangle(0, compBounds.y - localBounds.y - 1, localBounds.width, compBounds.height + 2);
            } else {
                int w = (int) (this.control.getCellHeight() * this.scaleY);
                r = new Rectangle(w * row + 2, 0, w - 4, localBounds.height);
            }

        }
        return r;
    }

    /**
     * Outlines of the on-screen rows that report being selected; selected rows scrolled out of
     * view produce no outline.
     */
    final List<Rectangle> getSelectedRowBounds() {
        List<Rectangle> bounds = new ArrayList<Rectangle>();
        for (int i = 0; i < this.rows.size(); i++) {
            if (this.rows.get(i).isSelected()) {
                bounds.add(getRowBounds(i));
            }
        }
        return bounds;
    }

    /**
     * Draws on a copy of the graphics so stroke and color changes do not carry over to other
     * painting; single-row tables get only the border, without the fill.
     */
    private void paintCursor(Graphics2D g) {
        Graphics2D g2 = (Graphics2D) g.create();
        Rectangle r = getCurrentCellBounds();

        if (r != null) {
            if (this.rowCount > 1) {
                g2.setColor(this.highlightFill);
                g2.fillRoundRect(r.x, r.y, r.width, r.height, 6, 4);
            }
            g2.setColor(this.highlightBorder);
            g2.setStroke(new BasicStroke(1.0F));
            g2.drawRoundRect(r.x, r.y, r.width - 1, r.height - 1, 6, 4);
        }
        g2.dispose();
    }

    /**
     * Same shape as the cursor but in the selection colors, filled only when more than one row is
     * visible; requires an attached value because getVisibleRowCount reads it.
     */
    private void paintSelection(Graphics2D g) {
        Graphics2D g2 = (Graphics2D) g.create();
        for (Rectangle r : getSelectedRowBounds()) {
            if (getVisibleRowCount() > 1) {
                g2.setColor(this.multiHighlightFill);
                g2.fillRoundRect(r.x, r.y, r.width, r.height, 6, 4);
            }

            g2.setColor(this.multiHighlightBorder);
            g2.setStroke(new BasicStroke(1.0F));
            g2.drawRoundRect(r.x, r.y, r.width - 1, r.height - 1, 6, 4);
        }
        g2.dispose();
    }

    /**
     * The component is not opaque and paints only decorations: nothing unless it has focus and its
     * rows can be edited. The selection is drawn after the cursor, so selection outlines sit on
     * top.
     */
    @Override
    public void paintComponent(Graphics g) {
        if (this.focused && canEditRows()) {
            Graphics2D g2 = (Graphics2D) g.create();
            paintCursor(g2);
            paintSelection(g2);
            g2.dispose();
        }
    }

    /**
     * The row is an on-screen position, not a data index; positions out of range give null.
     */
    public JComponent getCellComponent(int row, int col) {
        if (row >= 0 && row < this.rowCount) {
            return getRow(row).getControl(col);
        }
        return null;
    }

    /**
     * Maps a data row index to the on-screen row showing it, or -1 when it is out of view; with
     * scroll value 3, data row 4 is on-screen row 1.
     */
    private int indexOfRow(int rowNo) {
        for (int i = 0; i < this.rows.size(); i++) {
            if (this.rows.get(i).getRowIndex() == rowNo) {
                return i;
            }
        }
        return -1;
    }

    /**
     * For a data row at or beyond rowCount, the window scrolls so that row lands in the bottom
     * on-screen row, and that row's control is returned: index 7 with 5 screen rows scrolls to 3
     * and shows data rows 3 to 7.
     */
    public JComponent focusControl(int index, int col) {
        if (this.scrollModel.getValue() > 0) {
            scrollTo(-this.scrollModel.getValue(), true);
        }
        if (index >= this.rowCount) {
            scrollTo(index - (this.rowCount - 1), true);
            return getLastActiveRow().getControl(col);
        }
        return getCellComponent(index, col);
    }

    /**
     * Last column's control in the bottom row that is shown.
     */
    public JComponent getLastControl() {
        return getLastActiveRow().getControl(getColumnCount() - 1);
    }

    /**
     * Commits any edit in the current row before renumbering, so typed text stays with the data
     * row it was entered for; then on-screen row i shows data row index + i. Does nothing before
     * finishInit or in read-only state.
     */
    private void moveSelection(int index) {
        if (this.buildState != 2) {
            return;
        }
        if (isReadOnly()) {
            return;
        }
        int current = getCurrentCtrlRow();
        if (current != -1) {
            this.rows.get(current).commitEdit();
        }
        for (int i = 0; i < this.rows.size(); i++) {
            getRow(i).setRowIndex(i + index);
        }
    }

    /**
     * Reached when navigation runs past the last cell; never adds rows while the application is
     * read-only.
     */
    private boolean canAppend() {
        if (AppContext.isReadOnly()) {
            return false;
        }
        return insertRow(false);
    }

    /**
     * Appends a data row and puts the cursor on it. With focusLast false it refuses when rows
     * auto-expand or the last row is still empty; with focusLast true it appends whenever the
     * table is editable.
     */
    private boolean insertRow(boolean focusLast) {
        if (!isEditable2()) {
            return false;
        }
        if (isAutoAdvance() && !focusLast) {
            return false;
        }
        // Commit first, so that isEmpty judges what was just typed.
        getLastActiveRow().commitEdit();
        if (getLastActiveRow().isEmpty() && !focusLast) {
            return false;
        }
        boolean scroll = true;
        // Auto-expanding tables reveal the next hidden row instead of scrolling; the count passed
        // on is that row's 1-based position, so revealing the third row makes 3 rows visible.
        if (isAutoAdvance()) {
            int rowCount = 0;
            for (TableRow row : this.rows) {
                rowCount++;
                if (!row.isShown()) {
                    row.show();
                    applyRowCount(rowCount);
                    scroll = false;
                    break;
                }
            }
        }
        // The model grows first so that the new last index exists when it is selected.
        this.dataModel.addRow();
        selectRow(this.dataModel.getRowCount() - 1);
        // When appending, the window jumps to the end; otherwise it moves down one row so the new
        // row stays in view.
        if (scroll) {
            if (focusLast) {
                scrollToEnd(true);
            } else {
                this.scrollModel.setValue(this.scrollModel.getValue() + 1);
            }
        }
        // Editing starts in the bottom shown row, and focus goes back to the column that last had
        // it.
        getLastActiveRow().startEditing();
        if (this.focusColumn != -1) {
            getLastActiveRow().getControl(this.focusColumn).requestFocusInWindow();
        }
        return true;
    }

    private boolean hasScrollOffset() {
        return getScrollValue() > 0;
    }

    /**
     * True when there are more data rows than rows on screen and the current row is not the last
     * one; auto-expanding tables compare against the visible row count. With 8 data rows and 5 on
     * screen, current row 6 gives true and current row 7 gives false.
     */
    private boolean canScrollDown() {
        int rc = this.rowCount;
        if (isAutoAdvance()) {
            rc = this.visibleRows;
        }
        return getRowCount() > rc && getSelectedIndex() < getRowCount() - 1;
    }

    /**
     * Sets the value with adjusting on, so stateChanged skips the change event, then renumbers the
     * rows without moving focus. When updateSelection is set and a row has focus, the data row now
     * in that on-screen row becomes current: focus in on-screen row 2 after scrolling to 3 selects
     * data row 5.
     */
    private void scrollTo(int value, boolean updateSelection) {
        this.scrollModel.setAdjusting(true);
        this.scrollModel.setValue(value);
        this.scrollModel.setAdjusting(false);

        updateSelection(this.scrollModel.getValue(), false);

        if (updateSelection && this.focusRow != -1) {
            selectRow(this.rows.get(this.focusRow).getRowIndex());
        }
    }

    /**
     * A zero increment returns at once, avoiding a renumber and repaint.
     */
    private void scrollBy(int increment, boolean updateSelection) {
        if (increment == 0) {
            return;
        }
        scrollTo(getScrollValue() + increment, updateSelection);
    }

    private void scrollToStart(boolean updateSelection) {
        scrollTo(this.scrollModel.getMinimum(), updateSelection);
    }

    private void scrollToEnd(boolean updateSelection) {
        scrollTo(this.scrollModel.getMaximum(), updateSelection);
    }

    /**
     * Moves back one screen and reports whether more than a screen lay above: value 7 with extent
     * 5 moves to 2 and returns true, while value 3 returns false.
     */
    private boolean pageUp(boolean updateSelection) {
        boolean scrolled = this.scrollModel.getValue() > this.scrollModel.getExtent();
        scrollTo(this.scrollModel.getValue() - this.scrollModel.getExtent(), updateSelection);
        return scrolled;
    }

    /**
     * Moves forward one screen and reports whether more than a screen of rows lay beyond: maximum
     * 20, value 10 and extent 5 give true.
     */
    private boolean pageDown(boolean updateSelection) {
        boolean scrolled = this.scrollModel.getMaximum() - this.scrollModel.getValue() > this.scrollModel.getExtent();
        scrollTo(this.scrollModel.getValue() + this.scrollModel.getExtent(), updateSelection);
        return scrolled;
    }

    /**
     * Handles moving back from the first cell. If the window is not at the top it scrolls up one
     * row; otherwise it notifies the listing listener when a listing is named, or else moves focus
     * backward out of the first control. Returns true only when focus was handed elsewhere, so a
     * scroll returns false.
     */
    final boolean focusPrevious() {
        if (hasScrollOffset()) {
            scrollBy(-1, true);
        } else {
            if (hasListingName()) {
                this.changeListener.stateChanged(new ChangeEvent(this));
                return true;
            }
            JComponent comp = getFirstRow().getControl(0);
            if (comp != null) {
                comp.transferFocusBackward();
                return true;
            }
        }
        return false;
    }

    /**
     * Handles moving forward from the last cell. It scrolls down if rows lie below, else tries to
     * append a row, else notifies the listing listener when a listing is named and the table is
     * not editable, else passes focus on from the bottom row. Returns true only in the last two
     * cases.
     */
    final boolean focusNext() {
        if (canScrollDown()) {
            scrollBy(1, true);
        } else if (!canAppend()) {
            if (isListingEditable()) {
                this.changeListener.stateChanged(new ChangeEvent(this));
                return true;
            }
            // Searches from the last column backward, so hidden trailing controls are skipped.
            TableRow row = this.rows.get(this.rows.size() - 1);
            for (int i = this.columnCount - 1; i >= 0; i--) {
                JComponent comp = row.getControl(i);
                if (comp != null && comp.isVisible()) {
                    comp.transferFocus();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tracks whether focus is in the table. Link states are refreshed on every call, and a gain
     * while already focused stops there. Losing focus to another component clears the row
     * selection and current cell, but a null newFocus keeps them.
     */
    private void setFocusState(boolean focusState, Component newFocus) {
        updateControlStates(this.deleteLink, this.clearLink, this.cutLink, this.pasteLink);
        if (this.focused && focusState) {
            return;
        }
        repaint();
        this.focused = focusState;

        updateScrollBarVisibility();

        if (this.focused || newFocus == null) {
            return;
        }
        clearSelectionAndRefresh();
        clearCurrentCell();
        repaint();
    }

    /**
     * Counts a component as part of the table when its bounds lie within tableBounds, or when it
     * is a popup, the scroll bar, or ignoreFocus is set.
     */
    private boolean isFocusTarget(Component comp) {
        if (comp != null) {
            if (this.tableBounds.contains(comp.getBounds())) {
                return true;
            }
            if ((comp instanceof PopupComponent) ||
                    (this.scrollBar != null && this.scrollBar.equals(comp)) ||
                    this.ignoreFocus) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the data model's current row and cellSelection in step; both take a data index.
     */
    final void selectRow(int index) {
        this.dataModel.setCurrentRow(index);
        this.cellSelection.setSelectedIndex(index);
    }

    /**
     * The old cursor area is captured before the selection is cleared, so only that area needs
     * repainting.
     */
    private void clearCurrentCell() {
        if (this.cellSelection.isSelected()) {
            Rectangle oldBounds = getCurrentCellBounds();
            this.cellSelection.clearSelection();
            if (oldBounds != null) {
                repaint(oldBounds);
            }
        }
    }

    /**
     * Acts only when there is no multi-row selection. With no current row on screen, the scroll
     * bar takes focus so keys still reach the table; otherwise the current row's control in the
     * focused column gets focus, unless the scroll bar already owns focus or no column has been
     * focused.
     */
    private void requestRowFocus() {
        int rowCtrl = getCurrentCtrlRow();
        if (this.rowSelection.isSelectionEmpty()) {
            if (rowCtrl == -1) {
                this.scrollBar.requestFocusInWindow();
            } else if (!((KeyboardFocusManager.getCurrentKeyboardFocusManager()
                    .getFocusOwner() instanceof JScrollBar) ||
                    this.focusColumn == -1)) {
                getCellComponent(rowCtrl, this.focusColumn).requestFocusInWindow();
            }
        }
    }

    /**
     * Lets each row update its selected look after rowSelection changes.
     */
    private void refreshRowStatus() {
        if (this.rows != null) {
            for (TableRow row : this.rows) {
                row.refreshSelection();
            }
        } else {
            logger.warning("WARN: QFTable.refreshSelectedRowStatus() called, but m_rowControls is null. Ignoring.");
        }
    }

    final void clearSelectionAndRefresh() {
        this.rowSelection.clearSelection();
        refreshRowStatus();
    }

    public boolean isBusyUpdating() {
        return this.updatingSelection;
    }

    /**
     * Cursor type 3 is Cursor.WAIT_CURSOR; each command pairs this with endWait, which restores
     * type 0, the default cursor.
     */
    private void beginWait() {
        setCursor(Cursor.getPredefinedCursor(3));

        BusyIndicator.start();
    }

    private void endWait() {

        BusyIndicator.stop();
        setCursor(Cursor.getPredefinedCursor(0));
    }

    /**
     * Clears the cells of each selected data row, or of the current row when there is no multi-row
     * selection; the rows themselves stay.
     */
    final void clearRows() {
        beginWait();
        if (!this.rowSelection.isSelectionEmpty()) {
            for (int i = 0; i < getRowCount(); i++) {
                if (this.rowSelection.isSelectedIndex(i)) {
                    this.dataModel.clearRow(i);
                }
            }
        } else if (this.cellSelection.isSelected()) {
            refreshRowStates();
            this.dataModel.clearRow(getSelectedIndex());
        }
        refreshRowStates();
        endWait();
    }

    /**
     * In auto-expanding tables, the visible row count shrinks by the number of rows removed but
     * never below 1: deleting 3 of 4 visible rows leaves 1, and deleting all 4 also leaves 1. Then
     * the selected rows, or the current row, are deleted and the selection is cleared.
     */
    final void deleteRows() {
        if (isAutoAdvance()) {
            int maxRows = this.dataModel.getVisibleRowCount();
            if (!this.rowSelection.isSelectionEmpty()) {
                for (int i = this.dataModel.getRowCount() - 1; i >= 0; i--) {
                    if (this.rowSelection.isSelectedIndex(i)) {
                        maxRows--;
                    }
                }
                this.dataModel.setVisibleRowCount(Math.max(1, maxRows));
            } else if (this.cellSelection.isSelected()) {
                this.dataModel.setVisibleRowCount(Math.max(1, maxRows - 1));
            }
        }

        beginWait();
        this.updatingSelection = true;
        if (!this.rowSelection.isSelectionEmpty()) {
            this.dataModel.deleteRows(this.rowSelection);
        } else if (this.cellSelection.isSelected()) {
            this.dataModel.deleteRow(getSelectedIndex());
        }
        refreshRowStates();
        clearSelectionAndRefresh();
        this.updatingSelection = false;
        endWait();
    }

    /**
     * Inserts rows at the selected positions, or at the current row when there is no multi-row
     * selection; blocked while the application is read-only.
     */
    void insertRows() {
        if (AppContext.isReadOnly()) {
            return;
        }
        beginWait();

        this.updatingSelection = true;

        if (!this.rowSelection.isSelectionEmpty()) {
            this.dataModel.insertRows(this.rowSelection);

        } else if (this.cellSelection.isSelected()) {
            this.dataModel.insertRow(getSelectedIndex());
        }

        refreshRowStates();

        this.updatingSelection = false;
        endWait();
    }

    /**
     * Without a multi-row selection, a one-row selection at the current row is built, so the model
     * always cuts from a selection model. The removed rows go to the system clipboard with no
     * ownership callback.
     */
    final void cutRows() {
        if (AppContext.isReadOnly()) {
            return;
        }
        beginWait();
        this.updatingSelection = true;

        ListSelectionModel selection;
        if (!this.rowSelection.isSelectionEmpty()) {
            selection = this.rowSelection;
        } else {
            selection = new DefaultListSelectionModel();
            selection.setSelectionInterval(getSelectedIndex(), getSelectedIndex());
        }
        Transferable contents = this.dataModel.cutRows(selection);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, null);

        refreshRowStates();

        this.updatingSelection = false;
        endWait();
    }

    /**
     * Uses the same selection rule as cutRows but leaves the rows in place, shows no wait cursor
     * and is allowed while the application is read-only.
     */
    final void copyRows() {
        this.updatingSelection = true;

        ListSelectionModel selection;
        if (!this.rowSelection.isSelectionEmpty()) {
            selection = this.rowSelection;
        } else {
            selection = new DefaultListSelectionModel();
            selection.setSelectionInterval(getSelectedIndex(), getSelectedIndex());
        }
        Transferable contents = this.dataModel.copyRows(selection);
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, null);

        refreshRowStates();

        this.updatingSelection = false;
    }

    /**
     * Pastes at the first selected row, or at the current row when there is no multi-row
     * selection; the attached value may adjust that index, and the adjusted one is used. Requires
     * an attached value.
     */
    private void pasteRows(Transferable contents) {
        if (AppContext.isReadOnly()) {
            return;
        }
        beginWait();
        this.updatingSelection = true;
        int index = getSelectedIndex();
        if (!this.rowSelection.isSelectionEmpty()) {
            index = this.rowSelection.getMinSelectionIndex();
        }
        int adjustedIndex = this.attachedValue.normalizeRowIndex(index);
        if (adjustedIndex != index) {
            index = adjustedIndex;
        }
        ListSelectionModel selection = new DefaultListSelectionModel();
        selection.setSelectionInterval(index, index);
        this.dataModel.pasteRows(contents, selection);
        refreshRowStates();
        invalidate();
        repaint();
        this.updatingSelection = false;
        endWait();
    }

    /**
     * Updates each row from the data; read-only tables use the read-only refresh. Skipped before
     * finishInit, while rows are still being built.
     */
    private void refreshRowStates() {
        if (this.buildState != 2) {
            return;
        }
        if (this.readOnly) {
            for (TableRow row : this.rows) {
                row.refreshReadOnly();
            }
            return;
        }

        for (TableRow row : this.rows) {
            row.refresh();
        }
    }

    /**
     * Same refresh steps; refreshAll uses it when forced, and the move commands call it directly.
     */
    private void refreshRowStatesDirect() {
        if (this.buildState != 2) {
            return;
        }
        if (this.readOnly) {
            for (TableRow row : this.rows) {
                row.refreshReadOnly();
            }
            return;
        }

        for (TableRow row : this.rows) {
            row.refresh();
        }
    }

    /**
     * Key codes 37 to 40 are KeyEvent.VK_LEFT, VK_UP, VK_RIGHT and VK_DOWN. In the vertical layout
     * rows run left to right, so left and up swap and right and down swap: right (39) acts as down
     * (40) and moves to the next row. Other codes pass through unchanged.
     */
    final int mapArrowKey(int code) {
        if (this.horizontal) {
            return code;
        }
        switch (code) {
            case 37:
                code = 38;
                break;
            case 38:
                code = 37;
                break;
            case 39:
                code = 40;
                break;
            case 40:
                code = 39;
        }
        return code;
    }

    /**
     * Horizontal tables report no help text; only vertical ones return the spec's text.
     */
    public String getHelpText() {
        if (this.horizontal) {
            return "";
        }
        return this.helpText;
    }

    /**
     * Tells Swing that children do not overlap, so it can paint them without checking their
     * siblings.
     */
    @Override
    public boolean isOptimizedDrawingEnabled() {
        return true;
    }

    /**
     * Main step after the window moves. It renumbers the on-screen rows to start at data row
     * index, optionally moves focus, repaints the old and new cursor and selection outlines, and
     * stores the offset in the attached value. The value listener is removed and the value marked
     * as updating for the whole step, so changes made here do not come back to this table through
     * that listener.
     */
    private void updateSelection(int index, boolean updateWidgets) {
        if (this.buildState != 2) {
            return;
        }
        removeValueListener();
        if (this.attachedValue != null) {
            this.attachedValue.setUpdating(true);
        }

        // Outlines are captured before renumbering; both the old and the new areas are repainted,
        // to erase old outlines and draw new ones.
        Rectangle r = null;
        Rectangle r2 = null;
        List<Rectangle> outlineList2;
        List<Rectangle> outlineList1;
        outlineList2 = outlineList1 = null;
        if (this.cellSelection.isSelected()) {
            r = getCurrentCellBounds();
        }
        if (!this.rowSelection.isSelectionEmpty()) {
            outlineList1 = getSelectedRowBounds();
        }

        updateScrollBarVisibility();

        moveSelection(index);

        if (updateWidgets) {
            requestRowFocus();
        }
        if (this.cellSelection.isSelected()) {
            r2 = getCurrentCellBounds();
        }
        if (!this.rowSelection.isSelectionEmpty()) {
            outlineList2 = getSelectedRowBounds();
        }

        if (r != null) {
            repaint(r);
        }
        if (r2 != null) {
            repaint(r2);
        }
        if (outlineList1 != null) {
            for (Rectangle r1 : outlineList1) {
                repaint(r1);
            }
        }
        if (outlineList2 != null) {
            for (Rectangle r1 : outlineList2) {
                repaint(r1);
            }
        }
        // A failure to store the offset is ignored, so the updating flag is still reset and the
        // listener added again.
        if (this.attachedValue != null) {
            try {
                this.attachedValue.setScrollOffset(index);
            } catch (Exception e) {
            }
        }
        if (this.attachedValue != null) {
            this.attachedValue.setUpdating(false);
        }
        addValueListener();
    }

    /**
     * Ignored while a dialog or editor is open. The scroll bar shows only when the table is
     * visible with more data rows than screen rows, is not read-only and has no editor dialog
     * configured; the overlay is hidden in read-only mode.
     */
    @Override
    public void setVisible(boolean visible) {
        if (this.busy) {
            return;
        }

        for (TableRow row : this.rows) {
            row.setVisible(visible);
        }

        this.scrollBar.setVisible((visible && getRowCount() > this.rowCount) && !isReadOnly() && !hasEditorDialog());

        if (this.editorDialog != null) {
            this.editorDialog.setVisible(visible);
        }
        if (this.overlay != null) {
            this.overlay.setVisible(visible && !isReadOnly() && !isReadOnlyMode());
        }
        super.setVisible(visible);
    }

    /**
     * True at the last control of the bottom on-screen row; auto-expanding tables use the visible
     * row count. With rowCount 5 and lastColumn 3, that is row 4, column 3.
     */
    public boolean isLastCell(int rowNo, int colNo) {
        int rc = this.rowCount;
        if (isAutoAdvance()) {
            rc = this.visibleRows;
        }
        boolean last = rowNo == rc - 1 && colNo == this.lastColumn;
        return last;
    }

    public boolean isFirstCell(int rowNo, int colNo) {
        boolean first = rowNo == 0 && colNo == 0;
        return first;
    }

    public int getMode() {
        return this.control.getMode();
    }

    public boolean hasListingName() {
        return StringUtil.isNotEmpty(this.control.getListingName());
    }

    /**
     * True only when a listing is named and the spec does not make the table editable.
     */
    public boolean isListingEditable() {
        if (hasListingName()) {
            return !this.control.isEditable();
        }
        return false;
    }

    public String getListingName() {
        return this.control.getListingName();
    }

    /**
     * Rows can be appended only when the spec allows editing and no editor dialog handles editing.
     */
    public boolean isEditable2() {
        if (isReadOnlyMode()) {
            return false;
        }
        return this.control.isEditable();
    }

    private boolean hasEditorDialog() {
        return isDialogDefined() || hasRowDialog();
    }

    /**
     * True when editing goes through a dialog instead of the rows: an editor dialog is configured,
     * with or without a name, no dialog has been activated, and none is open now.
     */
    final boolean isReadOnlyMode() {
        if (isDialogActive()) {
            return false;
        }
        if (isDialogDefined()) {
            return !this.busy;
        }
        if (hasRowDialog()) {
            return !this.busy;
        }
        return false;
    }

    /**
     * True when a row editor dialog is configured and no dialog is active or open.
     */
    public boolean hasRowEditorPopup() {
        if (isDialogActive()) {
            return false;
        }
        if (isRowEditorDefined()) {
            return !this.busy;
        }

        return false;
    }

    /**
     * Applies the current readOnly flag and requires an attached value. Entering read-only scrolls
     * to the top, switches the rows and shows the totals in the first row's controls, with a
     * listing text in the listing column. Leaving it attaches the value to the data model again
     * and refreshes the rows. Either way the rows are then locked or unlocked and the scroll bar
     * is checked again.
     */
    final void toggleReadOnlyMode() {
        scrollToStart(true);
        if (isReadOnly()) {
            for (TableRow row : this.rows) {
                row.prepareReadOnly();
            }

            ValueTable valueTable = this.attachedValue.getTotals();

            int colNo = this.control.getListingTextColumn();
            // The spec's listing column takes precedence; -1 there means the totals decide.
            if (colNo == -1) {
                colNo = valueTable.getListingColumn();
            }
            if (colNo != -1) {
                String text = valueTable.getListingText();
                // An empty listing text falls back to a localized default.
                if (!StringUtil.isNotEmpty(text)) {
                    text = localize("QFTable.SeeListing.text");
                }
                CellControl ctrl = (CellControl) getFirstRow().getControl(colNo);
                if (ctrl != null) {
                    ctrl.detachValue(false);
                    ctrl.setSelectedValue(text);
                }
            }
            for (int row = 0; row < valueTable.getRowCount(); row++) {
                EditableCell2 ec = valueTable.getRow(row).getValue();
                if (ec != null) {
                    EditableCell2 val2 = null;
                    // Only double and integer totals are supported; any other type throws, and
                    // setReadOnly's task catches and logs the exception.
                    if (ec instanceof DoubleCell) {
                        val2 = (EditableCell2) ((DoubleCell) valueTable.getRow(row).getValue()).clone();
                    } else if (ec instanceof IntegerCell) {
                        val2 = (EditableCell2) ((IntegerCell) valueTable.getRow(row).getValue()).clone();
                    } else {
                        throw new IllegalArgumentException("QFTable.toggleReadOnlyMode: Unknown value type of total: " + ec.getId());
                    }
                    // A manual override on the total is carried over to the clone.
                    if (valueTable.getRow(row).getValue().hasManualValue()) {
                        val2.setManualValue(valueTable.getRow(row).getValue().getManualValue(),
                                !valueTable.getRow(row).getValue().isManualValueActive());
                    }
                    // Each total goes to the first row's control at the total's first column, and
                    // that control's visibility is saved and restored around the attach.
                    CellControl ctrl = (CellControl) getFirstRow().getControl(valueTable.getRow(row).getColumns()[0]);
                    ctrl.detachValue(false);
                    boolean visible = ((JComponent) ctrl).isVisible();
                    // The clone is locked, so the total cannot be edited in the row.
                    val2.setLocked(true, false);
                    if (ctrl instanceof ReadOnlyControl) {
                        ((ReadOnlyControl) ctrl).setReadOnly(true);
                    }
                    ctrl.attachValue(val2);
                    val2.refresh();
                    ((JComponent) ctrl).setVisible(visible);

                }

            }
        } else {
            this.dataModel.detach();
            this.dataModel.attach(this.attachedValue);
            for (TableRow row : this.rows) {
                row.refresh();
            }
        }
        for (TableRow row : this.rows) {
            row.setLocked((isReadOnly() || this.attachedValue.isLocked()));
        }
        updateScrollBarVisibility();
    }

    /**
     * Only one panel exists at a time. Its source control is the spec's editor column, else the
     * totals' editor column, else column 0; a negative totals column, or any failure while reading
     * it, falls back to 0.
     */
    private void createEditorDialog() {
        if (this.editorDialog == null) {
            int colNo = 0;
            if (this.control.getEditorColumn() != -1) {
                colNo = this.control.getEditorColumn();
            } else {
                try {
                    if (this.attachedValue != null) {
                        colNo = this.attachedValue.getTotals().getEditorColumn();
                        if (colNo < 0) {
                            colNo = 0;
                        }
                    }
                } catch (Throwable t) {
                }
            }
            this.editorDialog = new EditorDialogPanel(this);
            this.editorDialog.setSourceControl((CellControl) getFirstRow().getControl(colNo));
            this.editorDialog.setLabel(this.control.getEditorLabel());
            this.editorDialog.setHint(this.control.getEditorHint());
        }
    }

    /**
     * Takes the panel off the host, hides it and disposes it; does nothing when there is none.
     */
    private void removeEditorDialog() {
        if (this.editorDialog != null) {
            if (getHost() != null) {
                getHost().remove(this.editorDialog);
            }
            this.editorDialog.setVisible(false);
            this.editorDialog.dispose();
            this.editorDialog = null;
        }
    }

    /**
     * True when the spec configures a named editor dialog; historical values never use dialogs.
     */
    private boolean isDialogDefined() {
        if (this.attachedValue != null &&
                this.attachedValue.isHistorical()) {
            return false;
        }
        if (this.control != null) {
            return (this.control.hasEditorDialog() && StringUtil.isNotEmpty(this.control.getDialogName()));
        }
        logger.warning("isTableEditorDialogDefined() called on table " + this.tableName + ", but m_ctrl is null. Returning false.");

        return false;
    }

    /**
     * Needs both the row editor flag and a dialog name; a flag without a name is logged and
     * treated as absent, and historical values never have one.
     */
    private boolean isRowEditorDefined() {
        if (this.attachedValue != null &&
                this.attachedValue.isHistorical()) {
            return false;
        }
        if (this.control != null) {
            if (this.control.hasRowEditor()) {
                if (StringUtil.isNotEmpty(this.control.getDialogName())) {
                    return true;
                }
                logger.warning("Table '" + getCtrlName() + "' is marked to have row editor, but dialog name is empty.");
            }
            return false;
        }

        return false;
    }

    /**
     * Editor dialog flag without a dialog name, the case that isDialogDefined excludes.
     */
    private boolean hasRowDialog() {
        return this.control.hasEditorDialog() && StringUtil.isEmpty(this.control.getDialogName());
    }

    /**
     * Wraps the dialog between beginEdit and endEdit on the attached value, then forces a full
     * refresh so changes made in the dialog appear. The focus request is queued first and runs
     * later on the event thread.
     */
    public void openEditor() {
        scheduleFocus();
        this.attachedValue.beginEdit();
        if (isDialogDefined()) {
            openPopupDialog();
        } else {
            openEditorPopup();
        }
        this.attachedValue.endEdit();
        refreshAll(true);
    }

    /**
     * Later on the event thread, focuses the first focusable, visible control of the first row;
     * any error is ignored.
     */
    private void scheduleFocus() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                try {
                    for (int i = 0; i < QFTable.this.getFirstRow().getControlCount(); i++) {
                        if (((JComponent) QFTable.this.getControlAt(i)).isFocusable() && ((JComponent) QFTable.this.getControlAt(i)).isVisible()) {
                            ((JComponent) QFTable.this.getControlAt(i)).requestFocusInWindow();
                            break;
                        }
                    }
                } catch (Throwable t) {
                }
            }
        });
    }

    /**
     * The parent frame is the designer frame in design mode and the application's main frame
     * otherwise; busy is set while the dialog is open.
     */
    public void openEditorPopup() {
        Frame f = AppContext.isDesignMode() ?
                AppContext.getDesignerFrame() : getControl().getApplication().getMainFrame();
        TableEditorDialog dlg = new TableEditorDialog(f, this);
        this.busy = true;
        dlg.open();
        this.busy = false;
    }

    /**
     * showRowEditor passes its row plus one. In design mode a message only names the dialog that
     * would open; errors are logged and busy is cleared afterwards.
     */
    private void openRowEditor(int rowNo) {
        this.busy = true;
        try {
            int prospectNo = this.attachedValue.getRowKey(rowNo);
            // the row editor dialog is addressed by dialog name and row key
            String dlgName = this.control.getDialogName() + "¦" + prospectNo;
            if (AppContext.isDesignMode()) {
                MessageBox.showInfo("In run-time it will open dialog '" + dlgName + "'.");
            } else {
                this.control.getApplication().getMainModule().openDialog(dlgName, this);
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to open row editor popup dialog.", e);
        }

        this.busy = false;
    }

    /**
     * Opens the spec's named dialog with this table as owner, or shows a message in design mode,
     * then repaints the editor panel; errors are logged and busy is cleared afterwards.
     */
    private void openPopupDialog() {
        this.busy = true;
        try {
            if (AppContext.isDesignMode()) {
                MessageBox.showInfo("In run-time it will open dialog '" + this.control.getDialogName() + "'.");
            } else {
                this.control.getApplication().getMainModule().openDialog(this.control.getDialogName(), this);
            }
            this.editorDialog.revalidate();
            this.editorDialog.repaint();
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to open popup dialog.", e);
        }
        this.busy = false;
    }

    public Rectangle2D getTableBounds() {
        return this.tableBounds;
    }

    /**
     * Derives on-screen bounds from the unscaled outlines. The component sits 2 pixels left of and
     * above the scaled outline and is 5 pixels larger in each direction: an outline at x 100 with
     * width 200, at scale 1.5, gives x 148 and width 305.
     */
    public void setScale(double scaleX, double scaleY) {
        int outlineX = (int) (this.tableBounds.getX() * scaleX);
        int outlineY = (int) (this.tableBounds.getY() * scaleY);
        int outlineW = (int) (this.tableBounds.getWidth() * scaleX);
        int outlineH = (int) (this.tableBounds.getHeight() * scaleY);
        // Vertical tables get one extra pixel of height.
        if (!this.horizontal) {
            outlineH += 1;
        }
        super.setBounds(outlineX - 2, outlineY - 2, outlineW + 5, outlineH + 5);

        this.scaleX = scaleX;
        this.scaleY = scaleY;
        // Rows are rescaled now, and createRow applies the stored scale to rows made later.
        for (TableRow row : this.rows) {
            row.setScale(scaleX, scaleY);
        }
        int scrollX = (int) (this.scrollArea.getX() * scaleX);
        int scrollY = (int) (this.scrollArea.getY() * scaleY);
        // The bar's thickness is capped at the look-and-feel width while its length follows the
        // scale; it starts one pixel earlier along its length and is one pixel longer.
        if (this.horizontal) {
            int scrollW = (int) (this.scrollArea.getWidth() * scaleX);
            int scrollH = (int) (this.scrollArea.getHeight() * scaleY);

            this.scrollBar.setBounds(scrollX, scrollY - 1, clampToScrollWidth(scrollW), scrollH + 1);
        } else {
            int scrollW = (int) (this.scrollArea.getWidth() * scaleX);
            int scrollH = (int) (this.scrollArea.getHeight() * scaleY);

            this.scrollBar.setBounds(scrollX - 1, scrollY, scrollW + 1, clampToScrollWidth(scrollH));
        }

        // The editor panel and the overlay move onto the nearest enclosing layered pane whenever
        // their parent differs from this table's, the panel on EditorDialogPanel.LAYER and the
        // overlay on MODAL_LAYER; this needs the table to have a parent.
        if (isEditorDialogShowing()) {
            if (!getParent().equals(this.editorDialog.getParent())) {
                getLayeredPane().add(this.editorDialog, EditorDialogPanel.LAYER);
            }
            this.editorDialog.setScale(this.scaleX, this.scaleY);
        }
        if (this.overlay != null) {
            if (!getParent().equals(this.overlay.getParent())) {
                getLayeredPane().add(this.overlay, JLayeredPane.MODAL_LAYER);
            }
            this.overlay.setScale(scaleX, scaleY);
        }
    }

    /**
     * Also removes a panel that is no longer needed, once the table has left read-only mode and no
     * dialog is open; returns whether a panel remains.
     */
    private boolean isEditorDialogShowing() {
        if (this.editorDialog != null) {
            if (!this.busy && !isReadOnlyMode()) {
                removeEditorDialog();
                return false;
            }
            return true;
        }
        return false;
    }

    public int getExtraWidth() {
		return 0;
	}

	public int getDefaultIndex() {
		return -1;
	}

    /**
     * Returns the interned copy of the name.
     */
    public String getTableName() {
        return this.tableName.intern();
    }

    public void setSpacingX(float spacing) {
    }

    public void setSpacingY(float spacing) {
    }

    @Override
    public Object clone() {
		return null;
	}

    public void setInitialRow(int row) {
        this.initialRow = row;
    }

    public Object getSelectedValue() {
		return null;
	}

	public void setSelectedValue(Object value) {
	}

    public void setEnabledState(boolean enable) {
    }

    public Element2 getControl() {
        return this.control;
    }

    /**
     * Undoes attachValue. It stops listening, detaches the data model and every row, drops the
     * editor panel, and releases the value unless the table is collapsed. With no value attached
     * it does nothing, so a second call has no effect.
     */
    public void detachValue(boolean deleted) {
        if (this.attachedValue != null) {
            this.attachedValue.removeAttachListener(this.attachListener);
            removeValueListener();
            // Listing notifications stop until setChangeListener is called again.
            this.changeListener = null;
            this.attachListener = null;
            this.dataModel.detach();
            for (TableRow row : this.rows) {
                row.detach(deleted);
            }
            removeEditorDialog();
            if (!this.control.isCollapsed()) {
                this.attachedValue.release();
            }
            this.attachedValue = null;
        }
    }

    /**
     * Connects a table value. It may clone the value, hides surplus rows for auto-expanding
     * tables, pushes limits and flags from the spec into the value, maps each column's control to
     * a value index, then attaches the data model and listeners and refreshes. A null or non-table
     * value is logged and ignored.
     */
    public void attachValue(EditableCell2 value) {
        if (value == null || !(value instanceof CellTable)) {
            logger.warning("WARN! QFTable. Attempt to attach a null value. Control: " + this.control.getId());
            return;
        }
        // With copy-on-attach enabled, the table keeps a clone rather than the caller's object.
        if (EditableCell2.isCopyOnAttach()) {
            this.attachedValue = (CellTable) value.clone();
        } else {
            this.attachedValue = (CellTable) value;
        }

        // Hides bottom rows that have no data row but always keeps row 0: with 5 screen rows and 2
        // data rows, rows 4, 3 and 2 are hidden and 2 stay visible.
        if (isAutoAdvance()) {
            int curCount = this.rows.size();
            for (int i = this.rowCount - 1; i > 0 && i >= this.attachedValue.getRowCount(); i--) {
                this.rows.get(i).hide();
                curCount--;
            }
            applyRowCount(curCount);
        }
        this.attachedValue.setChanged(false);

        // Tables that are not unlimited are capped at the spec's row count.
        if (!FormUtils.isUnlimited((Element2) this.control)) {
            this.attachedValue.setMaxRows(this.control.getRowCount());
        }

        this.attachedValue.setFillRows(this.control.isFillRows());
        this.attachedValue.setEditable(this.control.isEditable());

        if (isListingEditable()) {
            this.attachedValue.setListing(true);
            this.attachedValue.setListingName(getListingName());
        }

        // A new value with fill rows enabled and a fill count of -1 is filled with one data row
        // per on-screen row.
        if (this.control != null && this.control.isFillRows() && this.attachedValue.isNew() &&
                this.attachedValue.getFillCount() == -1) {
            this.attachedValue.fillRows(this.control.getRowCount());
        }
        // In read-only mode the editor panel replaces in-place editing and the overlay is hidden.
        if (isReadOnlyMode()) {
            createEditorDialog();
            this.overlay.setVisible(false);
        }

        // Sized by the data model's column count and allocated again on each attach.
        this.rowControlIndexes = new int[getColumnCount()];
        for (int columnNo = 0; columnNo < getColumnCount(); columnNo++) {

            CellControl ctrl = getControlAt(columnNo);

            // The control id maps to a value id, then to that value's index; a missing mapping
            // leaves -1 and is logged.
            String valID = this.attachedValue.getValueId(ctrl.getControl().getId());

            int valueIndex = -1;
            if (valID != null) {
                valueIndex = this.attachedValue.indexOfValue(valID);
            } else {
                logger.warning("WARN: QFTable.attachValue() table '" +
                        this.attachedValue.getId() + "' did not find a value for " +
                        "control ID '" + ctrl.getControl().getId() + "'");
            }

            // Column setup with the control's default value is skipped when the form's owner is an
            // enabled ListingFlag.
            boolean listingFlagIsEnabled = false;
            if ((this.control.getForm().getOwner() instanceof ListingFlag) &&
                    ((ListingFlag) this.control.getForm().getOwner()).isEnabled()) {
                listingFlagIsEnabled = true;
            }
            if (!listingFlagIsEnabled) {
                this.attachedValue.configureColumn(valueIndex, ctrl.getControl().getDefaultValue());
            }
            this.rowControlIndexes[columnNo] = valueIndex;
            if (valueIndex == -1) {
                logger.warning("WARN: table '" + this.attachedValue.getId() + "' form definition and table initialization " +
                        "appear to be inconsistent, using -1 to initialize index for " +
                        "control " + ctrl.getControl().getId());
            }
        }
        // Visibility follows the value; a value that was hidden before the data model attaches is
        // set hidden again afterwards.
        setVisible(this.attachedValue.isShown());
        boolean visibleState = this.attachedValue.isShown();

        this.dataModel.attach(this.attachedValue);
        if (!visibleState) {
            this.attachedValue.setShown(false);
        }

        // Listeners are created once and reused across attaches.
        if (this.attachListener == null) {
            this.attachListener = new AttachListener(this);
        }
        this.attachedValue.addAttachListener(this.attachListener);

        if (this.valueChangeListener == null) {
            this.valueChangeListener = new ValueChangeListener(this);
        }
        addValueListener();

        bindHelpPopups();

        // Non-forced refresh, after which the value runs its own post-attach step.
        refreshAll(false);
        this.attachedValue.afterAttach();
    }

    public EditableCell2 getAttachedValue() {
        return this.attachedValue;
    }

    /**
     * Errors while adding the listener are ignored.
     */
    private void addValueListener() {
        if (this.attachedValue != null) {
            try {
                this.attachedValue.addValueListener(this.valueChangeListener);
            } catch (Exception e) {
            }
        }
    }

    private void removeValueListener() {
        if (this.attachedValue != null) {
            this.attachedValue.removeValueListener(this.valueChangeListener);
        }
    }

    public String getCtrlName() {
        return getControl().getId();
    }

    public boolean isDirty() {
        return this.dataModel.isDirty();
    }

    public boolean isDataValid() {
        return this.dataModel.isDataValid();
    }

    /**
     * With no value attached, the table counts as shown.
     */
    public boolean isShown() {
        if (this.attachedValue != null) {
            return this.attachedValue.isShown();
        }
        return true;
    }

    /**
     * Takes effect only when the spec names a listing; otherwise the listener is ignored.
     */
    public void setChangeListener(ChangeListener listener) {
        if (this.control.getListingName().length() > 0) {
            this.changeListener = listener;
        }
    }

    /**
     * Row commands and cursor painting need in-place editing and a row menu that the spec does not
     * disable.
     */
    public boolean canEditRows() {
        if (isReadOnlyMode()) {
            return false;
        }
        return !this.control.isRowMenuDisabled();
    }

    public int getRowIndex() {
        return -1;
    }

    public void setFocusIndex(int i) {
    }

    public boolean isSelectable() {
        return false;
    }

    public void setMouseHandler(boolean b, MouseListener mouseHandler) {
    }

    public boolean isReadOnly() {
        return this.readOnly;
    }

    /**
     * The mode switch runs later on the event thread, and only when the flag actually changes.
     * Runtime exceptions thrown by the switch are logged.
     */
    public void setReadOnly(final boolean isReadOnly) {
        if (isReadOnly != this.readOnly) {
            // The flag changes at once, so isReadOnly reports the new state before the rows have
            // switched.
            this.readOnly = isReadOnly;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    try {
                        QFTable.this.toggleReadOnlyMode();
                    } catch (RuntimeException ex) {
                        logger.log(Level.WARNING, "QFTable.setReadOnly: mode not switched, table " + QFTable.this.tableName, ex);
                    }
                }
            });
        }
    }

    public boolean isHidden() {
        return false;
    }

    public void setLocked(boolean locked) {
    }

    public int getColumnWidth() {
        return getControl().getWidth();
    }

    public boolean isSorted() {
        return false;
    }

    public boolean isPendingFocus() {
        return this.pendingFocus;
    }

    /**
     * Full refresh after data changes. In read-only mode it first sets the readOnly flag: by
     * whether all rows are visible when the spec's hidden-info rule finds hidden rows, else by the
     * filtered row count when filtered, else by the data row count, with 7 rows on 5 screen rows
     * giving true. Then it trims auto-expanding rows, refreshes the rows, copies totals into the
     * first data row and updates the scroll range unless updates are suspended.
     */
    private void refreshAll(boolean force) {
        if (isReadOnlyMode() && this.attachedValue != null) {
            if (this.control.getRowVisibility() == RowVisibility.HIDDEN_INFO_OR_EXTRA_ROWS &&
                    this.attachedValue.hasHiddenRows(this.control.getRowCount(),
                            this.control.getHiddenInfo())) {
                setReadOnly(!this.attachedValue.isAllRowsVisible());
            } else if (this.attachedValue.isFiltered()) {
                setReadOnly((this.attachedValue.getFilteredRowCount() > this.rowCount));
            } else {
                setReadOnly((this.attachedValue.getRowCount() > this.rowCount));
            }
        }
        if (isAutoAdvance()) {
            trimRows();
        }
        if (force) {
            refreshRowStatesDirect();
        } else {
            refreshRowStates();
        }
        applyValueToControls();
        if (!CellTable.isUpdatesSuspended()) {
            updateScrollRange();
        }
    }

    /**
     * Shows the rows that have data, then hides trailing rows without data while keeping row 0,
     * rescales the overlay and applies the visible count: 5 screen rows with 3 data rows show rows
     * 0 to 2, hide 3 and 4, and apply 3.
     */
    private void trimRows() {
        hideExtraRows();
        int visibleCount = this.rows.size();
        for (int i = this.rowCount - 1; i > 0 && i >= this.attachedValue.getRowCount(); i--) {
            this.rows.get(i).hide();
            visibleCount--;
        }
        if (this.overlay != null) {
            this.overlay.setScale(this.scaleX, this.scaleY);
        }
        applyRowCount(visibleCount);
    }

    /**
     * Shows each on-screen row whose position has a data row; rows beyond that are left as they
     * are.
     */
    private void hideExtraRows() {
        for (int i = 0; i < this.rows.size(); i++) {
            if (i < this.attachedValue.getRowCount()) {
                this.rows.get(i).show();
            }
        }
    }

    /**
     * Sets the model's visible row count and makes the scroll maximum and extent equal to it;
     * visibleRows keeps the count for isLastCell and canScrollDown.
     */
    private void applyRowCount(int count) {
        this.dataModel.setVisibleRowCount(count);
        this.scrollModel.setMaximum(count);
        this.scrollModel.setExtent(count);
        this.visibleRows = count;
    }

    /**
     * Every model event triggers a non-forced full refresh.
     */
    public void tableChanged(TableModelEvent evt) {
        refreshAll(false);
    }

    /**
     * Shared by the scroll model and the editor panel. Panel events open the editor later on the
     * event thread; scroll events move the rows and focus, except while scrollTo is adjusting the
     * model itself.
     */
    public void stateChanged(ChangeEvent evt) {
        if (evt.getSource() instanceof EditorDialogPanel) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    QFTable.this.openEditor();
                }
            });
            return;
        }
        if (this.scrollModel.isAdjusting()) {
            return;
        }
        updateSelection(this.scrollModel.getValue(), true);
    }

    /**
     * Always appends when editable and jumps to the end, unlike navigation past the last cell.
     */
    public void appendRow() {
        insertRow(true);
    }

    /**
     * Reacts to row selection once it settles. A selection made while the table lacks focus gives
     * it focus if the last selected row is on screen. With focus, a single selected row that
     * differs from the current row is set again as a one-row interval with adjusting on. Rows, the
     * cursor and the links are then refreshed.
     */
    public void valueChanged(ListSelectionEvent evt) {
        if (evt.getValueIsAdjusting()) {
            return;
        }
        if (this.rowSelection.getMinSelectionIndex() == -1 && this.rowSelection.getMaxSelectionIndex() == -1) {
            return;
        }
        int selectionIndex = this.rowSelection.getMaxSelectionIndex();
        int rowNo = indexOfRow(selectionIndex);

        if ((!this.focused && !this.rowSelection.isSelectionEmpty())) {
            if (rowNo != -1) {
                setFocusState(true, (Component) null);
            }
        } else if ((this.focused &&
                this.rowSelection.getMinSelectionIndex() == this.rowSelection.getMaxSelectionIndex() &&
                rowNo != -1) &&
                rowNo != getSelectedIndex()) {

            this.rowSelection.setValueIsAdjusting(true);
            this.rowSelection.setSelectionInterval(selectionIndex, selectionIndex);
            this.rowSelection.setValueIsAdjusting(false);
        }

        refreshRowStatus();
        clearCurrentCell();

        updateControlStates(this.deleteLink, this.clearLink, this.cutLink, this.pasteLink);

        repaint();
    }

    /**
     * Enables delete and clear only when every selected row allows it, or when the current row
     * does if there is no multi-row selection; cut and delete also need editing rights or free
     * rows. Runs only with a value attached, when the delete and clear links exist, and when
     * either the clipboard is disabled or both clipboard links exist.
     */
    final void updateControlStates(Component deleteLink, Component clearLink, Component cutLink, Component pasteLink) {
        if (this.attachedValue == null) {
            return;
        }
        if (deleteLink == null || clearLink == null) {
            return;
        }
        if (attachedValue.isClipboardDisabled() ||
               cutLink != null && pasteLink != null) {

            boolean canDelete = true;
            boolean canClear = true;
            if (!this.rowSelection.isSelectionEmpty()) {
                for (int i = 0; i < this.attachedValue.getRowCount(); i++) {
                    if (this.rowSelection.isSelectedIndex(i)) {
                        // Once a row forbids deleting or clearing, later rows are not asked about
                        // it.
                        if (canDelete) {
                            canDelete = this.attachedValue.canDeleteRow(i);
                        }
                        if (canClear) {
                            canClear = this.attachedValue.canClearRow(i);
                        }
                    }
                }
            } else {
                canDelete = this.attachedValue.canDeleteRow(this.attachedValue.getCurrentRow());
                canClear = this.attachedValue.canClearRow(this.attachedValue.getCurrentRow());
            }
            if (!attachedValue.isClipboardDisabled()) {
                cutLink.setEnabled(canDelete && canEditCell());
            }
            deleteLink.setEnabled(canDelete && isCellEditable());

            clearLink.setEnabled(canClear);

        }
	}

    /**
     * True when the spec allows editing or the value can still gain rows.
     */
    private boolean canEditCell() {
        return (this.control.isEditable() ||
                (this.attachedValue.canAddRows() && this.attachedValue.hasFreeRows()));
    }

    final boolean isCellEditable() {
        return (this.control.isEditable() ||
                (this.attachedValue.canAddRows() && this.attachedValue.hasFreeRows()));
    }

    /**
     * Also false when any selected row is locked.
     */
    final boolean canInsertRow() {
        if (hasSelectedDisabled()) {
            return false;
        }
        return (this.control.isEditable() ||
                (this.attachedValue.canAddRows() && this.attachedValue.hasFreeRows()));
    }

    /**
     * Builds the command panel on a 2 by 3 grid: clipboard links in the left column and insert,
     * delete and clear in the right. The clipboard is read first and kept only if the data model
     * can import it, which decides whether Paste starts enabled. Links are added only when the
     * model is unlocked and rows can be edited, otherwise the panel is empty; an attached value is
     * required.
     */
    public JPanel buildPanel() {
        try {
            // Reading the clipboard can fail or be refused; in either case Paste starts disabled.
            try {
                this.clipboardContent = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);
            } catch (Exception ex) {
                this.clipboardContent = null;
            }
            if (!this.dataModel.canImport(this.clipboardContent)) {
                this.clipboardContent = null;
            }
        } catch (IllegalStateException ex) {
            this.clipboardContent = null;
        }

        CellConstraints cc = new CellConstraints();
        DefaultFormBuilder fb = new DefaultFormBuilder(new FormLayout("left:min, 4dlu, left:min", "pref, 2dlu, pref, 2dlu, pref"));
        fb.getPanel().setOpaque(false);
        if (!this.dataModel.isLocked()) {

            if (canEditRows()) {

                if (!this.attachedValue.isClipboardDisabled()) {

                    this.cutLink = new ActionLabel(localize(this.horizontal ? "QFTable.menu.Cut" : "QFTable.menu.CutV"));


                    this.cutLink.setIcon(cutIcon);
                    this.cutLink.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ev) {
                            // The focus owner is cleared and the command queued, so it runs after
                            // the focus changes this causes.
                            KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    QFTable.this.cutRows();
                                }
                            });
                        }
                    });
                    fb.add(this.cutLink, cc.xy(1, 1));

                    ActionLabel copyLink = new ActionLabel(localize(this.horizontal ? "QFTable.menu.Copy" : "QFTable.menu.CopyV"));


                    copyLink.setIcon(copyIcon);
                    copyLink.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ev) {
                            KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    QFTable.this.copyRows();
                                }
                            });
                        }
                    });
                    fb.add(copyLink, cc.xy(1, 3));

                    this.pasteLink = new ActionLabel(localize(this.horizontal ? "QFTable.menu.Paste" : "QFTable.menu.PasteV"));


                    this.pasteLink.setIcon(pasteIcon);
                    this.pasteLink.setEnabled((this.clipboardContent != null));

                    this.pasteLink.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent ev) {
                            // Pastes the snapshot taken when the panel was built, not the
                            // clipboard's current contents.
                            QFTable.this.pasteRows(QFTable.this.clipboardContent);
                        }
                    });
                    fb.add(this.pasteLink, cc.xy(1, 5));
                }

                ActionLabel addLink = new ActionLabel(localize(this.horizontal ? "QFTable.menu.Insert" : "QFTable.menu.InsertV"));


                addLink.setIcon(addRowIcon);

                addLink.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        QFTable.this.insertRows();
                    }
                });
                // Insert starts disabled when a selected row is locked or the table cannot gain
                // rows.
                addLink.setEnabled(canInsertRow());
                fb.add(addLink, cc.xy(3, 1));

                this.deleteLink = new ActionLabel(localize(this.horizontal ? "QFTable.menu.Delete" : "QFTable.menu.DeleteV"));


                this.deleteLink.setIcon(deleteRowIcon);
                this.deleteLink.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        QFTable.this.deleteRows();
                    }
                });
                this.deleteLink.setEnabled(isCellEditable());

                fb.add(this.deleteLink, cc.xy(3, 3));

                this.clearLink = new ActionLabel(localize(this.horizontal ? "QFTable.menu.Clear" : "QFTable.menu.ClearV"));


                this.clearLink.setIcon(clearRowIcon);
                this.clearLink.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        QFTable.this.clearRows();
                    }
                });
                fb.add(this.clearLink, cc.xy(3, 5));

                // Sets the link states from the current selection right away.
                updateControlStates(this.deleteLink, this.clearLink, this.cutLink, this.pasteLink);
            }
        }
        return fb.getPanel();
    }

    /**
     * Asks the data model to move the selected rows up, then makes the row above the topmost
     * selected row current, scrolling back one row when that row lies above the window. Rows 4 and
     * 6 selected make row 3 current; with row 0 selected, or nothing selected, row 0 becomes
     * current.
     */
    final void moveRowsUp() {
        List<Integer> selection = getSelectedRowIndexes(this.rowSelection);
        int minSelection = -1;
        for (Integer ix : selection) {
            if (minSelection == -1) {
                minSelection = ix;
                continue;
            }
            minSelection = Math.min(minSelection, ix);
        }
        int newSelection = Math.max(0, minSelection - 1);
        this.rowSelection.clearSelection();
        this.dataModel.moveUp(selection);
        refreshRowStatesDirect();
        selectRow(newSelection);
        // getFirstRow().getRowIndex() is the data row at the top of the window.
        if (newSelection < getFirstRow().getRowIndex()) {
            scrollBy(-1, false);
        }
        invalidate();
        repaint();
    }

    /**
     * Mirror of moveRowsUp: the row below the bottommost selected row becomes current, capped at
     * the last data row, and the window scrolls forward one row when it falls past the bottom
     * shown row. Rows 2 and 3 selected among 10 make row 4 current; with nothing selected, row 0
     * does.
     */
    final void moveRowsDown() {
        List<Integer> selection = getSelectedRowIndexes(this.rowSelection);
        int maxSelection = -1;
        for (Integer ix : selection) {
            if (maxSelection == -1) {
                maxSelection = ix;
                continue;
            }
            maxSelection = Math.max(maxSelection, ix);
        }
        int newSelection = Math.min(this.attachedValue.getRowCount() - 1, maxSelection + 1);
        this.rowSelection.clearSelection();
        this.dataModel.moveDown(selection);
        refreshRowStatesDirect();
        selectRow(newSelection);
        if (newSelection > getLastActiveRow().getRowIndex()) {
            scrollBy(1, false);
        }
        invalidate();
        repaint();
    }

    /**
     * Ascending list of the selected data indexes below the data row count.
     */
    private List<Integer> getSelectedRowIndexes(ListSelectionModel model) {
        List<Integer> selection = new ArrayList<Integer>();
        for (int i = 0; i < getRowCount(); i++) {
            if (model.isSelectedIndex(i)) {
                selection.add(Integer.valueOf(i));
            }
        }
        return selection;
    }

    /**
     * Blocked when row order is locked, when the last data row is selected, or when a selected row
     * is locked.
     */
    public boolean canMoveDown() {
        if (this.attachedValue.isOrderLocked()) {
            return false;
        }
        if (!this.rowSelection.isSelectionEmpty() &&
            this.rowSelection.isSelectedIndex(this.attachedValue.getRowCount() - 1)) {
            return false;
        }

        return !hasSelectedDisabled();
    }

    /**
     * Blocked when row order is locked, when data row 0 is selected, or when a selected row is
     * locked.
     */
    public boolean canMoveUp() {
        if (this.attachedValue.isOrderLocked()) {
            return false;
        }
        if (!this.rowSelection.isSelectionEmpty() &&
                this.rowSelection.isSelectedIndex(0)) {
            return false;
        }
        return !hasSelectedDisabled();
    }

    /**
     * True if any selected data row is locked; false when there is no selection.
     */
    private boolean hasSelectedDisabled() {
        if (!this.rowSelection.isSelectionEmpty()) {
            for (int i = 0; i < getRowCount(); i++) {
                if (this.rowSelection.isSelectedIndex(i) &&
                        this.attachedValue.isRowLocked(i)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks up the parents to the nearest JLayeredPane, or returns null when there is none; each
     * parent is cast to JComponent.
     */
    private JComponent getLayeredPane() {
        JComponent comp = (JComponent) getParent();
        while (comp != null) {
            if (comp instanceof JLayeredPane) {
                return comp;
            }
            comp = (JComponent) comp.getParent();
        }
        return null;
	}

    /**
     * Per-column controls come from the template row.
     */
    public CellControl getControlAt(int col) {
        return (CellControl) getFirstRow().getControl(col);
    }

    public CellTable getValue() {
        return this.attachedValue;
    }

    /**
     * A column is valid when it has a control, the filter, if set, accepts that control's column
     * width, and the value, if attached, accepts the column; each check can only turn the result
     * false.
     */
    public boolean isCellValid(int colNo) {
    	if (this.getControlAt(colNo) == null) {
    		return false;
    	}
        boolean valid = true;
        if (this.valueFilter != null) {
            valid &= this.valueFilter.accepts(this.getControlAt(colNo).getColumnWidth());
        }
        if (this.attachedValue != null) {
            valid &= this.attachedValue.isColumnValid(colNo);
        }
        return valid;
	}

    public boolean isHorizontal() {
        return this.horizontal;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[ctrlId=" + (this.control != null ? this.control.getId() : "null") + ", rowNumber=" + getRowIndex() + "]";
    }

    /**
     * Copies each total into the cell of data row 0 at the total's first column, so the totals
     * appear in the first row; totals with no value or no matching cell are skipped.
     */
    private void applyValueToControls() {
        if (this.attachedValue != null) {
            ValueTable valueTable = this.attachedValue.getTotals();
            if (valueTable != null) {

                for (int row = 0; row < valueTable.getRowCount(); row++) {

                    ValueRow valueRow = valueTable.getRow(row);

                    int controlIndex = valueRow.getColumns()[0];
                    EditableCell2 value = valueRow.getValue();
                    if (value != null) {

                        EditableCell2 ctrlValue = this.attachedValue.getCell(0, controlIndex);
                        if (ctrlValue != null) {
                            ctrlValue.copyFrom(value);
                        }
                    }
                }
            }
        }
	}

    /**
     * For each popup column in every on-screen row, creates a task on that control which opens the
     * editor when run in read-only mode; the task objects are not kept here.
     */
    private void bindHelpPopups() {
        List<ColumnId> helpCtrls = this.attachedValue.getPopupColumns();
        if (helpCtrls != null) {
            for (TableRow row : this.rows) {
                for (ColumnId ref : helpCtrls) {
                    JComponent comp = row.getControl(this.attachedValue.getColumnIndex(ref));
                    if (comp != null) {
                        new ComponentTask(comp) {
                            @Override
                            protected void execute() {
                                if (QFTable.this.isReadOnlyMode()) {
                                    QFTable.this.openEditor();
                                }
                            }
                        };
                    }
                }
            }
        }
	}

    /**
     * Looks up display text in the named resource bundle group.
     */
    private static String localize(String key) {
        return ResourceBundles.getString("VectorForms", key);
	}

    /**
     * Shows the previous value, keeping the current one in savedValue. When there is no previous
     * value, a warning is logged and a new table built from the current value, with its totals, is
     * shown instead. Attach failures are logged, and the current value stays in savedValue.
     */
    public void showPreviousValue() {
        CellTable lastYearValue = this.attachedValue.getPreviousValue();
        if (lastYearValue == null) {
            logger.warning(toString() + ": Last year's value does not exist. Generate a dummy.");
            lastYearValue = new CellTable(this.attachedValue);
            lastYearValue.setTotals(this.attachedValue.getTotals());
        }
        this.savedValue = this.attachedValue;
        detachValue(false);
        try {
            attachValue(lastYearValue);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Unable to show last year's value.", e);
        }
    }

    /**
     * Must follow showPreviousValue; with savedValue null, attachValue only logs a warning and the
     * table stays detached.
     */
    public void restoreCurrentValue() {
        detachValue(false);
        attachValue(this.savedValue);
        this.savedValue = null;
    }

    /**
     * Public entry point for a forced full refresh.
     */
    public void refreshValue() {
        refreshAll(true);
    }

    public boolean isDialogActive() {
        return this.dialogActive;
    }

    public void setDialogActive(boolean active) {
        this.dialogActive = active;
    }

    /**
     * After this call, read-only mode and the row editor popup stay off until
     * setDialogActive(false).
     */
    public void onDialogActivated(CellControl sender) {
        setDialogActive(true);
    }

    /**
     * Follows the attached value's auto-expand flag and is false while detached, so row hiding and
     * visible-row counting are off at that time.
     */
    public boolean isAutoAdvance() {
        if (this.attachedValue != null) {
            return this.attachedValue.isAutoExpand();
        }
        return false;
    }

    /**
     * Passes row + 1 to openRowEditor, which looks up the row key for that number.
     */
    public void showRowEditor(int row) {
        openRowEditor(row + 1);
    }

    public boolean isHelpEnabled() {
        return this.control.isHelpEnabled();
    }

    public boolean hasImage() {
        return StringUtil.isNotEmpty(this.control.getImageName());
    }

    public Image getImage() {
        if (hasImage()) {
            return this.control.getImage();
        }
        return null;
    }
}
