/*
 * Tests the securities editors against the sample Kursliste: before each test a fixture sets the
 * data folder and a Kursliste for 2013 is created, and it is disposed after. The tests feed coin
 * valuation, the account form, the deposit columns and the Kursliste editor records built by the
 * helpers at the end. They read back the values the editors compute or keep.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.utc.calc.core.ITaxRegistry;

import java.nio.file.Path;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SecurityEditorsTest {

    @TempDir
    Path data;

    private ICHKursliste kursliste;
    private final ITaxRegistry registry = SecuritiesFixture.SERVICES.getTaxRegistry();
    /**
     * One empty DateRange is handed to every editor in these tests.
     */
    private final DateRange year = new DateRange();

    @BeforeEach
    void open() {
        // The fixture is built only for what its constructor sets up; the instance itself is
        // discarded.
        new SecuritiesFixture(data);
        kursliste = KurslisteFactory.create(null, 2013, 2013);
    }

    @AfterEach
    void close() {
        kursliste.dispose();
    }

    @Test
    void valuesPreciousMetalsFromTheList() {
        CoinValuation editor = new CoinValuation(registry, kursliste, year);
        EquityDetail gold = new EquityDetail();
        gold.setCode("E2");
        gold.setMaterial("AU");
        gold.setUnit("KG");
        gold.setQuantity(2.0);
        // Load looks the metal up in the list and save writes the result back into the same
        // detail, where the checks read it.
        editor.load(gold);
        editor.save(gold);
        assertEquals(274701, gold.getValorNumber());
        assertEquals(77800.0, gold.getForeignTax());
        assertEquals("Edelmetall, Gold, Kilogramm", gold.getName());
    }

    @Test
    void convertsAForeignAccountIntoFrancs() {
        TaxAccountForm form = new TaxAccountForm(registry, kursliste, year);
        DetailRecord account = account("S2", "USD");
        account.setBid(1000.0);
        form.loadFrom(account);
        assertEquals("Total Guthaben", form.getTotalLabelField().getValue());
        // 1000 USD at the year-end rate 0.8895 gives 889.5 CHF.
        assertEquals(0.8895, form.getYearEndRate().getValue());
        assertEquals(889.5, form.getChfBalance().getValue());
    }

    @Test
    void givesAnAccountWithItsFlagTickedTheFlatDeduction() {
        TaxAccountForm form = new TaxAccountForm(registry, kursliste, year);
        form.loadFrom(account("S2", "CHF"));
        // the balance typed in francs stays
        form.getChfBalance().setValue(10000.0);
        // Ticking the flag computes the deduction from the francs balance already typed, without
        // recomputing that balance.
        form.getKontoFlag().setValue(true);
        assertEquals(10000.0, form.getChfBalance().getValue());
        // 3 per mille of the balance
        assertEquals(30.0, form.getTaxDeduction().getValue());
        // another type than an account takes no deduction
        form.getAccountTypeField().setValue("S1");
        // Switching the type clears the flag as well as the deduction.
        assertEquals(false, form.getKontoFlag().getBooleanValue());
        assertEquals(null, form.getTaxDeduction().getValue());
    }

    @Test
    void takesTheBalanceOfAForeignAccountAndKeepsWhatIsTypedOrStored() {
        TaxAccountForm form = new TaxAccountForm(registry, kursliste, year);
        form.loadFrom(account("S2", "USD"));
        // The foreign balance of a foreign account is editable; typing 1000 converts at the same
        // 0.8895 to 889.5.
        assertEquals(true, form.getForeignBalance().isEditable());
        form.getForeignBalance().setValue(1000.0);
        assertEquals(889.5, form.getChfBalance().getValue());

        form.loadFrom(account("S7", "USD"));
        form.getInterestForeign().setValue(100.0);
        // The interest typed for an S7 account stays as typed.
        assertEquals(100.0, form.getInterestForeign().getValue());

        DetailRecord statement = new DetailRecord();
        statement.setAccountType("S3");
        statement.setCountry("DE");
        // An empty record is loaded first, so the country checked afterwards can only come from
        // the statement.
        form.loadFrom(new DetailRecord());
        form.loadFrom(statement);
        assertEquals("DE", form.getCountryField().getValue());
    }

    @Test
    void aDepositRowAddedLaterOffersItsTypesAndFollowsANegativeQuantity() {
        // The factory's table already holds one row, so the row added here has index 1.
        CellTable deposits = TableFactory.createDepositColumns();
        deposits.addRow();
        BindableModel type = (BindableModel) deposits.getCell(1, deposits.getColumnIndex(DepositTableNames.typeColumn));
        assertEquals(3, type.getCodes().length);
        deposits.getCell(1, deposits.getColumnIndex(DepositTableNames.quantityColumn)).setValue(-3.0);
        // A negative quantity switches the row's type code to "SUB".
        assertEquals("SUB", type.getCode());
    }

    @Test
    void creditsForeignTaxAndKeepsTheUsRetentionOfADa1Share() {
        KurslisteEditor editor = editor();
        EquityDetail share = foreign("B1", "US", "USD");
        share.setRate(15.0);
        share.setTaxFlag(true);
        share.setQuantity(100.0);
        StockIncomeEntry dividend = new StockIncomeEntry();
        dividend.setExDate(new GregorianCalendar(2013, 2, 8).getTime());
        dividend.setPayoutDate(new GregorianCalendar(2013, 2, 15).getTime());
        dividend.setIncomePerShare(2.0);
        share.getTaxEntries().add(dividend);
        editor.loadDetail(share);
        editor.saveDetail(share);
        StockIncomeEntry saved = (StockIncomeEntry) share.getTaxEntries().get(0);
        // 100 pieces at 2 USD and the average rate 0.93, declared gross in the DA-1
        assertEquals(186.0, saved.getIncomeWithoutWithholding());
        assertEquals(27.9, saved.getFlatTaxCredit());
        assertEquals(27.9, saved.getUsRetention());
    }

    @Test
    void aForeignZ4BondMaturingAfterTheLastStepKeepsTheLowestFactor() {
        // one step of 0.625 below 100 in the second year after the tax year
        assertEquals(98.75, z4Factor(new GregorianCalendar(2016, 0, 1)));
        // past the eighth step the factor stays at its lowest, 100 - 8 x 0.625
        assertEquals(95.0, z4Factor(new GregorianCalendar(2030, 0, 1)));
    }

    @Test
    void aB5BondKeepsTheValueTypeChosenForIt() {
        KurslisteEditor editor = editor();
        EquityDetail bond = foreign("B5", "DE", "EUR");
        bond.setValueType(ValueKind.Stueck);
        editor.loadDetail(bond);
        editor.saveDetail(bond);
        // The value type set before load survives both load and save.
        assertEquals(ValueKind.Stueck, bond.getValueType());
    }

    /**
     * Returns the withheld field right after load, with no save, for a Z4 bond with 0.125 percent
     * and the given maturity.
     */
    private Object z4Factor(GregorianCalendar maturity) {
        KurslisteEditor editor = editor();
        EquityDetail bond = foreign("Z4", "DE", "EUR");
        bond.setPercent(0.125);
        bond.setEndDate(maturity.getTime());
        editor.loadDetail(bond);
        return editor.getWithheldField().getValue();
    }

    private KurslisteEditor editor() {
        // Each call gives a fresh editor with new stock and bond columns and balances over new
        // deposit columns, so no test sees another's rows.
        KurslisteEditor editor = new KurslisteEditor(registry, TableFactory.createStockColumns(),
                TableFactory.createBondColumns(), kursliste, year);
        editor.setBalances(new PositionBalances(TableFactory.createDepositColumns(), year));
        return editor;
    }

    /** An account of the given type; the record's comment holds its currency. */
    private static DetailRecord account(String type, String currency) {
        DetailRecord account = new DetailRecord();
        account.setAccountType(type);
        account.setComment(currency);
        return account;
    }

    /** A foreign security of the Kursliste dialog, marked, with its code, country and currency. */
    private static EquityDetail foreign(String code, String country, String currency) {
        EquityDetail detail = new EquityDetail();
        detail.setForeign(true);
        detail.setMarked(true);
        detail.setCode(code);
        detail.setCountry(country);
        detail.setCurrency(currency);
        return detail;
    }
}
