/*
 * Supplies IBehoerde records for Module.SH ids from a static HashMap that the class initializer
 * fills once. Each value is built with its own id, so the key and the record agree. get only reads
 * that shared map and returns the record, or null for an id that was never put. The ids used here
 * (25, 773 to 806 with gaps, and 1645) don't overlap those of the SG table, so an id resolves in
 * at most one of the two.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenSH implements IBehoerdenProvider {
    /**
     * Shared by all instances and only read after class initialization. The volatile modifier
     * covers the reference, not the entries.
     */
    private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
    
    static {
           data.put(25, new BehoerdeImpl(25, Module.SH, "Schaffhausen", "Schaffhausen", "Kantonale Steuerverwaltung", 
                "Abt. juristische Personen", "J.J. Wepfer-Strasse 6", "8200", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // The text columns in this table don't follow one fixed pattern. Here the fourth
          // argument repeats the place name and the seventh holds a job title, while other rows
          // put a street in the seventh. Code reading a column must not infer its meaning from a
          // single row.
          data.put(773, new BehoerdeImpl(773, Module.SH, "Gächlingen", "Gächlingen", "Gemeindeverwaltung", 
                "Gächlingen", "Steuerkatasterführerin", "8214", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(775, new BehoerdeImpl(775, Module.SH, "Löhningen", "Löhningen", "Gemeindeverwaltung", 
                "Löhningen", "Rebhaldenweg 4", "8224", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(776, new BehoerdeImpl(776, Module.SH, "Neunkirch", "Neunkirch", "Steueramt", 
                "Neunkirch", "", "8213", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(786, new BehoerdeImpl(786, Module.SH, "Stetten (SH)", "Stetten (SH)", "Gemeindeverwaltung Stetten", 
                "Steuerkatasterführerin", "Brämlenstrasse 2", "8234", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(787, new BehoerdeImpl(787, Module.SH, "Thayngen", "Thayngen", "Steuerverwaltung der Gemeinde", 
                "Thayngen", "", "8240", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(789, new BehoerdeImpl(789, Module.SH, "Beringen", "Beringen", "Steuerverwaltung der Gemeinde", 
                "Beringen", "Zelgstrasse 8", "8222", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(790, new BehoerdeImpl(790, Module.SH, "Buchberg", "Buchberg", "Gemeindeverwaltung", 
                "Buchberg", "Steuerkatasterführer", "8454", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(794, new BehoerdeImpl(794, Module.SH, "Rüdlingen", "Rüdlingen", "Gemeindeverwaltung", 
                "Rüdlingen", "Steuerkatasterführer", "8455", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(795, new BehoerdeImpl(795, Module.SH, "Schaffhausen", "Schaffhausen", "Stadtverwaltung Schaffhausen", 
                "Steuerverwaltung", "Stadthaus", "8200", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(798, new BehoerdeImpl(798, Module.SH, "Siblingen", "Siblingen", "Gemeindeverwaltung", 
                "Siblingen", "Steuerkatasterführerin", "8225", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(800, new BehoerdeImpl(800, Module.SH, "Hemishofen", "Hemishofen", "Steuerverwaltung der Gemeinde", 
                "Hemishofen", "Steuerkatasterführer", "8261", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(801, new BehoerdeImpl(801, Module.SH, "Ramsen", "Ramsen", "Gemeindeverwaltung Ramsen", 
                "Zentralverwaltung Steuern", "Hauptstrasse 259", "8262", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(802, new BehoerdeImpl(802, Module.SH, "Stein am Rhein", "Stein am Rhein", "Steuerverwaltung der Gemeinde", 
                "Stein am Rhein", "Rathaus", "8260", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(803, new BehoerdeImpl(803, Module.SH, "Hallau", "Hallau", "Steuerverwaltung der Gemeinde", 
                "Hallau", "Hauptstrasse 45", "8215", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // Id 804 has the same first name argument and the same seventh and eighth arguments as
          // id 803. Only the id, the second name and the fourth argument tell the two apart.
          data.put(804, new BehoerdeImpl(804, Module.SH, "Hallau", "Oberhallau", "Steueramt", 
                "Oberhallau", "Hauptstrasse 45", "8215", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          data.put(806, new BehoerdeImpl(806, Module.SH, "Wilchingen", "Wilchingen", "Steuerverwaltung der Gemeinde", 
                "Wilchingen", "", "8217", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
          // A second cantonal entry next to id 25. It differs in the second name and the fourth
          // argument, and both stay reachable because their ids differ.
          data.put(1645, new BehoerdeImpl(1645, Module.SH, "Schaffhausen", "Schaffhausen (nat)", "Kantonale Steuerverwaltung", 
                "Abt. natürliche Personen", "J.J. Wepfer-Strasse 6", "8200", "", "2013-12-31T00:00:00")); //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Works the same way as the SG provider: it returns the stored record for a listed id and null
     * otherwise. For example, get(774) returns null because 774 is never put.
     */
    public IBehoerde get(int id) {
        Integer key = id;
        // No value is null, so this test only decides between a listed id and null.
        if (data.containsKey(key)) {
            return data.get(key);
        }
        return null;
    }
}
