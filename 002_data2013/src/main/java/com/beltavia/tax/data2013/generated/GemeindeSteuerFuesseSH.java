/*
 * Looks up a numeric factor for a gemeinde and a type id in a static HashMap that the static
 * initializer fills once, when the class is initialized. getSteuerfuss turns both ints into a
 * "gemeindeId|typeId" string, reads the map and falls back to 0 for an unknown pair. Each gemeinde
 * here has five entries, under type ids 1, 2, 3, 4 and 8, so any other type id returns 0. The
 * volatile modifier covers only the field reference, which the class never reassigns.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

public class GemeindeSteuerFuesseSH implements IGemeindeFuss {

	// key: "<gemeindeId>|<steuerfussTyp id>"
	static volatile private HashMap<String, Double> steuerfuesse = new HashMap<>();

	static {
		// Type id 3 holds 12.5 for every gemeinde in this table, while type 8 matches type 4 for
		// most gemeinden.
		steuerfuesse.put("991|8", 112.0);
		steuerfuesse.put("991|3", 12.5);
		steuerfuesse.put("991|2", 15.0);
		steuerfuesse.put("991|1", 13.0);
		steuerfuesse.put("991|4", 112.0);
		// Keys are put in a different order for each gemeinde; the HashMap ignores insertion
		// order, and only the string key decides which value getSteuerfuss returns.
		steuerfuesse.put("992|3", 12.5);
		steuerfuesse.put("992|8", 96.0);
		steuerfuesse.put("992|2", 16.0);
		steuerfuesse.put("992|1", 9.5);
		steuerfuesse.put("992|4", 96.0);
		steuerfuesse.put("993|3", 12.5);
		steuerfuesse.put("993|8", 79.0);
		steuerfuesse.put("993|2", 16.0);
		steuerfuesse.put("993|1", 9.5);
		steuerfuesse.put("993|4", 79.0);
		steuerfuesse.put("994|8", 89.0);
		steuerfuesse.put("994|3", 12.5);
		steuerfuesse.put("994|2", 15.0);
		steuerfuesse.put("994|1", 11.0);
		// Here type 4 (99.0) and type 8 (89.0) differ. The same happens for 1008, 1010, 1012, 1197
		// and 1205, and in each case type 8 holds the lower value, so one type cannot stand in for
		// the other.
		steuerfuesse.put("994|4", 99.0);
		steuerfuesse.put("999|8", 109.0);
		steuerfuesse.put("999|3", 12.5);
		steuerfuesse.put("999|2", 15.0);
		steuerfuesse.put("999|1", 11.0);
		steuerfuesse.put("999|4", 109.0);
		steuerfuesse.put("1000|8", 77.0);
		steuerfuesse.put("1000|3", 12.5);
		steuerfuesse.put("1000|2", 15.0);
		steuerfuesse.put("1000|1", 12.0);
		steuerfuesse.put("1000|4", 77.0);
		steuerfuesse.put("1002|3", 12.5);
		steuerfuesse.put("1002|8", 99.0);
		steuerfuesse.put("1002|2", 15.0);
		steuerfuesse.put("1002|1", 11.0);
		steuerfuesse.put("1002|4", 99.0);
		steuerfuesse.put("1004|8", 65.0);
		steuerfuesse.put("1004|3", 12.5);
		steuerfuesse.put("1004|2", 14.5);
		steuerfuesse.put("1004|1", 11.0);
		steuerfuesse.put("1004|4", 65.0);
		steuerfuesse.put("1005|8", 85.0);
		steuerfuesse.put("1005|3", 12.5);
		steuerfuesse.put("1005|2", 15.0);
		steuerfuesse.put("1005|1", 10.0);
		steuerfuesse.put("1005|4", 85.0);
		steuerfuesse.put("1006|8", 109.0);
		steuerfuesse.put("1006|3", 12.5);
		steuerfuesse.put("1006|2", 14.5);
		steuerfuesse.put("1006|1", 11.0);
		steuerfuesse.put("1006|4", 109.0);
		steuerfuesse.put("1007|8", 96.0);
		steuerfuesse.put("1007|3", 12.5);
		steuerfuesse.put("1007|2", 16.0);
		steuerfuesse.put("1007|1", 12.0);
		steuerfuesse.put("1007|4", 96.0);
		steuerfuesse.put("1008|8", 67.0);
		steuerfuesse.put("1008|3", 12.5);
		steuerfuesse.put("1008|2", 16.0);
		steuerfuesse.put("1008|1", 11.0);
		steuerfuesse.put("1008|4", 82.0);
		steuerfuesse.put("1010|8", 102.0);
		steuerfuesse.put("1010|3", 12.5);
		steuerfuesse.put("1010|2", 14.5);
		steuerfuesse.put("1010|1", 11.0);
		steuerfuesse.put("1010|4", 112.0);
		steuerfuesse.put("1011|8", 97.0);
		steuerfuesse.put("1011|3", 12.5);
		steuerfuesse.put("1011|2", 16.0);
		steuerfuesse.put("1011|1", 13.0);
		steuerfuesse.put("1011|4", 97.0);
		steuerfuesse.put("1012|8", 59.0);
		steuerfuesse.put("1012|3", 12.5);
		steuerfuesse.put("1012|2", 16.0);
		steuerfuesse.put("1012|1", 11.0);
		steuerfuesse.put("1012|4", 70.0);
		steuerfuesse.put("1013|8", 98.0);
		steuerfuesse.put("1013|3", 12.5);
		steuerfuesse.put("1013|4", 98.0);
		steuerfuesse.put("1013|2", 14.5);
		steuerfuesse.put("1013|1", 13.0);
		// Gemeinde ids have gaps, such as 1001 or anything between 1014 and 1195. An id in a gap
		// has no key and yields 0 for every type.
		steuerfuesse.put("1196|3", 12.5);
		steuerfuesse.put("1196|8", 119.0);
		steuerfuesse.put("1196|2", 16.0);
		steuerfuesse.put("1196|1", 12.0);
		steuerfuesse.put("1196|4", 119.0);
		steuerfuesse.put("1197|8", 109.0);
		steuerfuesse.put("1197|3", 12.5);
		steuerfuesse.put("1197|2", 16.0);
		steuerfuesse.put("1197|1", 10.0);
		steuerfuesse.put("1197|4", 119.0);
		steuerfuesse.put("1198|8", 109.0);
		steuerfuesse.put("1198|3", 12.5);
		steuerfuesse.put("1198|2", 16.0);
		steuerfuesse.put("1198|1", 12.0);
		steuerfuesse.put("1198|4", 109.0);
		steuerfuesse.put("1199|3", 12.5);
		steuerfuesse.put("1199|8", 96.0);
		steuerfuesse.put("1199|2", 15.0);
		steuerfuesse.put("1199|1", 12.0);
		steuerfuesse.put("1199|4", 96.0);
		steuerfuesse.put("1200|8", 103.0);
		steuerfuesse.put("1200|3", 12.5);
		steuerfuesse.put("1200|2", 14.0);
		steuerfuesse.put("1200|1", 11.0);
		steuerfuesse.put("1200|4", 103.0);
		steuerfuesse.put("1201|8", 111.0);
		steuerfuesse.put("1201|3", 12.5);
		steuerfuesse.put("1201|2", 15.0);
		steuerfuesse.put("1201|1", 14.0);
		steuerfuesse.put("1201|4", 111.0);
		steuerfuesse.put("1202|8", 95.0);
		steuerfuesse.put("1202|3", 12.5);
		steuerfuesse.put("1202|2", 14.0);
		steuerfuesse.put("1202|1", 11.0);
		steuerfuesse.put("1202|4", 95.0);
		steuerfuesse.put("1203|8", 112.0);
		steuerfuesse.put("1203|3", 12.5);
		steuerfuesse.put("1203|2", 15.0);
		steuerfuesse.put("1203|1", 10.0);
		steuerfuesse.put("1203|4", 112.0);
		steuerfuesse.put("1204|3", 12.5);
		steuerfuesse.put("1204|8", 117.0);
		steuerfuesse.put("1204|2", 15.0);
		steuerfuesse.put("1204|1", 12.0);
		steuerfuesse.put("1204|4", 117.0);
		steuerfuesse.put("1205|8", 102.0);
		steuerfuesse.put("1205|3", 12.5);
		steuerfuesse.put("1205|2", 15.0);
		steuerfuesse.put("1205|1", 12.0);
		steuerfuesse.put("1205|4", 117.0);
		steuerfuesse.put("1206|8", 112.0);
		steuerfuesse.put("1206|3", 12.5);
		steuerfuesse.put("1206|2", 15.0);
		steuerfuesse.put("1206|1", 9.0);
		steuerfuesse.put("1206|4", 112.0);
		// The 3313 to 3316 entries list type 4 first, which changes nothing in the lookup.
		steuerfuesse.put("3313|4", 98.0);
		steuerfuesse.put("3313|2", 14.5);
		steuerfuesse.put("3313|1", 14.0);
		steuerfuesse.put("3313|8", 98.0);
		steuerfuesse.put("3313|3", 12.5);
		steuerfuesse.put("3314|4", 95.0);
		steuerfuesse.put("3314|2", 14.0);
		steuerfuesse.put("3314|1", 12.0);
		steuerfuesse.put("3314|8", 95.0);
		steuerfuesse.put("3314|3", 12.5);
		steuerfuesse.put("3315|4", 85.0);
		steuerfuesse.put("3315|2", 15.0);
		steuerfuesse.put("3315|1", 12.0);
		steuerfuesse.put("3315|8", 85.0);
		steuerfuesse.put("3315|3", 12.5);
		steuerfuesse.put("3316|4", 112.0);
		steuerfuesse.put("3316|2", 15.0);
		steuerfuesse.put("3316|1", 11.0);
		steuerfuesse.put("3316|8", 112.0);
		steuerfuesse.put("3316|3", 12.5);
	};

	/**
	 * Example: gemeinde 1008 with a type whose getId() is 8 builds "1008|8" and returns 67.0,
	 * while the same gemeinde with type id 4 builds "1008|4" and returns 82.0.
	 */
	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// fussType must be non-null, since getId() is called on it. A negative gemeindeId just
		// forms a key such as "-5|4", which is never present and yields 0.
		String key = Integer.toString(gemeindeId) + "|" + Integer.toString(fussType.getId());
		Double fuss = steuerfuesse.get(key);
		// Returning 0 on a miss means a wrong id pair looks like a zero factor rather than an
		// error.
		return (fuss!= null ? fuss : 0);
	}


}
