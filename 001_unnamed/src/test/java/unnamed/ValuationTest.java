/*
 * Runs recalculateAll on a SecuritiesFixture document and checks the description (column 2), the
 * value (column 4) and column 5 of several kinds of rows. It also checks that
 * ValuationProcessor.processPosition returns false for securities the 2013 price list does not
 * hold.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ValuationTest {

    @TempDir
    Path data;

    /**
     * Builds a row identified only by its valor number, with the amount on its first position.
     */
    private static Portfolio valor(int number, double amount) {
        Portfolio portfolio = new Portfolio();
        portfolio.setMainNumber(number);
        portfolio.getPosition(0).setAmount(amount);
        return portfolio;
    }

    @Test
    void recalculatesEverySecurityOfTheDocument() {
        SecuritiesFixture fixture = new SecuritiesFixture(data);
        int share = fixture.addRow(valor(9990001, 100));
        int bond = fixture.addRow(valor(9990002, 5000));
        EquityDetail coins = new EquityDetail();
        coins.setCode("E1");
        coins.setCountry("CH");
        coins.setUnit("CH_V");
        coins.setQuantity(3.0);
        Portfolio coinRow = new Portfolio();
        coinRow.setSecurity(coins);
        int coin = fixture.addRow(coinRow);
        EquityDetail free = new EquityDetail();
        free.setCode("B1");
        free.setQuantity(10.0);
        free.setWithheldAmount(20.0);
        Portfolio freeRow = new Portfolio();
        freeRow.setSecurity(free);
        int other = fixture.addRow(freeRow);
        Portfolio held = valor(0, 1000);
        held.setBond(true);
        held.setPeriods("2010/2020");
        held.getPosition(0).setTaxBase(101.5);
        int deferred = fixture.addRow(held);

        fixture.document.recalculateAll();

        CellTable table = fixture.table;
        assertEquals("Muster Industrie AG (Beispiel), Zürich", table.getCell(share, 2).getText());
        // 100 units valued at 5650 give 56.50 each. Column 5 holds 56.5.
        assertEquals(5650.0, table.getCell(share, 4).getValue());
        assertEquals(56.5, table.getCell(share, 5).getValue());
        // a bond is quoted in percent of its nominal value
        assertEquals(5210.0, table.getCell(bond, 4).getValue());
        // coins are valued from the list, entries without the list from their own figures
        assertEquals(732.0, table.getCell(coin, 4).getValue());
        // The row without a list entry takes 10 units times 20.0, which gives 200.
        assertEquals(200.0, table.getCell(other, 4).getValue());
        // The amount is taken at its tax base in percent: 1000 × 101.5 / 100 = 1015.
        assertEquals(1015.0, table.getCell(deferred, 4).getValue());
    }

    @Test
    void leavesSecuritiesTheListDoesNotHold() throws Exception {
        SecuritiesFixture fixture = new SecuritiesFixture(data);
        EquityDetail gone = new EquityDetail();
        gone.setValorNumber(1234567);
        gone.setKursTimestamp(new java.util.Date());
        Portfolio portfolio = new Portfolio();
        portfolio.setSecurity(gone);
        // The price list is built for 2013 and must be released with dispose at the end.
        com.beltavia.tm.model.CH.ICHKursliste kursliste = KurslisteFactory.create(null, 2013, 2013);
        // A valor number with a price timestamp that the list lacks gives false, as does valor
        // 4242.
        assertFalse(new ValuationProcessor().processPosition(fixture, kursliste, portfolio));
        assertFalse(new ValuationProcessor().processPosition(fixture, kursliste, valor(4242, 1)));
        kursliste.dispose();
    }
}
