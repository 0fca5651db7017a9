package unnamed;

import com.jgoodies.swing.util.ActionLabel;

import java.awt.Component;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A row of a table, in one of two roles. As a data row of a table value it holds its cells, one per
 * column, and a name that stays with the row while rows are added, removed or moved around it.
 * As a row panel of a vector-form table it holds a control per column, placed as the column's
 * element says, shifted by the panel's position (top down when the rows are horizontal, left to
 * right otherwise). The panel shows the data row of its row index and is bound to that row's
 * cells; past the last data row it shows nothing. Clicks with Ctrl or Shift and popup clicks on a
 * cell go to the panel, where the table's mouse handler selects rows.
 */
public class TableRow {

    private final String name;
    private final EditableCell2[] cells;
    private final QFTable owner;
    private final float cellHeight;
    private final int panelIndex;
    private final boolean horizontal;
    private final boolean rowEditor;
    private int rowIndex;
    private final List<JComponent> controls = new ArrayList<JComponent>();
    private final List<Font> fonts = new ArrayList<Font>();
    private EditableCell2[] bound = new EditableCell2[0];
    private ControlSpec spec;
    private Rectangle2D outline = new Rectangle2D.Float();
    private Rectangle2D[] cellBounds = new Rectangle2D[0];
    private JPanel panel;
    private String editorLabel;
    private ActionLabel editorLink;
    private float fontScale = 0;
    private boolean shown = true;
    private boolean visible = true;

    TableRow(String name, EditableCell2[] cells) {
        this(null, 0, -1, -1, true, false, name, cells);
    }

    public TableRow(QFTable owner, float cellHeight, int rowIndex, int panelIndex, boolean horizontal, boolean rowEditor) {
        this(owner, cellHeight, rowIndex, panelIndex, horizontal, rowEditor, null, null);
    }

    private TableRow(QFTable owner, float cellHeight, int rowIndex, int panelIndex, boolean horizontal, boolean rowEditor,
            String name, EditableCell2[] cells) {
        this.name = name;
        this.cells = cells;
        this.owner = owner;
        this.cellHeight = cellHeight;
        this.rowIndex = rowIndex;
        this.panelIndex = panelIndex;
        this.horizontal = horizontal;
        this.rowEditor = rowEditor;
    }

    public String getName() {
        return name;
    }

    public EditableCell2 getCell(int column) {
        return cells[column];
    }

    int indexOf(Object cell) {
        return Arrays.asList(cells).indexOf(cell);
    }

    public void addControl(CellControl control) {
        controls.add((JComponent) control);
        fonts.add(((JComponent) control).getFont());
    }

    public JComponent getControl(int index) {
        return index >= 0 && index < controls.size() ? controls.get(index) : null;
    }

    public int getControlCount() {
        return controls.size();
    }

    /** The last column whose control is shown; -1 for none. */
    public int getLastColumn() {
        for (int i = controls.size() - 1; i >= 0; i--) {
            if (controls.get(i).isVisible()) {
                return i;
            }
        }
        return -1;
    }

    public void setControlSpec(ControlSpec spec) {
        this.spec = spec;
    }

    /** Works out the panel's outline and each control's place from the columns' elements. */
    public void arrangeControls() {
        Rectangle2D table = spec.getOutline();
        if (horizontal) {
            outline = new Rectangle2D.Double(table.getX(), table.getY() + panelIndex * cellHeight, table.getWidth(), cellHeight);
        } else {
            outline = new Rectangle2D.Double(table.getX() + panelIndex * cellHeight, table.getY(), cellHeight, table.getHeight());
        }
        cellBounds = new Rectangle2D[controls.size()];
        for (int i = 0; i < controls.size(); i++) {
            Rectangle2D column = ((CellControl) controls.get(i)).getControl().getBounds();
            if (horizontal) {
                cellBounds[i] = new Rectangle2D.Double(column.getX(), outline.getY(), column.getWidth(), cellHeight);
            } else {
                cellBounds[i] = new Rectangle2D.Double(outline.getX(), column.getY(), cellHeight, column.getHeight());
            }
        }
    }

    /** Puts the controls on a panel of their own on the table's host. */
    public void buildPanel() {
        panel = new JPanel(null);
        panel.setOpaque(false);
        panel.setFocusable(true);
        MouseAdapter forward = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                passOn(e);
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                passOn(e);
            }
        };
        for (JComponent control : controls) {
            panel.add(control);
            control.addMouseListener(forward);
            if (control instanceof EditableCell) {
                ((EditableCell) control).getEditor().addMouseListener(forward);
            }
        }
        if (editorLabel != null) {
            addEditorLink();
        }
        owner.getHost().add(panel, 0);
    }

    private void passOn(MouseEvent e) {
        if (e.isPopupTrigger() || e.isControlDown() || e.isShiftDown()) {
            panel.dispatchEvent(SwingUtilities.convertMouseEvent((Component) e.getSource(), e, panel));
        }
    }

    public JComponent getPanel() {
        return panel;
    }

    /** Font size of the cells as part of the cell height; 0 keeps the controls' fonts. */
    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    /** A link at the end of the row that opens the row's editor. */
    public void setRowEditorLabel(String label) {
        if (rowEditor) {
            editorLabel = label;
            addEditorLink();
        }
    }

    private void addEditorLink() {
        editorLink = new ActionLabel(editorLabel);
        editorLink.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                owner.showRowEditor(rowIndex);
            }
        });
        panel.add(editorLink);
    }

    /** The row's area on the page, in points. */
    public Rectangle2D getOutline() {
        return outline;
    }

    /** A panel of the same columns at the given position, with new controls. */
    public TableRow createCopy(int index) {
        TableRow copy = new TableRow(owner, cellHeight, -1, index, horizontal, rowEditor);
        for (int i = 0; i < controls.size(); i++) {
            JComponent control = PageView.createControl(((CellControl) controls.get(i)).getControl(), null);
            control.setFont(fonts.get(i));
            copy.addControl((CellControl) control);
        }
        copy.spec = spec;
        copy.fontScale = fontScale;
        copy.editorLabel = editorLabel;
        copy.arrangeControls();
        return copy;
    }

    /** Places the panel and its controls in pixels, sx and sy being pixels per point. */
    public void setScale(double sx, double sy) {
        Rectangle area = scale(outline, sx, sy);
        panel.setBounds(area);
        for (int i = 0; i < controls.size(); i++) {
            Rectangle r = scale(cellBounds[i], sx, sy);
            r.translate(-area.x, -area.y);
            controls.get(i).setBounds(r);
            if (fontScale > 0 && fonts.get(i) != null) {
                controls.get(i).setFont(fonts.get(i).deriveFont((float) (cellHeight * fontScale * sy)));
            }
        }
        if (editorLink != null) {
            editorLink.setBounds(area.width - 16, 0, 16, area.height);
        }
    }

    private static Rectangle scale(Rectangle2D r, double sx, double sy) {
        int x = (int) Math.round(r.getX() * sx);
        int y = (int) Math.round(r.getY() * sy);
        return new Rectangle(x, y, (int) Math.round(r.getMaxX() * sx) - x, (int) Math.round(r.getMaxY() * sy) - y);
    }

    /** The panel's bounds on the table's host, in pixels. */
    public Rectangle getArea() {
        return panel.getBounds();
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
        refresh();
    }

    /** Whether the panel is shown and shows a data row. */
    public boolean isShown() {
        return shown && (owner == null || owner.getValue() == null || rowIndex < owner.getRowCount());
    }

    public void show() {
        shown = true;
        panel.setVisible(visible);
    }

    public void hide() {
        shown = false;
        panel.setVisible(false);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        panel.setVisible(visible && shown);
    }

    /** Whether the panel shows the table's current row. */
    public boolean isCurrent() {
        return rowIndex >= 0 && shown && owner.getCellSelectionModel().getSelectedIndex() == rowIndex;
    }

    public boolean isSelected() {
        return rowIndex >= 0 && shown && owner.getRowSelectionModel().isSelectedIndex(rowIndex);
    }

    /** Whether no cell of the data row holds a value; for a panel, of the row it shows, or there is none. */
    public boolean isEmpty() {
        if (cells != null) {
            for (EditableCell2 cell : cells) {
                if (!cell.isEmpty()) {
                    return false;
                }
            }
            return true;
        }
        CellTable table = owner.getValue();
        return table == null || rowIndex < 0 || rowIndex >= table.getRowCount() || table.isRowEmpty(rowIndex);
    }

    /** Binds each control to its cell of the shown data row, or leaves it empty past the last row. */
    public void refresh() {
        CellTable table = owner.getValue();
        if (bound.length != controls.size()) {
            bound = new EditableCell2[controls.size()];
        }
        for (int i = 0; i < controls.size(); i++) {
            CellControl control = (CellControl) controls.get(i);
            EditableCell2 cell = null;
            if (table != null && rowIndex >= 0 && rowIndex < table.getRowCount()) {
                int column = table.indexOfValue(table.getValueId(control.getControl().getId()));
                cell = column == -1 ? null : table.getCell(rowIndex, column);
            }
            if (cell != bound[i]) {
                if (cell == null) {
                    control.detachValue(false);
                } else {
                    control.attachValue(cell);
                }
                bound[i] = cell;
            }
            controls.get(i).setEnabled(cell != null);
            controls.get(i).setVisible(owner.isCellValid(i));
        }
        if (panel != null) {
            panel.repaint();
        }
    }

    /** In read-only mode the panels keep what they were given. */
    public void refreshReadOnly() {
        panel.repaint();
    }

    /** Empties the row before the read-only mode fills the first row. */
    public void prepareReadOnly() {
        detach(false);
    }

    public void refreshSelection() {
        panel.repaint();
    }

    /** Stores what is typed into the controls. */
    public void commitEdit() {
        for (JComponent control : controls) {
            if (control instanceof LinkControl) {
                ((LinkControl) control).commitEdit();
            }
        }
    }

    /** Binds the row again for typing into it. */
    public void startEditing() {
        refresh();
    }

    /** Tells the controls the document their values belong to. */
    public void setFilter(DocumentContext filter) {
        for (JComponent control : controls) {
            ((CellControl) control).setFilter(filter);
        }
    }

    public void setLocked(boolean locked) {
        for (JComponent control : controls) {
            if (control instanceof LinkControl) {
                ((LinkControl) control).setLocked(locked);
            }
        }
    }

    public void detach(boolean deleted) {
        for (JComponent control : controls) {
            ((CellControl) control).detachValue(deleted);
        }
        bound = new EditableCell2[controls.size()];
    }

    public void dispose() {
        detach(false);
        if (panel != null && panel.getParent() != null) {
            panel.getParent().remove(panel);
        }
        controls.clear();
    }
}
