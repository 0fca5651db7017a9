/*
 * Provides the single authority record of one module from a static map built at class
 * initialization; get returns it for id 11 and null otherwise.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenGL implements IBehoerdenProvider {
	
	/**
	 * Shared across instances and written only in the static block, which runs before any call to
	 * get.
	 */
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		data.put(11, new BehoerdeImpl( 
		 /* BehoerdeId    */ 11
		 ,/* Module        */ Module.GL
		 ,/* Ort           */ "Glarus"
		 ,/* Bezeichnung   */ "Glarus"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Kantonale Steuerverwaltung"
		 ,/* Strasse       */ "Hauptstrasse 11"
		 ,/* PLZ           */ "8750"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			// Reached for any id other than 11, such as 0 or a negative number.
			return null;
		}

	}

}
