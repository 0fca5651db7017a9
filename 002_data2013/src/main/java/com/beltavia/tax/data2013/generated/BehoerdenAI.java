/*
 * Holds authority records for one module in a class-wide map that the static initializer fills
 * once, before get can be called; get answers lookups by id from that map and returns null for ids
 * it lacks.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

@SuppressWarnings("all")
public class BehoerdenAI implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		data.put(2, new BehoerdeImpl( 
		 /* BehoerdeId    */ 2
		 ,/* Module        */ Module.AI
		 ,/* Ort           */ "Appenzell"
		 ,/* Bezeichnung   */ "Appenzell"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Kantonale Steuerverwaltung"
		 ,/* Strasse       */ "Marktgasse 2"
		 ,/* PLZ           */ "9050"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		// Example: get(2) finds the single entry, while get(5) or any other id returns null.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
