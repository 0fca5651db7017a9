package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

/**
 * The data of NW. Its district names, tariffs and cantonal multiplier are not in the data of this
 * tax year; AbstractModuleData answers for them (no rows, no names, no tariffs, and a multiplier of
 * 100 as placeholder).
 */
public class ModuleNW extends AbstractModuleData {

	public ModuleNW() {
		super("NW", 14);
	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		return new VGemeindenNW();
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenNW();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenNW();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenNW();
	}

	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenNW();
	}

}
