/*
 * Holds a fixed table of municipality records for Module.SH and serves it through the provider
 * methods. A static initializer runs once when the class is initialised and fills a static map
 * keyed by record id, so all instances share the same table. getVGemeinde looks up one record by
 * id. getVGemeinden copies every record into a new list and sorts it by name. The shown methods
 * only read the map after it is filled. Because of this, callers never see a partly built table
 * once class initialisation has finished.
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

public class VGemeindenSH implements IVGemeindeProvider {
    /**
     * volatile covers only this reference, not the map's contents. The contents are published
     * safely because the JVM completes the static initializer before any other thread can use the
     * class. Each key repeats the first constructor argument of its record, so a lookup by id
     * returns the record built for that id.
     */
    private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();

    static {
        // A repeated key would silently replace the earlier record, so each id appears only once.
        // The keys are not contiguous: 995 to 998, 1001, 1003, 1009 and 1014 to 1195 have no entry
        // and return null on lookup. The third argument takes one of six values (65, 66, 67, 80,
        // 81, 82). Records that share a value are listed together, except the last four.
        vgemeinden.put(991, new VGemeindeImpl(991, Module.SH, 65, "Gächlingen", "Gemeindeverwaltung", "Gächlingen", "Steuerkatasterführerin", "8214", "Gächlingen", 2901, 773, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(992, new VGemeindeImpl(992, Module.SH, 65, "Guntmadingen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8223", "Guntmadingen", 2902, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(993, new VGemeindeImpl(993, Module.SH, 65, "Löhningen", "Gemeindeverwaltung", "Löhningen", "Rebhaldenweg 4", "8224", "Löhningen", 2903, 775, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(994, new VGemeindeImpl(994, Module.SH, 65, "Neunkirch", "Steueramt", "Steuerkatasterführer", "", "8213", "Neunkirch", 2904, 776, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(999, new VGemeindeImpl(999, Module.SH, 66, "Büttenhardt", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8236", "Büttenhardt", 2914, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1000, new VGemeindeImpl(1000, Module.SH, 66, "Dörflingen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8239", "Dörflingen", 2915, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1002, new VGemeindeImpl(1002, Module.SH, 66, "Lohn", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8235", "Lohn", 2917, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1004, new VGemeindeImpl(1004, Module.SH, 66, "Stetten", "Gemeindeverwaltung Stetten", "Steuerkatasterführerin", "Brämlenstrasse 2", "8234", "Stetten", 2919, 786, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1005, new VGemeindeImpl(1005, Module.SH, 66, "Thayngen", "Steuerverwaltung der Gemeinde", "Thayngen-Barzheim", "", "8240", "Thayngen", 2920, 787, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1006, new VGemeindeImpl(1006, Module.SH, 67, "Bargen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8233", "Bargen", 2931, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1007, new VGemeindeImpl(1007, Module.SH, 67, "Beringen", "Steuerverwaltung der Gemeinde", "Beringen", "Zelgstrasse 8", "8222", "Beringen", 2932, 789, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1008, new VGemeindeImpl(1008, Module.SH, 67, "Buchberg", "Gemeindeverwaltung", "Buchberg", "Steuerkatasterführer", "8454", "Buchberg", 2933, 790, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1010, new VGemeindeImpl(1010, Module.SH, 67, "Merishausen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8232", "Merishausen", 2936, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        // Neuhausen, Schaffhausen and Schaffhausen (Hemmental) are the only records with 1 in the
        // fourteenth argument. Every other record here has 2, so code that branches on that value
        // treats these three apart.
        vgemeinden.put(1011, new VGemeindeImpl(1011, Module.SH, 67, "Neuhausen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8212", "Neuhausen", 2937, 1645, 25, 25, 1, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1012, new VGemeindeImpl(1012, Module.SH, 67, "Rüdlingen", "Gemeindeverwaltung", "Rüdlingen", "Steuerkatasterführer", "8455", "Rüdlingen", 2938, 794, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1013, new VGemeindeImpl(1013, Module.SH, 67, "Schaffhausen", "Stadtverwaltung Schaffhausen", "Steuerverwaltung", "Stadthaus", "8200", "Schaffhausen", 2939, 795, 25, 25, 1, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1196, new VGemeindeImpl(1196, Module.SH, 80, "Beggingen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8228", "Beggingen", 2951, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1197, new VGemeindeImpl(1197, Module.SH, 80, "Schleitheim", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8226", "Schleitheim", 2952, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1198, new VGemeindeImpl(1198, Module.SH, 80, "Siblingen", "Gemeindeverwaltung", "Siblingen", "Steuerkatasterführerin", "8225", "Siblingen", 2953, 798, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1199, new VGemeindeImpl(1199, Module.SH, 81, "Buch", "Steuerverwaltung der Gemeinde", "Stein am Rhein", "Rathaus", "8263", "Buch", 2961, 802, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1200, new VGemeindeImpl(1200, Module.SH, 81, "Hemishofen", "Steuerverwaltung der Gemeinde", "Hemishofen", "Steuerkatasterführer", "8261", "Hemishofen", 2962, 800, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1201, new VGemeindeImpl(1201, Module.SH, 81, "Ramsen", "Gemeindeverwaltung Ramsen", "Zentralverwaltung Steuern", "Hauptstrasse 259", "8262", "Ramsen", 2963, 801, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1202, new VGemeindeImpl(1202, Module.SH, 81, "Stein am Rhein", "Steuerverwaltung der Gemeinde", "Stein am Rhein", "Rathaus", "8260", "Stein am Rhein", 2964, 802, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1203, new VGemeindeImpl(1203, Module.SH, 82, "Hallau", "Steuerverwaltung der Gemeinde", "Hallau", "Hauptstrasse 45", "8215", "Hallau", 2971, 803, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1204, new VGemeindeImpl(1204, Module.SH, 82, "Oberhallau", "Steueramt", "Oberhallau", "Hauptstrasse 45", "8216", "Oberhallau", 2972, 804, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1205, new VGemeindeImpl(1205, Module.SH, 82, "Trasadingen", "Kantonale Steuerverwaltung", "Schaffhausen", "J.J. Wepfer-Str. 6", "8219", "Trasadingen", 2973, 1645, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(1206, new VGemeindeImpl(1206, Module.SH, 82, "Wilchingen", "Steuerverwaltung der Gemeinde", "Wilchingen", "", "8217", "Wilchingen", 2974, 806, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        // Records 3313 to 3316 have parenthesised names. Each repeats the third and tenth
        // arguments of the record it is named after. For example, 3313 repeats 67 and 2939 from
        // 1013, and 3315 repeats 66 and 2920 from 1005. Each keeps its own key, so a lookup still
        // tells the two records apart. The eleventh argument can differ: 3313 has 1645 where 1013
        // has 795.
        vgemeinden.put(3313, new VGemeindeImpl(3313, Module.SH, 67, "Schaffhausen (Hemmental)", "Stadtverwaltung Schaffhausen", "Steuerverwaltung", "Stadthaus", "8200", "Schaffhausen (Hemmental)", 2939, 1645, 25, 25, 1, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(3314, new VGemeindeImpl(3314, Module.SH, 81, "Stein am Rhein (Burg)", "Steuerverwaltung der Gemeinde", "Stein am Rhein", "Rathaus", "8260", "Stein am Rhein (Burg)", 2964, 802, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(3315, new VGemeindeImpl(3315, Module.SH, 66, "Thayngen (Unterer Reiat)", "Steuerverwaltung der Gemeinde", "Thayngen-Barzheim", "", "8240", "Thayngen (Unterer Reiat)", 2920, 787, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));
        vgemeinden.put(3316, new VGemeindeImpl(3316, Module.SH, 82, "Wilchingen (Osterfingen)", "Steuerverwaltung der Gemeinde", "Wilchingen", "", "8217", "Wilchingen (Osterfingen)", 2974, 806, 25, 25, 2, 0, 0d, WGemeindenSH.class, GemeindeSteuerFuesseSH.class));

    }

    /**
     * The int id is boxed to Integer for the lookup. An id without an entry, such as 995, yields
     * null rather than an exception, so callers must check the result.
     */
    public IVGemeinde getVGemeinde(int id) {
        return vgemeinden.get(id);
    }

    public List<IVGemeinde> getVGemeinden() {
        // The copy lets callers sort, filter or trim the list without touching the shared map. The
        // record objects themselves are still shared.
        ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
        // HashMap iteration order is unspecified, so this sort is what gives callers a fixed
        // order. Collections.sort is stable, so records the comparator ranks equal keep their map
        // order. Each call copies and re-sorts all thirty-one records.
        Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
        return retval;
	}
}
