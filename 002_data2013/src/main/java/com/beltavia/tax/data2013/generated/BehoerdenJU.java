/*
 * Resolves two authority ids of one module to records stored in a static map, which the static
 * initializer fills once; get looks the id up there and returns null if it is missing.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenJU implements IBehoerdenProvider {
	
	/**
	 * There is one map for the class, so every instance sees the same two entries.
	 */
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		data.put(13, new BehoerdeImpl( 
		 /* BehoerdeId    */ 13
		 ,/* Module        */ Module.JU
		 ,/* Ort           */ "Delémont"
		 ,/* Bezeichnung   */ "Delémont"
		 ,/* Zusatzangaben */ "Service des contributions"
		 ,/* Behoerde      */ "Section des personnes physiques"
		 ,/* Strasse       */ "2, rue de la Justice"
		 ,/* PLZ           */ "2800"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		// The key passed to put matches the id inside the record, which keeps the map key and the
		// record id in step.
		data.put(14, new BehoerdeImpl( 
		 /* BehoerdeId    */ 14
		 ,/* Module        */ Module.JU
		 ,/* Ort           */ "Breuleux"
		 ,/* Bezeichnung   */ "Breuleux"
		 ,/* Zusatzangaben */ "Administration cantonale jurassienne"
		 ,/* Behoerde      */ "Bureau des personnes morales et autres impôts"
		 ,/* Strasse       */ "Case postale 9"
		 ,/* PLZ           */ "2345"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		// get(13) and get(14) hit, while get(15) returns null.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
