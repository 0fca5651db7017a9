/*
 * Stores two IBehoerde records tagged Module.VS under keys 21 and 22, built once by the static
 * block. get reads the map and returns null for any other id.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenVS implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		data.put( 21,new BehoerdeImpl( 21, Module.VS, "Sitten", "Sitten", "Kantonale Steuerverwaltung", "Natürliche Personen", "Bahnhofstrasse 35", "1950", "", "2013-12-31T00:00:00") );
		// This entry differs from entry 21 only in its key and its sixth argument, so the id alone
		// selects between the two.
		data.put( 22,new BehoerdeImpl( 22, Module.VS, "Sitten", "Sitten", "Kantonale Steuerverwaltung", "Juristische Personen", "Bahnhofstrasse 35", "1950", "", "2013-12-31T00:00:00") );
	}
	
	public IBehoerde get(int id) {
		if (data.containsKey(id)) {
			return data.get(id);
		}
		return null;
	}

}
