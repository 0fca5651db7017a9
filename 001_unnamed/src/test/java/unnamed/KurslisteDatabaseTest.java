/*
 * Tests a yearly securities price list that lives in a database below the directory named by the
 * system property "tax2013.data". It covers searches by valor, ISIN, name pattern and group
 * filter, bond details, distributions and currencies, a one-year fallback and the invalid state
 * when no database is present. Before each test the property is pointed at a JUnit temporary
 * directory and the list is opened through KurslisteFactory; after each test it is disposed. The
 * tests expect the database file kl/kl.mv.db to exist in that directory once the list is open.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.tm.model.CH.AusschuettungEntry;
import com.beltavia.tm.model.CH.ICHKursliste;
import com.beltavia.tm.model.CH.TitelEntry;
import com.beltavia.tm.model.CH.TitelGruppenFilter;
import com.beltavia.tm.model.CH.ValorEntry2;
import com.beltavia.tm.model.CH.Waehrung;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KurslisteDatabaseTest {

    /**
     * Static, so JUnit creates one directory for the whole class and files written there outlive
     * each single test.
     */
    @TempDir
    static Path data;

    private ICHKursliste kursliste;

    @BeforeEach
    void open() {
        // Set before creating the list, since the list locates its data through this property.
        System.setProperty("tax2013.data", data.toString());
        kursliste = KurslisteFactory.create(null, 2013, 2013);
    }

    @AfterEach
    void close() {
        kursliste.dispose();
    }

    /**
     * Each entry must be a TitelEntry; names are joined with a trailing ';', so an empty list
     * gives "".
     */
    private static String names(List<?> titles) {
        StringBuilder sb = new StringBuilder();
        for (Object title : titles) {
            sb.append(((TitelEntry) title).getBezeichnung()).append(';');
        }
        return sb.toString();
    }

    @Test
    void searchesByValorIsinNameGroupAndType() {
        assertTrue(new File(data.toFile(), "kl/kl.mv.db").exists());
        assertTrue(kursliste.isValid(null));
        assertEquals("Muster Industrie AG (Beispiel);", names(kursliste.getTitelList("9990001", 0, 0, TitelGruppenFilter.Alle)));
        // A valor followed by a parenthesised suffix still finds its title.
        assertEquals("Probe Finanz AG (Beispiel);", names(kursliste.getTitelList("9990007(0)", 0, 0, TitelGruppenFilter.Alle)));
        // a lower-case ISIN finds its title as getOneValor does
        assertEquals("Sample Corp. (Beispiel);", names(kursliste.getTitelList("us9990000045", 0, 0, TitelGruppenFilter.Alle)));
        assertEquals(1, kursliste.getOneValor("us9990000045").size());
        // '%' matches any run of characters, so "ex%fonds" finds "Exempla Anlagefonds".
        assertEquals("Exempla Anlagefonds (Beispiel);", names(kursliste.getTitelList("ex%fonds", 0, 0, TitelGruppenFilter.Alle)));
        assertEquals("Demo Energie GmbH (Beispiel);Sample Corp. (Beispiel);",
                names(kursliste.getTitelList("beispiel", 6, 0, TitelGruppenFilter.Alle)));
        assertEquals("Sample Corp. (Beispiel);", names(kursliste.getTitelList("beispiel", 0, 0, TitelGruppenFilter.NurUS)));
        assertEquals("Probe Finanz AG (Beispiel);", names(kursliste.getTitelList("probe", 1, 12, TitelGruppenFilter.Alle)));
        assertEquals("", names(kursliste.getTitelList("keine solche", 0, 0, TitelGruppenFilter.Alle)));
        // An empty search term returns an empty list rather than every title.
        assertEquals(0, kursliste.getTitelList("", 0, 0, TitelGruppenFilter.Alle).size());
    }

    @Test
    void readsValorsDistributionsAndCurrencies() {
        assertEquals(19, kursliste.getValoren(0, 10, 0, TitelGruppenFilter.Alle).size());
        ValorEntry2 bond = (ValorEntry2) kursliste.getOneValor("9990002").get(0);
        assertEquals(0, bond.getType());
        assertEquals("2010/2020", bond.getLaufzeit());
        assertTrue(bond.isMitVerrechnungSteuerAbzug());
        List<?> distributions = kursliste.getAusschuettung(9990004, 0);
        assertEquals(2, distributions.size());
        assertEquals("Beispiel: Quellensteuer USA 15 %\nBeispiel: zweite Bemerkung",
                ((AusschuettungEntry) distributions.get(1)).getBemerkung());
        Waehrung yen = kursliste.getWaehrung("JPY");
        assertEquals(100, yen.getPro());
        assertEquals(0.8475, yen.getYearEndRate());
        assertEquals("CHF", ((Waehrung) kursliste.getWaehrungSortedList().get(0)).getCode());
    }

    @Test
    void fallsBackOneYearAndNoFurther() {
        // 2014 has no data of its own and reads 2013, while 2011 ends at 2010; the isValid result
        // for 2011 is not checked, only the year chosen.
        KurslisteDatabase later = new KurslisteDatabase(2014, 2014);
        assertTrue(later.isValid(null));
        assertEquals(2013, later.getTaxYear());
        assertEquals(1, later.getOneValor("9990003").size());
        later.dispose();
        KurslisteDatabase older = new KurslisteDatabase(2011, 2011);
        older.isValid(null);
        assertEquals(2010, older.getTaxYear());
        older.dispose();
    }

    @Test
    void missingDatabaseOrPasswordIsInvalid() {
        // Points at a folder that does not exist, so the list is invalid and lookups return empty
        // lists instead of throwing.
        System.setProperty("tax2013.data", new File(data.toFile(), "empty").getPath());
        KurslisteDatabase missing = new KurslisteDatabase(2013, 2013);
        assertFalse(missing.isValid(null));
        assertEquals(0, missing.getOneValor("9990001").size());
    }
}
