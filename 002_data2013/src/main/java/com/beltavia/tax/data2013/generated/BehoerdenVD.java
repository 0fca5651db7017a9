/*
 * Keeps two IBehoerde records tagged Module.VD in a static map filled once at class
 * initialization. get returns the stored record for id 20 or 1628 and null for any other id.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenVD implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		data.put( 20,new BehoerdeImpl( 20, Module.VD, "Yverdon-les-Bains", "Yverdon-les-Bains", "Office d'impôt des Personnes Morales", "", "Rue du Nord 1", "1400", "024 557 68 00", "2013-12-31T00:00:00") );
		data.put( 1628,new BehoerdeImpl( 1628, Module.VD, "Lausanne", "Lausanne", "Administration cantonale des impôts", "CAT", "Route de Berne 46", "1014", "", "2013-07-31T00:00:00") );
	}
	
	/**
	 * A repeated call hands back the stored reference itself, the same instance each time.
	 */
	public IBehoerde get(int id) {
		if (data.containsKey(id)) {
			return data.get(id);
		}
		return null;
	}

}
