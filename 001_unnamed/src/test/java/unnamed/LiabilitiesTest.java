/*
 * Tests the two-way link between a four-column debt table and a declaration's liability lists.
 * Calling run on PrivateLiabilitiesModule and BusinessLiabilityCollector turns filled rows into
 * LiabilitiesType beans, split by the business flag. The beans then keep following the table:
 * edited cells, a changed flag, a row filled later and a removed row. Calling execute goes the
 * other way, writing the existing beans into table rows with private debts before business ones.
 * All tests share one UtcContext built on a class-path service factory provider.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.ClassPathServiceFactoryProvider;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.liability.LiabilitiesType;
import com.beltavia.utc.domain.liability.LiabilityCategories;

import org.junit.jupiter.api.Test;

class LiabilitiesTest {

    /**
     * Created once per class and shared by every test.
     */
    private static final UtcContext CONTEXT = new UtcContext(new ClassPathServiceFactoryProvider());

    /**
     * The column order fixes the indices used below: 0 creditor, 1 amount, 2 interest and 3
     * business flag.
     */
    static CellTable table() {
        String[] ids = { LiabilityValueSource.CREDITOR, LiabilityValueSource.AMOUNT, LiabilityValueSource.INTEREST,
            LiabilityValueSource.BUSINESS };
        byte[] types = { 3, 2, 2, 4 };
        ColumnSpec[] columns = new ColumnSpec[ids.length];
        for (int i = 0; i < ids.length; i++) {
            columns[i] = new ColumnSpec();
            columns[i].setId(ids[i]);
            columns[i].setType(types[i]);
        }
        CellTable table = new CellTable("Schulden");
        table.setColumns(columns, true);
        return table;
    }

    /**
     * Leaves the interest column empty.
     */
    private static void fill(TableRow row, String creditor, double amount, boolean business) {
        row.getCell(0).setValue(creditor);
        row.getCell(1).setValue(amount);
        row.getCell(3).setValue(business);
    }

    @Test
    void rowsBecomeBeansAndFollowTheirChanges() {
        CellTable table = table();
        fill(table.createRow(), "Bank A", 1000, false);
        fill(table.createRow(), "Firma B", 500, true);
        // An empty third row must produce no bean, so the private list starts with one entry.
        table.createRow();
        LiabilityCategories debts = new UtdTaxDeclaration(2013, ModuleType.NE).getContent().getListOfLiabilities();

        // Both collectors read the same table through their own value sources, so each row lands
        // in exactly one list by its flag.
        new PrivateLiabilitiesModule(CONTEXT, debts, ModuleType.NE, new LiabilityValueSource(table)).run();
        new BusinessLiabilityCollector(CONTEXT, debts, ModuleType.NE, new BusinessValueSource(table)).run();

        assertEquals(1, debts.getPrivateLiabilities().size());
        LiabilitiesType bank = debts.getPrivateLiabilities().get(0);
        assertEquals("Bank A", bank.getCreditorName().getFullName());
        assertEquals(Double.valueOf(1000), bank.getLiabilityAmount());
        assertEquals("Private", bank.getLiabilityCategory());
        assertEquals("Other", bank.getLiabiltyType());
        assertEquals(1, debts.getBusinessLiabilities().size());
        assertEquals("Firma B", debts.getBusinessLiabilities().get(0).getCreditorName().getFullName());

        // The change shows on the bean already taken out of the list, so cell edits update the
        // existing object rather than replacing it.
        table.getCell(0, 1).setValue(1200d);
        assertEquals(Double.valueOf(1200), bank.getLiabilityAmount());
        // Flipping row 0 to business takes its bean out of the private list, leaving it empty.
        table.getCell(0, 3).setValue(true);
        assertEquals(0, debts.getPrivateLiabilities().size());
        // Filling the once-empty row later creates a private bean for it.
        fill(table.getRow(2), "Bank C", 50, false);
        assertEquals("Bank C", debts.getPrivateLiabilities().get(0).getCreditorName().getFullName());
    }

    @Test
    void aRemovedRowTakesItsOwnDebtAlong() {
        CellTable table = table();
        fill(table.createRow(), "Bank A", 1000, false);
        fill(table.createRow(), "Bank B", 2000, false);
        LiabilityCategories debts = new UtdTaxDeclaration(2013, ModuleType.NE).getContent().getListOfLiabilities();
        new PrivateLiabilitiesModule(CONTEXT, debts, ModuleType.NE, new LiabilityValueSource(table)).run();

        // Only the removed row's bean goes; Bank B keeps its place.
        table.removeRow(0);

        assertEquals(1, debts.getPrivateLiabilities().size());
        assertEquals("Bank B", debts.getPrivateLiabilities().get(0).getCreditorName().getFullName());
    }

    @Test
    void beansBecomeRowsPrivateFirst() {
        LiabilityCategories debts = new UtdTaxDeclaration(2013, ModuleType.NE).getContent().getListOfLiabilities();
        debts.getPrivateLiabilities().add(debt("Bank A", 1000, "Private"));
        debts.getPrivateLiabilities().add(debt("Bank B", 2000, "Private"));
        debts.getBusinessLiabilities().add(debt("Firma C", 300, "Business"));
        CellTable table = table();
        // One blank row exists before execute, yet three beans end in three rows, so the blank row
        // is filled instead of staying as a fourth.
        table.createRow();

        new PrivateLiabilitiesModule(CONTEXT, debts, ModuleType.NE, new LiabilityValueSource(table)).execute();
        new BusinessLiabilityCollector(CONTEXT, debts, ModuleType.NE, new BusinessValueSource(table)).execute();

        assertEquals(3, table.getRowCount());
        assertEquals("Bank A", table.getCell(0, 0).getText());
        assertEquals(Double.valueOf(2000), table.getCell(1, 1).getValue());
        assertEquals("Firma C", table.getCell(2, 0).getText());
        // The business debt's row has its flag set; private rows have it cleared.
        assertTrue(((BooleanCell) table.getCell(2, 3)).getBooleanValue());
        assertFalse(((BooleanCell) table.getCell(0, 3)).getBooleanValue());
    }

    private static LiabilitiesType debt(String creditor, double amount, String category) {
        LiabilitiesType debt = new LiabilitiesType();
        debt.getCreditorName().setFullName(creditor);
        debt.setLiabilityAmount(amount);
        debt.setLiabilityCategory(category);
        debt.setLiabiltyType("Other");
        return debt;
    }
}
