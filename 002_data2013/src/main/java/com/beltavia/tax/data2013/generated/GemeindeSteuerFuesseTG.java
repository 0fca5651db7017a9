package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/**
 * Placeholder: the municipal tax rates of TG are not in the data of this tax year, so the table is
 * empty and every lookup gives 0, the answer of the other tables for a rate they do not hold.
 */
public class GemeindeSteuerFuesseTG implements IGemeindeFuss {

	// key: "<gemeindeId>|<steuerfussTyp id>"
	static volatile private HashMap<String, Double> steuerfuesse = new HashMap<>();

	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		String key = Integer.toString(gemeindeId) + "|" + Integer.toString(fussType.getId());
		Double fuss = steuerfuesse.get(key);
		return (fuss!= null ? fuss : 0);
	}


}
