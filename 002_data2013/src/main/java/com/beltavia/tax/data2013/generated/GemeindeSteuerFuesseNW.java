/*
 * Uses the same lookup as the other tables: a static HashMap keyed by "gemeindeId|typeId" strings,
 * filled once in the static initializer and read by getSteuerfuss with 0 as the default. Ids 528
 * to 538, 2996 and 3004 to 3007 each carry type ids 1, 2 and 4, so any other type or gemeinde
 * returns 0. Values are returned as stored, without scaling, and all lie below 4 here.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

public class GemeindeSteuerFuesseNW implements IGemeindeFuss {

	// key: "<gemeindeId>|<steuerfussTyp id>"
	static volatile private HashMap<String, Double> steuerfuesse = new HashMap<>();

	static {
		// Type id 1 holds 0.26 for every gemeinde in this table.
		steuerfuesse.put("528|2", 0.38d);
		steuerfuesse.put("528|1", 0.26d);
		steuerfuesse.put("528|4", 2.09d);
		steuerfuesse.put("529|2", 0.38d);
		steuerfuesse.put("529|1", 0.26d);
		steuerfuesse.put("529|4", 2.27d);
		steuerfuesse.put("530|2", 0.47d);
		steuerfuesse.put("530|1", 0.26d);
		steuerfuesse.put("530|4", 2.57d);
		steuerfuesse.put("531|2", 0.55d);
		steuerfuesse.put("531|1", 0.26d);
		steuerfuesse.put("531|4", 2.07d);
		steuerfuesse.put("532|2", 0.36d);
		steuerfuesse.put("532|1", 0.26d);
		steuerfuesse.put("532|4", 1.8d);
		steuerfuesse.put("533|2", 0.5d);
		steuerfuesse.put("533|1", 0.26d);
		steuerfuesse.put("533|4", 2.32d);
		steuerfuesse.put("534|2", 0.21d);
		steuerfuesse.put("534|1", 0.26d);
		steuerfuesse.put("534|4", 1.59d);
		steuerfuesse.put("535|2", 0.35d);
		steuerfuesse.put("535|1", 0.26d);
		steuerfuesse.put("535|4", 2.2d);
		// The order of entries within a gemeinde doesn't matter, since the HashMap is keyed only
		// by the string.
		steuerfuesse.put("536|4", 2.35d);
		steuerfuesse.put("536|2", 0.35d);
		steuerfuesse.put("536|1", 0.26d);
		steuerfuesse.put("537|2", 0.35d);
		steuerfuesse.put("537|1", 0.26d);
		steuerfuesse.put("537|4", 1.69d);
		steuerfuesse.put("538|2", 0.5d);
		steuerfuesse.put("538|1", 0.26d);
		steuerfuesse.put("538|4", 3.0d);

		steuerfuesse.put("2996|4", 1.8d);
		steuerfuesse.put("2996|2", 0.4d);
		steuerfuesse.put("2996|1", 0.26d);

		steuerfuesse.put("3004|4", 2.2d);
		steuerfuesse.put("3004|2", 0.4d);
		steuerfuesse.put("3004|1", 0.26d);

		steuerfuesse.put("3005|4", 1.69d);
		steuerfuesse.put("3005|2", 0.45d);
		steuerfuesse.put("3005|1", 0.26d);

		steuerfuesse.put("3006|4", 1.69d);
		steuerfuesse.put("3006|2", 0.4d);
		steuerfuesse.put("3006|1", 0.26d);

		steuerfuesse.put("3007|4", 3.0d);
		steuerfuesse.put("3007|2", 0.5d);
		steuerfuesse.put("3007|1", 0.26d);
	};

	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// The "|" separator keeps keys distinct: gemeinde 53 with type 12 gives "53|12", not the
		// "531|2" that gemeinde 531 with type 2 produces. A null fussType throws
		// NullPointerException when getId() is called.
		String key = Integer.toString(gemeindeId) + "|" + Integer.toString(fussType.getId());
		Double fuss = steuerfuesse.get(key);
		return (fuss!= null ? fuss : 0);
	}


}
