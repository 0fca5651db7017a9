/*
 * Serves ZH entries from a private static map keyed by id; nothing in this class adds to it, so
 * lookups return null and the list is empty.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.ISGemeinde;
import com.beltavia.tax.data.ISGemeindeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SGemeindenZH implements ISGemeindeProvider {

	private static volatile HashMap<Integer,ISGemeinde> sgemeinden = new HashMap<Integer, ISGemeinde>();
	
	@Override
	public ISGemeinde getSGemeinde(int id) {
		return sgemeinden.get(id);
	}

	@Override
	public List<ISGemeinde> getSGemeinden() {
		// Each call builds a new list in HashMap order, unsorted, so callers may change it without
		// touching the map.
		ArrayList<ISGemeinde> retval = new ArrayList<ISGemeinde>(sgemeinden.values());
		return retval;
	}

}
