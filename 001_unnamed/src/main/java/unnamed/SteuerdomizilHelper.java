package unnamed;

import com.beltavia.tm.model.CH.Steuerdomizil;

import java.util.Collections;
import java.util.List;

/**
 * The tax domicile of a declaration: the tax municipality of its master data over the taxpayer's
 * tax period.
 */
public final class SteuerdomizilHelper {

    private SteuerdomizilHelper() {
    }

    public static Steuerdomizil getSteuerdomizil(TaxDataNP document) {
        AbstractStammdata data = document.getTaxData();
        return new Steuerdomizil(data.getTaxPlace().getMunicipalityName().getMunicipality(),
                data.getPeriodStart().getDate(), data.getPeriodEnd().getDate());
    }

    /** The master data holds one tax place, so the tax period has one domicile. */
    public static List<Steuerdomizil> getSteuerdomizile(TaxDataNP document) {
        return Collections.singletonList(getSteuerdomizil(document));
    }
}
