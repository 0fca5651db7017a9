/*
 * Looks up a factor by construction year from a table of ascending threshold years.
 */
package com.beltavia.tax.data2013.generated;

import java.util.Map;
import java.util.TreeMap;

public class RentalValueCalculator {

	private static TreeMap<Integer,Double> factors = new TreeMap<Integer,Double>();
	static {
		factors.put(0, 0.89);
			factors.put(1931, 0.9);
			factors.put(1943, 0.91);
			factors.put(1968, 0.92);
			factors.put(1977, 0.93);
			factors.put(1982, 0.94);
			factors.put(1986, 0.95);
			factors.put(1990, 0.96);
			factors.put(1993, 0.98);
			factors.put(1997, 0.99);
			factors.put(2000, 1.0);
	}
	
	/**
	 * Returns the value of the highest threshold not above bauJahr, so 1992 gives 0.96 and 2013
	 * gives 1.0. A negative year stops at key 0 and returns the initial 1.
	 */
	public static double getFactor(int bauJahr) {
		
		double retval = 1;
		for(Map.Entry<Integer,Double> factor:factors.entrySet()) {
			
			int year = factor.getKey();
			if(year > bauJahr) {
				break;
			} else {
				retval = factor.getValue();
			}
		}
	
		return retval;
	}
}
