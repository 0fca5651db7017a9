/*
 * Holds the factors for gemeinden 521 to 527 under type ids 1, 2 and 4 in a static map filled at
 * class initialization. getSteuerfuss builds a "gemeindeId|typeId" key and returns the stored
 * value, or 0 when the key is absent.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

public class GemeindeSteuerFuesseOW implements IGemeindeFuss {

	// key: "<gemeindeId>|<steuerfussTyp id>"
	static volatile private HashMap<String, Double> steuerfuesse = new HashMap<>();

	static {
		steuerfuesse.put("521|2", 0.68d);
		steuerfuesse.put("521|1", 0.54d);
		steuerfuesse.put("521|4", 4.3d);
		// These explicit 0.0 entries give the same result as a missing key, so a caller cannot
		// tell the two apart.
		steuerfuesse.put("522|2", 0.0d);
		steuerfuesse.put("522|1", 0.0d);
		steuerfuesse.put("522|4", 4.85d);
		steuerfuesse.put("523|2", 0.7d);
		steuerfuesse.put("523|1", 0.54d);
		steuerfuesse.put("523|4", 5.0d);
		steuerfuesse.put("524|2", 0.67d);
		steuerfuesse.put("524|1", 0.54d);
		steuerfuesse.put("524|4", 4.7d);
		steuerfuesse.put("525|2", 0.7d);
		steuerfuesse.put("525|1", 0.54d);
		steuerfuesse.put("525|4", 5.0d);
		steuerfuesse.put("526|2", 0.68d);
		steuerfuesse.put("526|1", 0.54d);
		steuerfuesse.put("526|4", 4.45d);
		steuerfuesse.put("527|2", 0.54d);
		steuerfuesse.put("527|1", 0.54d);
		steuerfuesse.put("527|4", 4.06d);
	};

	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		String key = Integer.toString(gemeindeId) + "|" + Integer.toString(fussType.getId());
		Double fuss = steuerfuesse.get(key);
		return (fuss!= null ? fuss : 0);
	}


}
