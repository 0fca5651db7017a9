/*
 * Round-trips a Portfolio carrying a position, an EquityDetail security, balance transactions and
 * two kinds of tax entries through serialize and deserialize. Comparing the two serialized strings
 * checks the round trip is stable, while the other asserts check how values come back: the
 * description's line break, the number parts, the period range and the category. A string that is
 * not valid Base64 deserializes to null rather than throwing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class PortfolioTest {

    @Test
    void storedFormReadsBackEqual() throws Exception {
        Portfolio portfolio = new Portfolio();
        // The line break is read back as a space.
        portfolio.setDescription("Muster Industrie AG\nZürich");
        // Two number parts, which formatNumber shows as "9990001(2)".
        portfolio.setNumbersFromArray(new String[] { "9990001", "2" });
        // Read back by formatPeriodRange as "10/20".
        portfolio.setPeriods("2010/2020");
        portfolio.setCurrency("USD");
        // With the bond flag set, the category read back is OBLIGATIONEN_SCHWEIZ.
        portfolio.setBond(true);
        portfolio.setDate(new Date(1356998400000L));
        PositionSummary position = portfolio.getPosition(0);
        position.setAmount(150.0);
        position.setFrom(new Date(1357084800000L));
        position.setTaxBase(56.5);
        EquityDetail security = new EquityDetail();
        security.setCode("B1");
        security.setName("Muster Industrie AG", "Zürich");
        security.setValorNumber(9990001);
        security.setKursTimestamp(new Date());
        // An initial quantity of 100 plus the transaction of 50 below gives the 150 the read
        // security reports at a later date.
        security.getBalanceValue().setInitialQuantity(100.0);
        security.getBalanceValue().getTransactions().add(new TimedValue(new Date(1362096000000L), 50.0, "Kauf"));
        StockIncomeEntry dividend = new StockIncomeEntry();
        // A withholding entry with an income of 2.4 per share; after reading, isDividend is true
        // and the entry is still first of the two.
        dividend.setIncomePerShare(2.4);
        dividend.setWithholding(true);
        security.getTaxEntries().add(dividend);
        security.getTaxEntries().add(new BondIncomeEntry());
        portfolio.setSecurity(security);

        String stored = portfolio.serialize();
        Portfolio read = Portfolio.deserialize(stored);

        // Serializing the read copy again must give the very same string.
        assertEquals(stored, read.serialize());
        assertEquals("Muster Industrie AG Zürich", read.getDescription());
        assertEquals("9990001(2)", read.formatNumber());
        assertEquals("10/20", read.formatPeriodRange());
        assertEquals(TitleGroup.OBLIGATIONEN_SCHWEIZ, read.getCategory());
        assertEquals(150.0, read.getPosition(0).getAmount());
        EquityDetail readSecurity = (EquityDetail) read.getSecurity();
        // setName's two parts come back joined with a comma and a space.
        assertEquals("Muster Industrie AG, Zürich", readSecurity.getName());
        assertTrue(readSecurity.isDividend());
        assertEquals(150.0, readSecurity.getBalanceValue().getQuantityAt(new Date(1388448000000L)));
        assertEquals(2.4, ((StockIncomeEntry) readSecurity.getTaxEntries().get(0)).getIncomePerShare());
        assertEquals(2, readSecurity.getTaxEntries().size());
        assertNull(Portfolio.deserialize("kein Base64!"));
    }
}
