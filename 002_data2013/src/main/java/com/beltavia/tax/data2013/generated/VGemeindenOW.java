/*
 * Holds a fixed table of municipality records for Module.OW and serves it through the provider
 * methods. The static initializer fills one static map keyed by record id. getVGemeinde reads one
 * entry, and getVGemeinden returns all entries in a fresh list sorted by name. No shown method
 * writes to the map after class initialisation.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.VGemeindeComparator;
import com.beltavia.tax.data.VGemeindeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class VGemeindenOW implements IVGemeindeProvider {
    /**
     * Shared by all instances; each key equals the first constructor argument of its record.
     */
    private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();

    static {
        vgemeinden.put(521, new VGemeindeImpl(521, Module.OW, 38, "Alpnach", "An das", "Gemeindesteueramt", "", "6055", "Alpnach", 1401, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
        vgemeinden.put(522, new VGemeindeImpl(522, Module.OW, 38, "Engelberg", "An das", "Gemeindesteueramt", "", "6390", "Engelberg", 1402, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
        vgemeinden.put(523, new VGemeindeImpl(523, Module.OW, 38, "Giswil", "An das", "Gemeindesteueramt", "", "6074", "Giswil", 1403, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
        vgemeinden.put(524, new VGemeindeImpl(524, Module.OW, 38, "Kerns", "An das", "Gemeindesteueramt", "", "6064", "Kerns", 1404, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
        vgemeinden.put(525, new VGemeindeImpl(525, Module.OW, 38, "Lungern", "An das", "Gemeindesteueramt", "", "6078", "Lungern", 1405, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
        vgemeinden.put(526, new VGemeindeImpl(526, Module.OW, 38, "Sachseln", "An das", "Gemeindesteueramt", "", "6072", "Sachseln", 1406, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
        vgemeinden.put(527, new VGemeindeImpl(527, Module.OW, 38, "Sarnen", "An das", "Gemeindesteueramt", "", "6060", "Sarnen", 1407, 17, 17, 17, 0, 0, 0d, WGemeindenOW.class, GemeindeSteuerFuesseOW.class));
    }

    /**
     * Returns null for an id without an entry, such as 520 or 528, because HashMap.get does so for
     * unknown keys.
     */
    public IVGemeinde getVGemeinde(int id) {
        return vgemeinden.get(id);
    }

    public List<IVGemeinde> getVGemeinden() {
        // Callers may reorder or trim this new list without changing the map, but the records in
        // it are the shared objects.
        ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
        // HashMap iteration order is unspecified, so sorting gives a repeatable order. Records
        // that the comparator ranks equal keep their map order.
        Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
        return retval;
	}
}
