package com.beltavia.tax.data2013;

import com.beltavia.tax.components.interfaces.Tarif;
import com.beltavia.tax.data.IModuleData;
import com.beltavia.tax.data.ISGemeinde;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.ITarif;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeinde;
import com.beltavia.tax.data.IWGemeindeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the data of one canton. A canton's module overrides what its generated data holds; the
 * rest answers as an empty table does: no rows, no district names, no tariffs.
 */
public abstract class AbstractModuleData implements IModuleData {

    private final String moduleCode;
    private final int moduleId;

    protected AbstractModuleData(String moduleCode, int moduleId) {
        this.moduleCode = moduleCode;
        this.moduleId = moduleId;
    }

    /**
     * The id under which Modules gives this module.
     */
    public int getModuleId() {
        return moduleId;
    }

    @Override
    public String getBezirkNameById(int id) {
        return null;
    }

    /**
     * Placeholder: the cantonal multiplier is not in the data of this tax year for the cantons whose
     * module does not override this; 100 (per cent) leaves the simple tax as it is.
     */
    @Override
    public double getModuleSteuerfuss() {
        return 100;
    }

    @Override
    public IVGemeindeProvider getVGemeinden() {
        return NO_ROWS;
    }

    @Override
    public ISGemeindeProvider getSGemeinden() {
        return NO_ROWS;
    }

    @Override
    public IWGemeindeProvider getWGemeinden() {
        return NO_ROWS;
    }

    @Override
    public ITarif getTarif(Tarif tarif) {
        return null;
    }

    /**
     * AI tax municipality id to the id of its school municipality. Empty: the AI tax municipalities
     * are not in the data of this tax year.
     */
    protected Map<Integer, Integer> getVGemeindeToSGemeindeMapAI() {
        return new HashMap<Integer, Integer>();
    }

    private static final NoRows NO_ROWS = new NoRows();

    private static class NoRows implements IVGemeindeProvider, ISGemeindeProvider, IWGemeindeProvider {

        @Override
        public IVGemeinde getVGemeinde(int id) {
            return null;
        }

        @Override
        public List<IVGemeinde> getVGemeinden() {
            return new ArrayList<IVGemeinde>();
        }

        @Override
        public ISGemeinde getSGemeinde(int id) {
            return null;
        }

        @Override
        public List<ISGemeinde> getSGemeinden() {
            return new ArrayList<ISGemeinde>();
        }

        @Override
        public IWGemeinde getWGemeinde(int id) {
            return null;
        }

        @Override
        public List<IWGemeinde> getWGemeinden() {
            return new ArrayList<IWGemeinde>();
        }
    }
}
