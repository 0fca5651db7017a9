/*
 * Maps Tarif keys, obtained from Tarif.fromId for ids 1, 2, 9, 11, 20 and 22, to one tariff object
 * each. The objects are created once in the static block and returned by getTarif.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Tarif;
import com.beltavia.tax.data.ITarif;
import com.beltavia.tax.data.ITarifProvider;

import java.util.Hashtable;

public class BundesTarifProvider implements ITarifProvider {

	private static volatile Hashtable<Tarif, ITarif> tariffe = new Hashtable<Tarif, ITarif>();
	static {
		tariffe.put(Tarif.fromId(1), new BundesTarif_1());
		tariffe.put(Tarif.fromId(2), new BundesTarif_2());
		tariffe.put(Tarif.fromId(9), new BundesTarif_9());
		tariffe.put(Tarif.fromId(11), new BundesTarif_11());
		tariffe.put(Tarif.fromId(20), new BundesTarif_20());
		tariffe.put(Tarif.fromId(22), new BundesTarif_22());
	}

	/**
	 * Hashtable.get returns null for a Tarif with no entry and throws NullPointerException when
	 * tariffType is null.
	 */
	public ITarif getTarif(Tarif tariffType) {
		return tariffe.get(tariffType);
	}

}
