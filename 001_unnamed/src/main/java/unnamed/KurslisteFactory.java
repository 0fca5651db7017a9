package unnamed;

import com.beltavia.app.tool.MainModule;
import com.beltavia.tm.model.CH.ICHKursliste;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens the Kursliste of a tax year. Where the data directory holds no Kursliste yet, the sample
 * that ships with the program is put there first.
 */
public final class KurslisteFactory {

    private static final Logger logger = Logger.getLogger(KurslisteFactory.class.getName());

    private KurslisteFactory() {
    }

    /**
     * The list of taxYear; when the data holds no list of that year, the one of the year before.
     * initialTaxYear is the year first asked for.
     */
    public static ICHKursliste create(MainModule module, int initialTaxYear, int taxYear) {
        KurslisteDatabase kursliste = new KurslisteDatabase(initialTaxYear, taxYear);
        try {
            kursliste.createIfMissing();
        } catch (Exception e) {
            logger.log(Level.WARNING, "failed to create the sample Kursliste", e);
        }
        return kursliste;
    }
}
