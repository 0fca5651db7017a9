/*
 * Holds one authority record in a static map that class initialization fills; get returns it for
 * id 10 and null for any other id.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenGE implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		// The key and the record's id must agree, because get finds records only by the map key.
		data.put(10, new BehoerdeImpl( 
		 /* BehoerdeId    */ 10
		 ,/* Module        */ Module.GE
		 ,/* Ort           */ "Genève 3"
		 ,/* Bezeichnung   */ "Genève 3"
		 ,/* Zusatzangaben */ "Administration fiscale cantonale"
		 ,/* Behoerde      */ "Case postale 3937"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "1211"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		// A miss is reported as null rather than as an exception, so callers have to check the
		// result.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
