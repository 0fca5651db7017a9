package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

/**
 * The data of BE. Its tax municipalities, places of residence, district names, tariffs and cantonal
 * multiplier are not in the data of this tax year; AbstractModuleData answers for them (no rows, no
 * names, no tariffs, and a multiplier of 100 as placeholder).
 */
public class ModuleBE extends AbstractModuleData {

	public ModuleBE() {
		super("BE", 4);
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenBE();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenBE();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenBE();
	}

}
