package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Holds five records with consecutive ids 31 to 35, all under Module.BE. For example get(30) or
 * get(36) yields null.
 */
@SuppressWarnings("all")
public class BehoerdenBE implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		// Each key repeats the BehoerdeId argument. A second put with the same key would silently
		// replace the earlier record.
		data.put(31, new BehoerdeImpl( 
		 /* BehoerdeId    */ 31
		 ,/* Module        */ Module.BE
		 ,/* Ort           */ "Bern"
		 ,/* Bezeichnung   */ "Mittelland"
		 ,/* Zusatzangaben */ "Steuerverwaltung des Kantons Bern"
		 ,/* Behoerde      */ "Dienstleistungszentrum Mittelland"
		 ,/* Strasse       */ "Brünnenstrasse 66, Postfach 8334"
		 ,/* PLZ           */ "3001"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-11-15T00:00:00"
));
		data.put(32, new BehoerdeImpl( 
		 /* BehoerdeId    */ 32
		 ,/* Module        */ Module.BE
		 ,/* Ort           */ "Thun"
		 ,/* Bezeichnung   */ "Oberland"
		 ,/* Zusatzangaben */ "Steuerverwaltung des Kantons Bern"
		 ,/* Behoerde      */ "Dienstleistungszentrum Oberland"
		 ,/* Strasse       */ "Allmendstrasse 18"
		 ,/* PLZ           */ "3602"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-11-15T00:00:00"
));
		data.put(33, new BehoerdeImpl( 
		 /* BehoerdeId    */ 33
		 ,/* Module        */ Module.BE
		 ,/* Ort           */ "Biel"
		 ,/* Bezeichnung   */ "Seeland"
		 ,/* Zusatzangaben */ "Steuerverwaltung des Kantons Bern"
		 ,/* Behoerde      */ "Dienstleistungszentrum Seeland"
		 ,/* Strasse       */ "Bahnhofplatz 10"
		 ,/* PLZ           */ "2501"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-11-15T00:00:00"
));
		data.put(34, new BehoerdeImpl( 
		 /* BehoerdeId    */ 34
		 ,/* Module        */ Module.BE
		 ,/* Ort           */ "Burgdorf"
		 ,/* Bezeichnung   */ "Emmental-Oberaargau"
		 ,/* Zusatzangaben */ "Steuerverwaltung des Kantons Bern"
		 ,/* Behoerde      */ "Dienstleistungszentrum Emmental-Oberaargau"
		 ,/* Strasse       */ "Dunantstrasse 5"
		 ,/* PLZ           */ "3400"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-11-15T00:00:00"
));
		// The text fields of this record are in French, while the other records of this map are in
		// German. Callers get the strings exactly as stored.
		data.put(35, new BehoerdeImpl( 
		 /* BehoerdeId    */ 35
		 ,/* Module        */ Module.BE
		 ,/* Ort           */ "Moutier"
		 ,/* Bezeichnung   */ "Jura bernois"
		 ,/* Zusatzangaben */ "Intendance des impôts du canton de Berne"
		 ,/* Behoerde      */ "Autorité de taxation du Jura bernois"
		 ,/* Strasse       */ "Rue du Château 30c"
		 ,/* PLZ           */ "2740"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-11-15T00:00:00"
));
	}
	
	/**
	 * Returns the record stored under the id, or null when the id is not a key of this map.
	 */
	@Override
	public IBehoerde get(int behoerdeId) {
		
		Integer searchId = behoerdeId;
		
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
