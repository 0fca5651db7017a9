package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

/**
 * The data of VS. Its tax municipalities, school municipalities, places of residence, district
 * names, tariffs and cantonal multiplier are not in the data of this tax year; AbstractModuleData
 * answers for them (no rows, no names, no tariffs, and a multiplier of 100 as placeholder).
 */
public class ModuleVS extends AbstractModuleData {

	public ModuleVS() {
		super("VS", 24);
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenVS();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenVS();
	}

}
