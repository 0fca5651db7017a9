/*
 * Holds the ten S-Gemeinde entries for AI in a static map filled at class load. Each entry is
 * keyed by the same id it is built with and points to the SGemeindenSteuerFuesseAI class, whose
 * table has keys for these same ids. getSGemeinde reads one entry by id, and getSGemeinden returns
 * all of them in a new list ordered by name.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.ISGemeinde;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.SGemeindeComparator;
import com.beltavia.tax.data.SGemeindeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SGemeindenAI implements ISGemeindeProvider {

	private static volatile HashMap<Integer,ISGemeinde> sgemeinden = new HashMap<Integer, ISGemeinde>();
	
	static {
		sgemeinden.put(1,new SGemeindeImpl(1, "Appenzell", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(2,new SGemeindeImpl(2, "Meistersrüte", SGemeindenSteuerFuesseAI.class));
		// Ids 3 and 10 are not in the table, so getSGemeinde returns null for them.
		sgemeinden.put(4,new SGemeindeImpl(4, "Schwende", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(5,new SGemeindeImpl(5, "Brülisau", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(6,new SGemeindeImpl(6, "Steinegg", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(7,new SGemeindeImpl(7, "Eggerstanden", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(8,new SGemeindeImpl(8, "Haslen", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(9,new SGemeindeImpl(9, "Schlatt", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(11,new SGemeindeImpl(11, "Gonten", SGemeindenSteuerFuesseAI.class));
		sgemeinden.put(12,new SGemeindeImpl(12, "Oberegg", SGemeindenSteuerFuesseAI.class));
	}
	
	@Override
	public ISGemeinde getSGemeinde(int id) {
		return sgemeinden.get(id);
	}

	@Override
	public List<ISGemeinde> getSGemeinden() {
		// Only the copy is sorted, not the map, so the shared table keeps its hash order and each
		// call sorts again.
		ArrayList<ISGemeinde> retval = new ArrayList<ISGemeinde>(sgemeinden.values());
		Collections.sort(retval, new SGemeindeComparator(SGemeindeComparator.Field.Name));
		return retval;
	}

}
