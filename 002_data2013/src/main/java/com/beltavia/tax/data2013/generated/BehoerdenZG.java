/*
 * Stores two IBehoerde records tagged Module.ZG under keys 1 and 29, created once when the class
 * initializes. get returns the matching shared record, or null when the id is absent.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenZG implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		data.put( 1,new BehoerdeImpl( 1, Module.ZG, "Zug", "Zug jur. Pers.", "Kantonale Steuerverwaltung", "Frau Muster JP", "Postfach", "6301", "", "2013-12-31T00:00:00") );
		data.put( 29,new BehoerdeImpl( 29, Module.ZG, "Zug", "Zug nat. Pers.", "Kantonale Steuerverwaltung", "Kanzlei", "Postfach", "6301", "", "2013-12-31T00:00:00") );
	}
	
	/**
	 * For example, get(2) returns null because only 1 and 29 are present.
	 */
	public IBehoerde get(int id) {
		if (data.containsKey(id)) {
			return data.get(id);
		}
		return null;
	}

}
