package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IWGemeinde;
import com.beltavia.tax.data.IWGemeindeProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The places of residence of VD. The data of this tax year holds none, so the table is empty.
 */
public class WGemeindenVD implements IWGemeindeProvider {
	private static volatile HashMap<Integer, IWGemeinde> wgemeinden = new HashMap<Integer, IWGemeinde>();

	@Override
	public IWGemeinde getWGemeinde(int wgemeindenId) {
		// Returns null for an id with no entry; callers must check.
		return wgemeinden.get(wgemeindenId);
	}

	@Override
	public List<IWGemeinde> getWGemeinden() {
		ArrayList<IWGemeinde> retval = new ArrayList<IWGemeinde>(wgemeinden.values());
		return retval;
	}

}
