package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

/**
 * The data of SZ. Its district names, tariffs and cantonal multiplier are not in the data of this
 * tax year; AbstractModuleData answers for them (no rows, no names, no tariffs, and a multiplier of
 * 100 as placeholder).
 */
public class ModuleSZ extends AbstractModuleData {

	public ModuleSZ() {
		super("SZ", 19);
	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		return new VGemeindenSZ();
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenSZ();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenSZ();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenSZ();
	}

	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenSZ();
	}

}
