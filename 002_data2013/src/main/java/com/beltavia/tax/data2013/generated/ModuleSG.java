package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

/**
 * The data of SG. Its district names, tariffs and cantonal multiplier are not in the data of this
 * tax year; AbstractModuleData answers for them (no rows, no names, no tariffs, and a multiplier of
 * 100 as placeholder).
 */
public class ModuleSG extends AbstractModuleData {

	public ModuleSG() {
		super("SG", 16);
	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		return new VGemeindenSG();
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenSG();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenSG();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenSG();
	}

	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenSG();
	}

}
