package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Holds twelve records with consecutive ids 1629 to 1640 under Module.FL. Get returns null for any
 * id outside that range.
 */
@SuppressWarnings("all")
public class BehoerdenFL implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		// Every record in this map fills Telefon, written with a leading plus sign and spaces.
		// Code that reads or parses the number must accept that form.
		data.put(1629, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1629
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Triesenberg"
		 ,/* Bezeichnung   */ "Triesenberg"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Triesenberg"
		 ,/* Strasse       */ "Jonaboda"
		 ,/* PLZ           */ "9497"
		 ,/* Telefon       */ "+423 265 50 24"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1630, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1630
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Eschen"
		 ,/* Bezeichnung   */ "Eschen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindehaus Eschen"
		 ,/* Strasse       */ "St. Martins-Ring 2"
		 ,/* PLZ           */ "9492"
		 ,/* Telefon       */ "+423 377 50 10"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1631, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1631
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Gamprin"
		 ,/* Bezeichnung   */ "Gamprin"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Gamprin"
		 ,/* Strasse       */ "Haldenstrasse 93"
		 ,/* PLZ           */ "9487"
		 ,/* Telefon       */ "+423 375 91 08"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1632, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1632
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Mauren"
		 ,/* Bezeichnung   */ "Mauren"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Mauren"
		 ,/* Strasse       */ "Peter-und-Paul-Strasse 25"
		 ,/* PLZ           */ "9493"
		 ,/* Telefon       */ "+423 377 10 40"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		// Strasse here names a building rather than a street with a number, as it does for id
		// 1629. The field is free text.
		data.put(1633, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1633
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Schellenberg"
		 ,/* Bezeichnung   */ "Schellenberg"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Schellenberg"
		 ,/* Strasse       */ "Gemeindehaus"
		 ,/* PLZ           */ "9488"
		 ,/* Telefon       */ "+423 373 14 78"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1634, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1634
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Ruggell"
		 ,/* Bezeichnung   */ "Ruggell"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Ruggell"
		 ,/* Strasse       */ "Poststrasse 222"
		 ,/* PLZ           */ "9491"
		 ,/* Telefon       */ "+423 377 49 20"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1635, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1635
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Triesen"
		 ,/* Bezeichnung   */ "Triesen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Triesen"
		 ,/* Strasse       */ "Dröschistrasse 4"
		 ,/* PLZ           */ "9495"
		 ,/* Telefon       */ "+423 399 36 36"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1636, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1636
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Schaan"
		 ,/* Bezeichnung   */ "Schaan"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Schaan"
		 ,/* Strasse       */ "Landstrasse 19"
		 ,/* PLZ           */ "9494"
		 ,/* Telefon       */ "+423 237 72 00"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1637, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1637
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Planken"
		 ,/* Bezeichnung   */ "Planken"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Planken"
		 ,/* Strasse       */ "Dorfstrasse 58"
		 ,/* PLZ           */ "9498"
		 ,/* Telefon       */ "+423 375 81 02"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1638, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1638
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Balzers"
		 ,/* Bezeichnung   */ "Balzers"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Balzers"
		 ,/* Strasse       */ "Fürstenstrasse 50"
		 ,/* PLZ           */ "9496"
		 ,/* Telefon       */ "+423 388 05 05"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		// Ids 1639 and 1640 share Ort, Bezeichnung and PLZ. Only the Behoerde text separates the
		// municipal office from the Steuerverwaltung record, so callers must choose by id, not by
		// place.
		data.put(1639, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1639
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Vaduz"
		 ,/* Bezeichnung   */ "Vaduz"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindeverwaltung Vaduz"
		 ,/* Strasse       */ "Rathaus, Städtle 6"
		 ,/* PLZ           */ "9490"
		 ,/* Telefon       */ "+423 237 78 39"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
		data.put(1640, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1640
		 ,/* Module        */ Module.FL
		 ,/* Ort           */ "Vaduz"
		 ,/* Bezeichnung   */ "Vaduz"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Liechtensteinische Steuerverwaltung"
		 ,/* Strasse       */ "Lettstrasse 37"
		 ,/* PLZ           */ "9490"
		 ,/* Telefon       */ "+423 236 68 17"
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	/**
	 * Returns null for any id not put above. Keys are compared by value after boxing.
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
