package unnamed;

import com.beltavia.tax.data.IModuleData;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IWGemeinde;
import com.beltavia.tax.data2013.generated.Modules;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The tax municipalities and places of residence of the program's canton in the data of 2013, and
 * the lookups the master data makes in them.
 */
public final class MunicipalityRegistry implements TaxCalcService {

    private static MunicipalityRegistry instance;

    private final IModuleData data;
    private final List<IVGemeinde> byName;
    private final List<IVGemeinde> byPlz;

    MunicipalityRegistry(IModuleData data) {
        this.data = data;
        byName = data.getVGemeinden().getVGemeinden();
        byPlz = new ArrayList<IVGemeinde>(byName);
        Collections.sort(byPlz, new Comparator<IVGemeinde>() {
            public int compare(IVGemeinde a, IVGemeinde b) {
                return a.getPlz().compareTo(b.getPlz());
            }
        });
    }

    public static synchronized MunicipalityRegistry getInstance() {
        if (instance == null) {
            int kanton = AppConfig.getInstance().getKantonConfig().getKantonCode();
            instance = new MunicipalityRegistry(new Modules().getModuleDataProvider(kanton));
        }
        return instance;
    }

    /** The municipality of the name, ignoring case and surrounding blanks; null if none. */
    public IVGemeinde findVGemeindeByName(String name) {
        if (name == null) {
            return null;
        }
        for (IVGemeinde municipality : byName) {
            if (municipality.getName().equalsIgnoreCase(name.trim())) {
                return municipality;
            }
        }
        return null;
    }

    /** The municipality of the id given as text; null for a missing, malformed or unknown id. */
    public IVGemeinde findVGemeindeById(String id) {
        try {
            return findVGemeindeByWId(Integer.parseInt(id.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The municipality of the id, as a place of residence names it; null if unknown. */
    public IVGemeinde findVGemeindeByWId(int id) {
        return data.getVGemeinden().getVGemeinde(id);
    }

    /** The place of residence of the name, ignoring case; null if none. */
    public IWGemeinde findWGemeindeByOrt(String ort) {
        if (ort == null) {
            return null;
        }
        for (IWGemeinde place : data.getWGemeinden().getWGemeinden()) {
            if (place.getOrt().equalsIgnoreCase(ort.trim())) {
                return place;
            }
        }
        return null;
    }

    public List<IVGemeinde> getMunicipalitiesByName() {
        return Collections.unmodifiableList(byName);
    }

    public List<IVGemeinde> getMunicipalitiesByPlz() {
        return Collections.unmodifiableList(byPlz);
    }

    public int getNameIndex(int municipalityId) {
        return indexOf(byName, municipalityId);
    }

    public int getPlzIndex(int municipalityId) {
        return indexOf(byPlz, municipalityId);
    }

    private static int indexOf(List<IVGemeinde> list, int municipalityId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == municipalityId) {
                return i;
            }
        }
        return -1;
    }
}
