/*
 * Supplies the module data built on AbstractModuleData with the code "AI" and the number 2. Its
 * one bezirk name (id 69) and its tariff objects sit in static maps that are filled once at class
 * load. getModuleSteuerfuss returns the constant 96. The V commune provider differs from the other
 * providers: it wraps the plain VGemeindenAI in VGemeindenExtendedAI, together with a V-to-S
 * commune map and new S and K providers.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.impl.VGemeindenExtendedAI;
import com.beltavia.tax.components.interfaces.Tarif;
import com.beltavia.tax.data.IBehoerdenProvider;
import com.beltavia.tax.data.IKGemeindeProvider;
import com.beltavia.tax.data.ISGemeindeProvider;
import com.beltavia.tax.data.ITarif;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.IWGemeindeProvider;
import com.beltavia.tax.data2013.AbstractModuleData;

import java.util.HashMap;

public class ModuleAI extends AbstractModuleData {

	private static volatile HashMap<Integer, String> bezirkList = new HashMap<Integer, String>();

	static {
		// collect bezirk names
		bezirkList.put(69, "APPENZELL I.RH.");
	}

	/**
	 * Has the same tariff ids as the AG module except 23. getTarif therefore returns null for the
	 * type with id 23 and for any type not listed.
	 */
	private static volatile HashMap<Tarif, ITarif> tariffList = new HashMap<Tarif, ITarif>();
	static {
		tariffList.put(Tarif.fromId(1), new TarifAI_1());
		tariffList.put(Tarif.fromId(3), new TarifAI_3());
		tariffList.put(Tarif.fromId(11), new TarifAI_11());
		tariffList.put(Tarif.fromId(12), new TarifAI_12());
		tariffList.put(Tarif.fromId(13), new TarifAI_13());
		tariffList.put(Tarif.fromId(20), new TarifAI_20());
		tariffList.put(Tarif.fromId(21), new TarifAI_21());
		tariffList.put(Tarif.fromId(22), new TarifAI_22());
	}

	public ModuleAI() {
		super("AI", 2);
	}

	@Override
	public IBehoerdenProvider getBehoerden() {
		return new BehoerdenAI();
	}

	@Override
	public String getBezirkNameById(int id) {
		return bezirkList.get(id);
	}

	@Override
	public double getModuleSteuerfuss() {
		return 96;
	}

	@Override
	public IVGemeindeProvider getVGemeinden() {
		// Calls getSGemeinden and getKGemeinden here, so every call builds new S and K providers
		// along with the wrapped VGemeindenAI.
		return new VGemeindenExtendedAI(getVGemeindeToSGemeindeMapAI(), new VGemeindenAI(), getSGemeinden(),
				getKGemeinden());
	}

	@Override
	public IKGemeindeProvider getKGemeinden() {
		return new KGemeindenAI();
	}

	@Override
	public ISGemeindeProvider getSGemeinden() {
		return new SGemeindenAI();
	}

	@Override
	public IWGemeindeProvider getWGemeinden() {
		return new WGemeindenAI();
	}

	@Override
	public ITarif getTarif(Tarif tariftTyp) {
		return tariffList.get(tariftTyp);
	}

}
