/*
 * Builds three securities rows with tax values 600, 400 and 500, each flagged in column 7, and
 * opens the cost page on them. Ticking rows 0 and 1 in column 1 splits the flat cost between just
 * those rows by tax value. Apply writes the cost typed in column 3 back to table column 6 and
 * clears column 7 of row 0, while unticked row 2 keeps its flag.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SecuritiesCostControllerTest {

    @TempDir
    Path data;

    @Test
    void splitsTheFlatCostsOverTheCheckedRowsAndWritesThemBack() throws Exception {
        SecuritiesFixture fixture = new SecuritiesFixture(data);
        for (double taxValue : new double[] { 600, 400, 500 }) {
            int row = fixture.addRow(new Portfolio());
            fixture.table.getCell(row, 4).setValue(taxValue);
            fixture.table.getCell(row, 7).setValue(true);
        }
        SecuritiesCostController page = SwingTests.onEdt(() -> new SecuritiesCostController(fixture.getMainModule()));
        JTable costs = (JTable) ((JScrollPane) page.getView()).getViewport().getView();
        assertEquals(3, costs.getRowCount());
        // A row that is not ticked shows an empty cost.
        assertEquals("", costs.getValueAt(0, 2));
        costs.setValueAt(Boolean.TRUE, 0, 1);
        costs.setValueAt(Boolean.TRUE, 1, 1);
        // 3 per mille of 1000, shared 600 to 400
        assertEquals("1.8", costs.getValueAt(0, 2));
        // 3 times 400 divided by 1000 gives row 1 its 1.2; the 500 of row 2 takes no part.
        assertEquals("1.2", costs.getValueAt(1, 2));
        assertEquals("", costs.getValueAt(2, 2));
        // Column 3 of the page is the one whose value apply writes to column 6, "adminCosts", of
        // the same row.
        costs.setValueAt("25", 0, 3);
        page.apply();
        assertEquals(25.0, fixture.table.getCell(0, 6).getValue());
        assertFalse(((BooleanCell) fixture.table.getCell(0, 7)).getBooleanValue());
        assertTrue(((BooleanCell) fixture.table.getCell(2, 7)).getBooleanValue());
    }
}
