/*
 * Maps a pair of gemeinde id and type id to a fixed factor. The factors sit in a static HashMap
 * that the class's static initializer fills once, before getSteuerfuss can run. getSteuerfuss
 * joins the two ids into a string key, looks it up, and returns 0 for any pair not in the table.
 * Every entry here uses type id 4, so a request with any other type id returns 0.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

public class GemeindeSteuerFuesseNE implements IGemeindeFuss {

	// key: "<gemeindeId>|<steuerfussTyp id>"
	static volatile private HashMap<String, Double> steuerfuesse = new HashMap<>();

	static {
		// Each put adds a distinct key; putting an existing key again would silently replace its
		// value instead of failing.
		steuerfuesse.put("2676|4", 58.0);
		steuerfuesse.put("2677|4", 66.0);
		steuerfuesse.put("2679|4", 68.0);
		steuerfuesse.put("2680|4", 65.0);
		steuerfuesse.put("2682|4", 69.0);
		steuerfuesse.put("2683|4", 63.0);
		steuerfuesse.put("2684|4", 65.0);
		steuerfuesse.put("2685|4", 60.0);
		steuerfuesse.put("2686|4", 72.0);
		steuerfuesse.put("2687|4", 67.0);
		steuerfuesse.put("2688|4", 65.0);
		steuerfuesse.put("2689|4", 70.0);
		steuerfuesse.put("2690|4", 64.0);
		steuerfuesse.put("2691|4", 70.0);
		steuerfuesse.put("2692|4", 73.0);
		steuerfuesse.put("2693|4", 70.0);
		steuerfuesse.put("2694|4", 60.0);
		steuerfuesse.put("2695|4", 70.0);
		steuerfuesse.put("2696|4", 70.0);
		steuerfuesse.put("2697|4", 70.0);
		steuerfuesse.put("2698|4", 70.0);
		steuerfuesse.put("2699|4", 64.0);
		steuerfuesse.put("2700|4", 70.0);
		steuerfuesse.put("2701|4", 61.0);
		steuerfuesse.put("2702|4", 72.0);
		steuerfuesse.put("2703|4", 68.0);
		steuerfuesse.put("2704|4", 65.0);
		steuerfuesse.put("2705|4", 61.0);
		steuerfuesse.put("2706|4", 68.0);
		steuerfuesse.put("2708|4", 62.0);
		steuerfuesse.put("2709|4", 61.0);
		steuerfuesse.put("2711|4", 61.0);
		steuerfuesse.put("2725|4", 62.0);
		steuerfuesse.put("2730|4", 70.0);
		steuerfuesse.put("2737|4", 74.0);
		steuerfuesse.put("3255|4", 52.0);
		steuerfuesse.put("3256|4", 72.0);
	};

	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		String key = Integer.toString(gemeindeId) + "|" + Integer.toString(fussType.getId());
		Double fuss = steuerfuesse.get(key);
		// The ternary unboxes a found value and yields 0.0 on a miss, which avoids a
		// NullPointerException from unboxing null.
		return (fuss!= null ? fuss : 0);
	}


}
