/*
 * Maps two authority ids to their records in a class-wide table built by the static initializer,
 * and get resolves an id against that table, giving null on a miss.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenBS implements IBehoerdenProvider {
	
	/**
	 * Shared by all instances and filled only in the static block below.
	 */
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		data.put(6, new BehoerdeImpl( 
		 /* BehoerdeId    */ 6
		 ,/* Module        */ Module.BS
		 ,/* Ort           */ "Basel"
		 ,/* Bezeichnung   */ "Basel"
		 ,/* Zusatzangaben */ "Steuerverwaltung Basel-Stadt"
		 ,/* Behoerde      */ ""
		 ,/* Strasse       */ "Fischmarkt 10"
		 ,/* PLZ           */ "4001"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		// This record has the same place and postal code as id 6, so only the key and the
		// descriptive fields tell the two apart.
		data.put(7, new BehoerdeImpl( 
		 /* BehoerdeId    */ 7
		 ,/* Module        */ Module.BS
		 ,/* Ort           */ "Basel"
		 ,/* Bezeichnung   */ "Jur. Personen"
		 ,/* Zusatzangaben */ "Kantonale Steuerverwaltung"
		 ,/* Behoerde      */ "Abt. JP"
		 ,/* Strasse       */ "Postfach"
		 ,/* PLZ           */ "4001"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		// For example, get(7) returns the second record, while get(8) returns null.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
