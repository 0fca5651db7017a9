/*
 * Supplies the module data built on AbstractModuleData with the code "AG" and the number 1. It
 * holds bezirk names by id and tariff objects by tariff type, and getModuleSteuerfuss returns the
 * constant 109. It also hands out provider objects for Behoerden and for the V, K, S and W commune
 * sets. Both lookup maps are static and are filled once, when the class loads. Every instance
 * shares them, while each provider getter builds a new object on every call.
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

public class ModuleAG extends AbstractModuleData {

	/**
	 * Holds bezirk names for ids 107 through 117. getBezirkNameById returns null for any id
	 * outside that set.
	 */
	private static volatile HashMap<Integer, String> bezirkList = new HashMap<Integer, String>();

	static {
		// collect bezirk names
		bezirkList.put(107, "AARAU");
		bezirkList.put(108, "BADEN");
		bezirkList.put(109, "BREMGARTEN");
		bezirkList.put(110, "BRUGG");
		bezirkList.put(111, "KULM");
		bezirkList.put(112, "LAUFENBURG");
		bezirkList.put(113, "LENZBURG");
		bezirkList.put(114, "MURI");
		bezirkList.put(115, "RHEINFELDEN");
		bezirkList.put(116, "ZOFINGEN");
		bezirkList.put(117, "ZURZACH");
	}

	/**
	 * Maps each type resolved by Tarif.fromId for ids 1, 3, 11, 12, 13 and 20 to 23 to one tariff
	 * object. That object is created once and shared by all callers. getTarif returns null for any
	 * other type.
	 */
	private static volatile HashMap<Tarif, ITarif> tariffList = new HashMap<Tarif, ITarif>();
	static {
		tariffList.put(Tarif.fromId(1), new TarifAG_1());
		tariffList.put(Tarif.fromId(3), new TarifAG_3());
		tariffList.put(Tarif.fromId(11), new TarifAG_11());
		tariffList.put(Tarif.fromId(12), new TarifAG_12());
		tariffList.put(Tarif.fromId(13), new TarifAG_13());
		tariffList.put(Tarif.fromId(20), new TarifAG_20());
		tariffList.put(Tarif.fromId(21), new TarifAG_21());
		tariffList.put(Tarif.fromId(22), new TarifAG_22());
		tariffList.put(Tarif.fromId(23), new TarifAG_23());
	}

	public ModuleAG() {
		super("AG", 1);
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		// Builds a new provider on each call, so callers never share provider state through this
		// method.
		return new BehoerdenAG();
	}

	@Override
	public String getBezirkNameById(int id) {
		return bezirkList.get(id);
	}

	@Override
	public double getModuleSteuerfuss() {
		return 109;

	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		return new VGemeindenAG();
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenAG();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenAG();
	}

	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenAG();
	}

	@Override
	public ITarif getTarif(Tarif tariftTyp) {
		return tariffList.get(tariftTyp);
	}

}
