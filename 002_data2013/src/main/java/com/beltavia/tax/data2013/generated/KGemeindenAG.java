/*
 * Answers lookups of tax municipalities by id from a shared static map, which nothing in this
 * class fills, so each lookup gives null and the list is empty.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IKGemeinde;
import com.beltavia.tax.data.IKGemeindeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KGemeindenAG implements IKGemeindeProvider {
	private static volatile HashMap<Integer, IKGemeinde> kgemeinden = new HashMap<Integer, IKGemeinde>();

	@Override
	public IKGemeinde getKGemeinde(int kgemeindenId) {
		return kgemeinden.get(kgemeindenId);
	}

	@Override
	public List<IKGemeinde> getKGemeinden() {
		// The values are copied into a new list, so a caller can change it without touching the
		// shared map; the order is whatever the HashMap yields.
		ArrayList<IKGemeinde> retval = new ArrayList<IKGemeinde>(kgemeinden.values());
		return retval;
	}

}
