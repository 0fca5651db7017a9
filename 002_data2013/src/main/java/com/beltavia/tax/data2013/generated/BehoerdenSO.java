/*
 * Maps a handful of integer ids to prebuilt IBehoerde objects tagged Module.SO. The static block
 * fills the map once, and get returns the stored object or null.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenSO implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		data.put( 26,new BehoerdeImpl( 26, Module.SO, "Solothurn", "Solothurn jur. Pers.", "Kantonales Steueramt", "Abt. juristische Personen", "", "4500", "", "2013-12-31T00:00:00") );
		data.put( 922,new BehoerdeImpl( 922, Module.SO, "Solothurn", "Solothurn", "", "Staatssteuerregisterführer/in", "der Einwohnergemeinde", "4500", "", "2013-12-31T00:00:00") );
		data.put( 1626,new BehoerdeImpl( 1626, Module.SO, "Solothurn", "Solothurn", "Kantonales Steueramt Solothurn", "Fristverlängerungen", "Werkhofstrasse 29c", "4509", "", "2013-07-31T00:00:00") );
	}
	
	/**
	 * Returns the same shared instance on each call. For example, get(26) yields the first entry,
	 * while 27, which has no entry here, gives null.
	 */
	public IBehoerde get(int id) {
		if (data.containsKey(id)) {
			return data.get(id);
		}
		return null;
	}

}
