/*
 * Tests TableBinder, which joins a TableForm of cell controls to a FieldGroup of rows and exposes
 * a NavigableTable. Each test builds a three-row group and a three-control form whose disabled
 * note control is in the middle. The table shows only the name and amount columns, while each
 * group row keeps all three cells. The tests drive the table through editing, keys, the Insert,
 * Delete, Copy, Cut and Paste actions on the system clipboard, and column hiding. The binder is
 * made on the event thread and disposed after each test.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.beltavia.app.tool.MainModule;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FormTableTest {
    /**
     * The main module of this instance sends the form_status events that the first test records.
     */
    private final StammdataTest.Instance session = new StammdataTest.Instance(null);
    private final MainModule module = session.mainModule;
    private FieldGroup group;
    private TableBinder binder;
    private NavigableTable table;

    /**
     * Only the name, data type and minimum vary; the amount control gets minimum 0.0, which is why
     * a negative entry is refused.
     */
    private static ReadOnlyControl control(String name, int dataType, Double minimum) {
        return new ReadOnlyControl(null, new Element2(name),
            new FieldProperties(2, false, dataType, minimum, null), null, null);
    }

    /** Rows a/1, b/2, c/3; the disabled note control sits between name and amount. */
    @BeforeEach
    void setUp() throws Exception {
        build(null);
    }

    /**
     * rowGroups is null for the plain form; a ValueTable supplies column titles, widths and more.
     * Names are 'a'+i and amounts i+1, giving rows a/1, b/2 and c/3.
     */
    private void build(ValueTable rowGroups) throws Exception {
        group = new FieldGroup("positions",
            new EditableCell2[] {new BindableModel("name"), new BindableModel("note"), new DoubleCell("amount")}, rowGroups);
        for (int i = 0; i < 3; i++) {
            group.addRow();
            group.getBinding(i, 0).setValue(String.valueOf((char) ('a' + i)));
            group.getBinding(i, 2).setValue(i + 1);
        }
        ReadOnlyControl note = control("note", FieldProperties.TEXT, null);
        note.setEnabled(false);
        TableForm form = new TableForm(session,
            new CellControl[] {control("name", FieldProperties.TEXT, null), note, control("amount", FieldProperties.NUMBER, 0.0)},
            new String[] {"Name", "Notiz", "Betrag"}, new double[] {10, 10, 8});
        // The binder creates Swing components, so it is built on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            binder = new TableBinder(form, group);
            table = binder.table;
        });
    }

    @AfterEach
    void tearDown() {
        binder.dispose();
    }

    /**
     * Joins each row's name and amount text with a space. A row with both empty adds an extra
     * space, so an empty second row yields "a1  b2 c3".
     */
    private String names() {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < group.getRowCount(); i++) {
            names.append(group.getBinding(i, 0).getText()).append(group.getBinding(i, 2).getText()).append(' ');
        }
        return names.toString().trim();
    }

    /**
     * A key press from the table itself, with no key character, to be fed to dispatchKeyEvent.
     */
    private KeyEvent key(int code, int modifiers) {
        return new KeyEvent(table, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED);
    }

    @Test
    void columnsFollowTheEnabledControlsAndEditsReachTheCells() throws Exception {
        List<Object> edited = new ArrayList<Object>();
        module.addPropertyChangeListener("form_status", e -> edited.add(e.getNewValue()));
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(2, table.getColumnCount());
            assertEquals("Name", table.getColumnName(0));
            assertEquals("Betrag", table.getColumnName(1));
            // The form's width 8 for the amount column becomes a preferred width of 80.
            assertEquals(80, table.getColumnModel().getColumn(1).getPreferredWidth());

            // Selecting the amount cell of row 1 opens its editor at once.
            table.changeSelection(1, 1, false, false);
            assertTrue(table.isEditing());
            assertEquals(1, table.getEditingRow());
            JTextField editor = (JTextField) table.getEditorComponent();
            // "abc" is not a number and "-4" is below the minimum, so both keep the editor open.
            // 12.5 is accepted and written to the group's third cell, since table column 1 maps to
            // control index 2.
            editor.setText("abc");
            assertFalse(table.getCellEditor().stopCellEditing());
            editor.setText("-4");
            assertFalse(table.getCellEditor().stopCellEditing());
            editor.setText("12.5");
            assertTrue(table.getCellEditor().stopCellEditing());
            assertEquals(12.5, group.getBinding(1, 2).getValue());
            // The form_status event carries the edited control, here the amount control at index
            // 2.
            assertEquals(binder.controls.getControl(2), edited.get(0));
        });
    }

    @Test
    void rowGroupsGiveTitlesWidthsLengthAndFunctionToTheirControls() throws Exception {
        binder.dispose();
        // The first ValueRow titles the name column "Position"; the second leaves the next
        // column's title empty.
        build(new ValueTable(new ValueRow("Position", 12.5, 3, "SUM", 0, 2), new ValueRow("Notiz", 5, -1, null, 1)));
        SwingUtilities.invokeAndWait(() -> {
            assertEquals("Position", table.getColumnName(0));
            assertEquals("", table.getColumnName(1));
            // The widths come out as 125 and 100 instead of the plain form's values.
            assertEquals(125, table.getColumnModel().getColumn(0).getPreferredWidth());
            assertEquals(100, table.getColumnModel().getColumn(1).getPreferredWidth());
            JTextField amountEditor = ((TextCellRenderer) binder.tableModel.getRenderer(1)).editor;
            // Typing four digits into the amount editor leaves it empty.
            amountEditor.setText("1234");
            assertEquals("", amountEditor.getText());
            // The amount cell of an existing row is not editable, but that of a newly added row
            // is.
            assertFalse(binder.tableModel.isCellEditable(0, 1));
            group.addRow();
            assertTrue(binder.tableModel.isCellEditable(3, 1));
        });
    }

    @Test
    void downOnTheLastRowAndTabOnTheLastCellAppendRows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            table.changeSelection(2, 0, false, false);
            // a key of another field is left to it
            assertFalse(table.dispatchKeyEvent(
                new KeyEvent(new JTextField(), KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED)));
            assertEquals(3, group.getRowCount());
            // Down on the last row appends a fourth row and moves the selection onto it.
            assertTrue(table.dispatchKeyEvent(key(KeyEvent.VK_DOWN, 0)));
            assertEquals(4, group.getRowCount());
            assertEquals(3, table.getSelectedRow());
            // Tab on the first column of the last row is not consumed.
            assertFalse(table.dispatchKeyEvent(key(KeyEvent.VK_TAB, 0)));
            table.changeSelection(3, 1, false, false);
            // Shift-Tab on the last cell is not consumed. Plain Tab there appends a row, giving
            // five.
            assertFalse(table.dispatchKeyEvent(key(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK)));
            assertTrue(table.dispatchKeyEvent(key(KeyEvent.VK_TAB, 0)));
            assertEquals(5, table.getRowCount());
        });
    }

    @Test
    void rowsAreInsertedDeletedCutCopiedAndPasted() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            table.changeSelection(1, 0, false, false);
            // Insert puts an empty row before b and keeps the selection at row 1, column 0. The
            // replace turns its double space into " 0 " so it can be seen.
            binder.run("Insert");
            assertEquals("a1 0 b2 c3", names().replace("  ", " 0 "));
            assertEquals(1, table.getSelectedRow());
            assertEquals(0, table.getSelectedColumn());

            // Extends the selection over rows 1 to 3 and deletes all three.
            table.changeSelection(1, 0, false, false);
            table.changeSelection(3, 0, true, false);
            table.deleteSelectedRows();
            assertEquals("a1 b2", names());

            table.changeSelection(0, 0, false, false);
            binder.run("Copy");
        });
        // Copy puts one line per row with tab-separated cells, including the empty, hidden note
        // cell.
        assertEquals("a\t\t1\n", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
        SwingUtilities.invokeAndWait(() -> {
            table.changeSelection(1, 0, false, false);
            // Paste at row 1 overwrites b2 with the copied a1.
            binder.run("Paste");
            assertEquals("a1 a1", names());

            group.getBinding(0, 0).setValue("z");
            table.changeSelection(0, 0, false, false);
            // Cut removes row 0, which holds z1, and puts it on the clipboard; the next paste at
            // row 0 overwrites a1 with it.
            binder.run("Cut");
            assertEquals("a1", names());
            table.changeSelection(0, 0, false, false);
            binder.run("Paste");
            assertEquals("z1", names());
        });
    }

    @Test
    void deletingRowsWithAnOpenEditorLeavesTheRemainingRow() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Text typed into the open editor of row 0 is never committed. After rows 0 and 1 are
            // deleted, the surviving row still reads c3.
            table.changeSelection(0, 0, false, false);
            ((JTextField) table.getEditorComponent()).setText("Banque Cantonale");
            table.changeSelection(1, 0, true, false);
            assertTrue(table.isEditing());
            table.deleteSelectedRows();
            // Any editor still open is closed, so the check reads the group as the delete left it.
            if (table.isEditing()) {
                table.getCellEditor().stopCellEditing();
            }
            assertEquals("c3", names());
        });
    }

    @Test
    void pastedTextFillsTheCellsColumnByColumn() throws Exception {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
            new java.awt.datatransfer.StringSelection("x\t\t7\ny\t\t8\n"), null);
        SwingUtilities.invokeAndWait(() -> {
            // Pasting two lines at row 2 overwrites c3 with the first and appends a row for the
            // second. The three tab-separated fields fill name, note and amount.
            table.changeSelection(2, 0, false, false);
            binder.run("Paste");
            assertEquals("a1 b2 x7 y8", names());
        });
    }

    @Test
    void aHiddenColumnStaysHiddenWhileRowsChange() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HidableColumnModel columns = (HidableColumnModel) table.getColumnModel();
            // Hiding leaves one visible column. Appending and deleting a row keeps column 0
            // hidden, and showColumn brings back "Name" at index 0.
            columns.hideColumn(0);
            assertEquals(1, table.getColumnCount());
            table.changeSelection(2, 0, false, false);
            table.appendRow();
            binder.run("Delete");
            assertEquals(1, table.getColumnCount());
            assertTrue(columns.isHidden(0));
            columns.showColumn(0);
            assertEquals("Name", table.getColumnName(0));
        });
    }
}
