/*
 * Drives the row table control of a page. A CellTable value with a name and an amount column is
 * attached to a QFTable built from page data, the way the page view builds it. The tests then use
 * its scroll model, row selection, row commands, cell key listeners and wheel listener, and read
 * the resulting rows back from the value. A third test checks that a table built for an editor
 * dialog turns read-only and shows the listing text and the totals instead of the rows. All Swing
 * work runs on the event dispatch thread through onEdt.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.jgoodies.swing.util.ActionLabel;

class QFTableTest {

    /**
     * Row i holds "Kind i" and i times 10, so "Kind 4" carries 40.0, which the paste check in the
     * first test relies on.
     */
    private static CellTable children(int count) {
        CellTable table = new CellTable("CHILDREN");
        ColumnSpec name = new ColumnSpec();
        name.setId("NAME");
        name.setType((byte) 3);
        ColumnSpec amount = new ColumnSpec();
        amount.setId("AMOUNT");
        amount.setType((byte) 2);
        table.setColumns(new ColumnSpec[] {name, amount}, true);
        for (int i = 0; i < count; i++) {
            table.addRow();
            table.getCell(i, 0).setValue("Kind " + i);
            table.getCell(i, 1).setValue(i * 10.0);
        }
        return table;
    }

    /** The table of the page, built as the page view builds it, on a layered host of its own. */
    private static QFTable table(boolean editorDialog) throws Exception {
        // The two links become the control's two columns, in the order the loop below binds them
        // before finishInit.
        PageLayout page = new PageData("Kinder", 0, 1).table("GH.CHILDREN", editorDialog, 2)
            .link("GH.CHILDREN.NAME", 20, 40, 250).link("GH.CHILDREN.AMOUNT", 280, 40, 140).load();
        ControlSpec spec = (ControlSpec) page.getElement(0);
        JLayeredPane host = new JLayeredPane();
        QFTable table = new QFTable(host, page.getCellAt(0), spec);
        for (int i = 0; i < spec.getColumnCount(); i++) {
            // Each column gets the same control the page view would create for its child spec.
            table.bindComponent(i, PageView.createControl(spec.getChild(i), null));
        }
        table.finishInit();
        host.add(table);
        table.setScale(1, 1);
        return table;
    }

    /**
     * The panel argument counts shown row panels, not value rows; after scrolling to 2, panel 0
     * shows value row 2.
     */
    private static String text(QFTable table, int panel, int column) {
        return ((ReadOnlyControl) ((LinkControl) table.getCellComponent(panel, column)).getEditor()).getText();
    }

    /**
     * Puts ';' after the column-0 text of every row, so a value holding "Kind 0" and then an empty
     * row gives "Kind 0;;".
     */
    private static String names(CellTable value) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < value.getRowCount(); i++) {
            names.append(value.getCell(i, 0).getText()).append(';');
        }
        return names.toString();
    }

    /**
     * Dispatches a click straight to every ActionLabel with the given text, without the label
     * needing to be on screen.
     */
    private static void click(JPanel links, String text) {
        for (java.awt.Component c : links.getComponents()) {
            if (c instanceof ActionLabel && ((ActionLabel) c).getText().equals(text)) {
                c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        }
    }

    @Test
    void scrollsSelectsAndRunsTheRowLinks() throws Exception {
        SwingTests.onEdt(() -> {
            QFTable table = table(false);
            CellTable value = children(5);
            table.attachValue(value);
            assertEquals(5, table.getRowCount());
            // Five rows are more than the shown panels, so the scroll bar must appear.
            assertTrue(table.scrollBar.isVisible());

            table.scrollModel.setValue(2);
            assertEquals(2, table.getRow(0).getRowIndex());
            assertEquals("Kind 2", text(table, 0, 0));
            table.scrollModel.setValue(0);

            // Deleting rows 1 and 2 out of Kind 0 to 4 leaves Kind 0, 3 and 4.
            table.rowSelection.setSelectionInterval(1, 2);
            table.deleteRows();
            assertEquals("Kind 0;Kind 3;Kind 4;", names(value));

            // Kind 4 at row 2 moves up to row 1, then Kind 0 at row 0 moves down below it.
            table.rowSelection.setSelectionInterval(2, 2);
            table.moveRowsUp();
            assertEquals("Kind 0;Kind 4;Kind 3;", names(value));
            table.rowSelection.setSelectionInterval(0, 0);
            table.moveRowsDown();
            assertEquals("Kind 4;Kind 0;Kind 3;", names(value));

            // Inserting at row 1 adds an empty row before Kind 0. Clearing row 2 then empties Kind
            // 0's cells but keeps the row, which gives four rows.
            table.rowSelection.setSelectionInterval(1, 1);
            table.insertRows();
            table.rowSelection.setSelectionInterval(2, 2);
            table.clearRows();
            assertEquals("Kind 4;;;Kind 3;", names(value));

            // Kind 3 is copied and then Kind 4 is cut. The paste writes Kind 4 and its 40.0 over
            // empty row 1 with no row added, so the cut replaced the copied row as the one pasted.
            table.rowSelection.setSelectionInterval(3, 3);
            table.copyRows();
            table.rowSelection.setSelectionInterval(0, 0);
            table.cutRows();
            assertEquals(";;Kind 3;", names(value));
            table.rowSelection.setSelectionInterval(1, 1);
            // Paste is reached only through the link panel that buildPanel returns, found by its
            // resource text.
            click(table.buildPanel(), ResourceBundles.getString("VectorForms", "QFTable.menu.Paste"));
            assertEquals(";Kind 4;Kind 3;", names(value));
            assertEquals(40.0, value.getCell(1, 1).getValue());
            return null;
        });
    }

    /** A key pressed in the editor of a cell, as its listeners hear it. */
    private static void press(QFTable table, int panel, int column, int key) {
        // Calls keyPressed on each key listener directly, so no focus or visible window is needed.
        JComponent editor = ((LinkControl) table.getCellComponent(panel, column)).getEditor();
        for (KeyListener listener : editor.getKeyListeners()) {
            listener.keyPressed(new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
        }
    }

    @Test
    void keysInACellAppendAndInsertRowsAndTheWheelScrollsOneRow() throws Exception {
        SwingTests.onEdt(() -> {
            QFTable table = table(false);
            CellTable value = children(1);
            table.attachValue(value);
            // Tab in the last column of the only row appends a row; with two rows, panel 1 is
            // shown and panel 2 stays hidden.
            press(table, 0, 1, KeyEvent.VK_TAB);
            assertEquals(2, value.getRowCount());
            assertTrue(table.getRow(1).isShown());
            assertFalse(table.getRow(2).isShown());
            value.getCell(1, 0).setValue("Kind 1");
            // Down in the last row appends row 2; Insert in that row then puts an empty row before
            // Kind 2.
            press(table, 1, 0, KeyEvent.VK_DOWN);
            value.getCell(2, 0).setValue("Kind 2");
            press(table, 2, 0, KeyEvent.VK_INSERT);
            assertEquals("Kind 0;Kind 1;;Kind 2;", names(value));

            // Seven rows against an extent of three panels leave room to scroll to 3.
            value.addRow();
            value.addRow();
            value.addRow();
            assertEquals(3, table.scrollModel.getExtent());
            table.scrollModel.setValue(0);
            table.scrollModel.setValue(3);
            JComponent editor = ((LinkControl) table.getCellComponent(0, 0)).getEditor();
            // A wheel rotation of -1 in unit mode scrolls up one row, from 3 to 2.
            for (MouseWheelListener listener : editor.getMouseWheelListeners()) {
                listener.mouseWheelMoved(new MouseWheelEvent(editor, MouseEvent.MOUSE_WHEEL, 0, 0, 0, 0, 0, false,
                    MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -1));
            }
            assertEquals(2, table.scrollModel.getValue());

            // the page shown again: a new table shows the rows, the one left hears no more of them
            table.detachValue(false);
            table.dispose();
            QFTable again = table(false);
            again.attachValue(value);
            again.rowSelection.setSelectionInterval(0, 0);
            // Deleting row 0 through the new table shifts Kind 1 into its first panel, which
            // proves the new table follows the value.
            again.deleteRows();
            assertEquals("Kind 1", text(again, 0, 0));
            return null;
        });
    }

    @Test
    void listingModeShowsTheListingTextAndTotals() throws Exception {
        QFTable table = SwingTests.onEdt(() -> {
            // Built with the editor dialog flag set, which turns the table into listing mode.
            QFTable t = table(true);
            CellTable value = children(5);
            value.setTotals(new ValueTable(0, "", 0, new ValueRow(new DoubleCell("sum"), 1)));
            ((DoubleCell) value.getTotals().getRow(0).getValue()).setValue(100.0);
            t.attachValue(value);
            return t;
        });
        // An empty round trip through the event queue lets work queued during attachValue run
        // before the checks.
        SwingUtilities.invokeAndWait(() -> { });
        assertTrue(table.isReadOnly());
        assertEquals(ResourceBundles.getString("VectorForms", "QFTable.SeeListing.text"), text(table, 0, 0));
        // The totals row's 100.0 shows in the amount column of the first panel, formatted with two
        // decimals.
        assertEquals("100.00", ((NumberField) ((LinkControl) table.getCellComponent(0, 1)).getEditor()).getText());
        assertEquals("", text(table, 1, 0));
    }
}
