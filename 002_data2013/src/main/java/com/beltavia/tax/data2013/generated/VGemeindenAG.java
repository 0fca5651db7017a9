package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.VGemeindeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The tax municipalities of AG. The data of this tax year holds none, so the table is empty.
 */
public class VGemeindenAG implements IVGemeindeProvider {
    private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();

    public IVGemeinde getVGemeinde(int id) {
        return vgemeinden.get(id);
    }

    public List<IVGemeinde> getVGemeinden() {
        ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
        Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
        return retval;
    }
}
