/*
 * Returns a rate for each pair of Gemeinde and rate type from a static table whose string keys
 * join the Gemeinde id and the type id with a bar.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

public class SGemeindenSteuerFuesseAI implements IGemeindeFuss {

	private static volatile HashMap<String,Double> steuerfuesse = new HashMap<String, Double>();
	static {
		
		steuerfuesse.put("1|9", 0d);
		steuerfuesse.put("1|4", 58d);
		steuerfuesse.put("2|9", 0d);
		steuerfuesse.put("2|4", 64d);
		steuerfuesse.put("4|9", 3d);
		steuerfuesse.put("4|4", 75d);
		steuerfuesse.put("5|9", 10d);
		steuerfuesse.put("5|4", 73d);
		steuerfuesse.put("6|9", 0d);
		steuerfuesse.put("6|4", 68d);
		steuerfuesse.put("7|9", 0d);
		steuerfuesse.put("7|4", 87d);
		steuerfuesse.put("8|9", 10d);
		steuerfuesse.put("8|4", 60d);
		steuerfuesse.put("9|9", 0d);
		steuerfuesse.put("9|4", 85d);
		steuerfuesse.put("11|9", 0d);
		steuerfuesse.put("11|4", 61d);
		steuerfuesse.put("12|9", 0d);
		steuerfuesse.put("12|4", 61d);
	}
	
	
	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// For Gemeinde 4 and a type whose id is 9 the key is "4|9", which gives 3.0. An unknown
		// pair yields 0 rather than null, so callers cannot tell it apart from a stored zero.
		String key = Integer.toString(gemeindeId) + "|" + Integer.toString(fussType.getId());
		Double fuss = steuerfuesse.get(key);
		
		return ((fuss == null) ? 0d : fuss);
	}

}
