/*
 * Keeps one authority record in a static map that is filled when the class is first initialized,
 * and get looks it up by the numeric id passed in.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenAR implements IBehoerdenProvider {
	
	/**
	 * Because the field is static, every instance shares the same entry, and its key matches the
	 * id given to the record.
	 */
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		data.put(5, new BehoerdeImpl( 
		 /* BehoerdeId    */ 5
		 ,/* Module        */ Module.AR
		 ,/* Ort           */ "Herisau"
		 ,/* Bezeichnung   */ "Herisau"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Kantonale Steuerverwaltung"
		 ,/* Strasse       */ "Gutenberg-Zentrum"
		 ,/* PLZ           */ "9102"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2014-09-30T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		// Only id 5 hits; any other id falls through to null.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
