package unnamed;

import com.beltavia.tax.data.IVGemeinde;

import java.util.List;

/**
 * The tax municipalities of the program's canton as the master data offers them for choice: the
 * list of names and the list of post codes, each with its slot of a municipality (-1: none).
 */
public interface TaxCalcService {

    /** The municipalities in the order of the name choices. */
    List<IVGemeinde> getMunicipalitiesByName();

    /** The municipalities in the order of the post code choices. */
    List<IVGemeinde> getMunicipalitiesByPlz();

    int getNameIndex(int municipalityId);

    int getPlzIndex(int municipalityId);
}
