package unnamed;

import com.beltavia.tm.model.CH.Steuerdomizil;

import java.util.Date;
import java.util.List;

/**
 * A document that knows the tax domiciles of its taxpayer.
 */
public interface SteuerdomizilProvider {

    /** The domicile at the end of the tax period. */
    Steuerdomizil getSteuerdomizil();

    /** The domiciles of the tax period, in order. */
    List<Steuerdomizil> getSteuerdomizile();

    Date getMarriageDate();

    Date getSeparationDate();
}
