/*
 * Supplies authority records for one module from a static map keyed by id, filled once during
 * class initialization; get reads from that map and returns null when the id is absent. All three
 * entries name the same town, so callers must pick a record by id, not by place.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenFR implements IBehoerdenProvider {
	
	/**
	 * Because the field is static, all instances read the same three entries, keyed by the same
	 * numbers each record carries as its id.
	 */
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		data.put(9, new BehoerdeImpl( 
		 /* BehoerdeId    */ 9
		 ,/* Module        */ Module.FR
		 ,/* Ort           */ "Fribourg"
		 ,/* Bezeichnung   */ "Fribourg"
		 ,/* Zusatzangaben */ "Service cantonal des contributions"
		 ,/* Behoerde      */ "Section des personnes morales"
		 ,/* Strasse       */ "Rue Joseph-Piller 13, Case Postale"
		 ,/* PLZ           */ "1701"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-06-20T00:00:00"
));
		data.put(1492, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1492
		 ,/* Module        */ Module.FR
		 ,/* Ort           */ "Fribourg"
		 ,/* Bezeichnung   */ "Fribourg"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Kantonale Steueramt"
		 ,/* Strasse       */ "rue Joseph-Piller 13"
		 ,/* PLZ           */ "1700"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-03-01T00:00:00"
));
		data.put(1641, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1641
		 ,/* Module        */ Module.FR
		 ,/* Ort           */ "Fribourg"
		 ,/* Bezeichnung   */ "Freiburg"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Kantonale Steuerverwaltung"
		 ,/* Strasse       */ "Joseph-Pillerstrasse 13"
		 ,/* PLZ           */ "1700"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-03-01T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		// Trace: get(1641) finds the third entry, while get(10) returns null because this map
		// holds only 9, 1492 and 1641.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
