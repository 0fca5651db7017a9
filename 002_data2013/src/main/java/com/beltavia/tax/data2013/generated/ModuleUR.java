package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

/**
 * The data of UR. Its school municipalities, district names, tariffs and cantonal multiplier are
 * not in the data of this tax year; AbstractModuleData answers for them (no rows, no names, no
 * tariffs, and a multiplier of 100 as placeholder).
 */
public class ModuleUR extends AbstractModuleData {

	public ModuleUR() {
		super("UR", 22);
	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		return new VGemeindenUR();
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenUR();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenUR();
	}

	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenUR();
	}

}
