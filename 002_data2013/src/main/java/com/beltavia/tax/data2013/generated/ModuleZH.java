/*
 * Supplies the data module for the code "ZH", registered under id 26, on top of
 * AbstractModuleData. Two static tables are filled once when the class loads: district names by
 * numeric id, and tariff objects by Tarif key. Both lookups return null for a key that was never
 * put. Every provider getter (authorities and the V, K, S and W Gemeinde providers) builds a fresh
 * object on each call, so callers never share an instance obtained from here.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Tarif;
import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.ITarif;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

import java.util.HashMap;

public class ModuleZH extends AbstractModuleData {

	/**
	 * Keyed by district id; the ids are not contiguous, so getBezirkNameById gives null for any
	 * gap such as 2.
	 */
	private static volatile HashMap<Integer,String> bezirkList = new HashMap<Integer,String>();
	private static volatile HashMap<Tarif,ITarif> tariffList;

	static {
		bezirkList.put(1, "AFFOLTERN");
		bezirkList.put(33, "ANDELFINGEN");
		bezirkList.put(47, "BÜLACH");
		bezirkList.put(70, "DIELSDORF");
		bezirkList.put(78, "HINWIL");
		bezirkList.put(156, "HORGEN");
		bezirkList.put(157, "MEILEN");
		bezirkList.put(158, "PFÄFFIKON");
		bezirkList.put(168, "USTER");
		bezirkList.put(169, "WINTERTHUR");
		bezirkList.put(170, "DIETIKON");
		bezirkList.put(171, "ZÜRICH");
		
		// Keys come from Tarif.fromId, so getTarif finds an entry only when the caller passes a
		// Tarif equal to one that fromId returned for these ten ids.
		tariffList = new HashMap<Tarif, ITarif>();
		tariffList.put(Tarif.fromId(1), new TarifZH_1());
		tariffList.put(Tarif.fromId(2), new TarifZH_2());
		tariffList.put(Tarif.fromId(3), new TarifZH_3());
		tariffList.put(Tarif.fromId(4), new TarifZH_4());
		tariffList.put(Tarif.fromId(11), new TarifZH_11());
		tariffList.put(Tarif.fromId(12), new TarifZH_12());
		tariffList.put(Tarif.fromId(13), new TarifZH_13());
		tariffList.put(Tarif.fromId(20), new TarifZH_20());
		tariffList.put(Tarif.fromId(21), new TarifZH_21());
		tariffList.put(Tarif.fromId(22), new TarifZH_22());
	}

	public ModuleZH() {
		super("ZH", 26);
	}

	
	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenZH();
	}

	@Override
	public String getBezirkNameById(int bezirkId) {
		return bezirkList.get(bezirkId);
	}

	@Override
	public double getModuleSteuerfuss() {
		return 100;
	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		return new VGemeindenZH();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenZH();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenZH();
	}
	
	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenZH();
	}

	@Override
	public ITarif getTarif(Tarif tariffType) {
		return tariffList.get(tariffType);
	}

}
