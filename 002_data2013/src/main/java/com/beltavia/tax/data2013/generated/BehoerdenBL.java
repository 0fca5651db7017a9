package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Holds cantonal and municipal records under Module.BL. The ids do not form a range: 4, then 268
 * to 353 with gaps, then 1591. For example get(271) or get(279) yields null although both
 * neighbouring ids exist.
 */
@SuppressWarnings("all")
public class BehoerdenBL implements IBehoerdenProvider {
	
	/**
	 * Written only by the static block below, which the JVM runs once before any call to get.
	 * Afterwards the map is only read.
	 */
	private static volatile HashMap<Integer, IBehoerde> data= new HashMap<Integer, IBehoerde>();

	static {
		// Ids 4 and 1591 both name Liestal with the same street and PLZ. They differ in the
		// Zusatzangaben and Behoerde texts and in the valid-from value. Lookup is by id only, so
		// both stay reachable and neither hides the other.
		data.put(4, new BehoerdeImpl( 
		 /* BehoerdeId    */ 4
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Liestal"
		 ,/* Bezeichnung   */ "Liestal"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Steuerverwaltung des Kt. BL"
		 ,/* Strasse       */ "Rheinstrasse 33"
		 ,/* PLZ           */ "4410"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		// Most municipal entries from here on fill only Ort, Bezeichnung, PLZ and the Behoerde
		// text, and leave Strasse, Zusatzangaben and Telefon empty.
		data.put(268, new BehoerdeImpl( 
		 /* BehoerdeId    */ 268
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Aesch (BL)"
		 ,/* Bezeichnung   */ "Aesch (BL)"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4147"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(269, new BehoerdeImpl( 
		 /* BehoerdeId    */ 269
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Allschwil"
		 ,/* Bezeichnung   */ "Allschwil"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4123"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(270, new BehoerdeImpl( 
		 /* BehoerdeId    */ 270
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Arlesheim"
		 ,/* Bezeichnung   */ "Arlesheim"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4144"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(272, new BehoerdeImpl( 
		 /* BehoerdeId    */ 272
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Binningen"
		 ,/* Bezeichnung   */ "Binningen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4102"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(273, new BehoerdeImpl( 
		 /* BehoerdeId    */ 273
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Birsfelden"
		 ,/* Bezeichnung   */ "Birsfelden"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4127"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(274, new BehoerdeImpl( 
		 /* BehoerdeId    */ 274
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Bottmingen"
		 ,/* Bezeichnung   */ "Bottmingen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4103"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(275, new BehoerdeImpl( 
		 /* BehoerdeId    */ 275
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Ettingen"
		 ,/* Bezeichnung   */ "Ettingen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4107"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(276, new BehoerdeImpl( 
		 /* BehoerdeId    */ 276
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Münchenstein"
		 ,/* Bezeichnung   */ "Münchenstein"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4142"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(277, new BehoerdeImpl( 
		 /* BehoerdeId    */ 277
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Muttenz"
		 ,/* Bezeichnung   */ "Muttenz"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4132"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(278, new BehoerdeImpl( 
		 /* BehoerdeId    */ 278
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Oberwil (BL)"
		 ,/* Bezeichnung   */ "Oberwil (BL)"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4104"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(280, new BehoerdeImpl( 
		 /* BehoerdeId    */ 280
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Reinach (BL)"
		 ,/* Bezeichnung   */ "Reinach (BL)"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4153"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(282, new BehoerdeImpl( 
		 /* BehoerdeId    */ 282
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Therwil"
		 ,/* Bezeichnung   */ "Therwil"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4106"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(296, new BehoerdeImpl( 
		 /* BehoerdeId    */ 296
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Arisdorf"
		 ,/* Bezeichnung   */ "Arisdorf"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4422"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(297, new BehoerdeImpl( 
		 /* BehoerdeId    */ 297
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Augst"
		 ,/* Bezeichnung   */ "Augst"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4302"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(298, new BehoerdeImpl( 
		 /* BehoerdeId    */ 298
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Bubendorf"
		 ,/* Bezeichnung   */ "Bubendorf"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4416"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(299, new BehoerdeImpl( 
		 /* BehoerdeId    */ 299
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Frenkendorf"
		 ,/* Bezeichnung   */ "Frenkendorf"
		 ,/* Zusatzangaben */ "Gemeinde Frenkendorf"
		 ,/* Behoerde      */ "Steuern"
		 ,/* Strasse       */ "Bächliackerstr. 2"
		 ,/* PLZ           */ "4402"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(300, new BehoerdeImpl( 
		 /* BehoerdeId    */ 300
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Füllinsdorf"
		 ,/* Bezeichnung   */ "Füllinsdorf"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4414"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(301, new BehoerdeImpl( 
		 /* BehoerdeId    */ 301
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Giebenach"
		 ,/* Bezeichnung   */ "Giebenach"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4304"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(303, new BehoerdeImpl( 
		 /* BehoerdeId    */ 303
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Lausen"
		 ,/* Bezeichnung   */ "Lausen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4415"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(304, new BehoerdeImpl( 
		 /* BehoerdeId    */ 304
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Liestal"
		 ,/* Bezeichnung   */ "Liestal"
		 ,/* Zusatzangaben */ "Gemeindesteueramt"
		 ,/* Behoerde      */ "Stadt Liestal"
		 ,/* Strasse       */ "Rathausstrasse 36"
		 ,/* PLZ           */ "4410"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(312, new BehoerdeImpl( 
		 /* BehoerdeId    */ 312
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Buckten"
		 ,/* Bezeichnung   */ "Buckten"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4446"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(313, new BehoerdeImpl( 
		 /* BehoerdeId    */ 313
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Buus"
		 ,/* Bezeichnung   */ "Buus"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4463"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(315, new BehoerdeImpl( 
		 /* BehoerdeId    */ 315
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Gelterkinden"
		 ,/* Bezeichnung   */ "Gelterkinden"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4460"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(317, new BehoerdeImpl( 
		 /* BehoerdeId    */ 317
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Hemmiken"
		 ,/* Bezeichnung   */ "Hemmiken"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4465"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(321, new BehoerdeImpl( 
		 /* BehoerdeId    */ 321
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Läufelfingen"
		 ,/* Bezeichnung   */ "Läufelfingen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4448"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(322, new BehoerdeImpl( 
		 /* BehoerdeId    */ 322
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Maisprach"
		 ,/* Bezeichnung   */ "Maisprach"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4464"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(325, new BehoerdeImpl( 
		 /* BehoerdeId    */ 325
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Ormalingen"
		 ,/* Bezeichnung   */ "Ormalingen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4466"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(328, new BehoerdeImpl( 
		 /* BehoerdeId    */ 328
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Rümlingen"
		 ,/* Bezeichnung   */ "Rümlingen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4444"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(330, new BehoerdeImpl( 
		 /* BehoerdeId    */ 330
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Sissach"
		 ,/* Bezeichnung   */ "Sissach"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4450"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(332, new BehoerdeImpl( 
		 /* BehoerdeId    */ 332
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Tenniken"
		 ,/* Bezeichnung   */ "Tenniken"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4456"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(338, new BehoerdeImpl( 
		 /* BehoerdeId    */ 338
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Zunzgen"
		 ,/* Bezeichnung   */ "Zunzgen"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4455"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(342, new BehoerdeImpl( 
		 /* BehoerdeId    */ 342
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Diegten"
		 ,/* Bezeichnung   */ "Diegten"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4457"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(345, new BehoerdeImpl( 
		 /* BehoerdeId    */ 345
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Lampenberg"
		 ,/* Bezeichnung   */ "Lampenberg"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4432"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(351, new BehoerdeImpl( 
		 /* BehoerdeId    */ 351
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Reigoldswil"
		 ,/* Bezeichnung   */ "Reigoldswil"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4418"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		data.put(353, new BehoerdeImpl( 
		 /* BehoerdeId    */ 353
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Waldenburg"
		 ,/* Bezeichnung   */ "Waldenburg"
		 ,/* Zusatzangaben */ ""
		 ,/* Behoerde      */ "Gemeindesteueramt"
		 ,/* Strasse       */ ""
		 ,/* PLZ           */ "4437"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-08-31T00:00:00"
));
		// This is the only entry of this map whose valid-from value differs from the rest, which
		// all share one value. Its Zusatzangaben and Behoerde together form one name split across
		// two fields.
		data.put(1591, new BehoerdeImpl( 
		 /* BehoerdeId    */ 1591
		 ,/* Module        */ Module.BL
		 ,/* Ort           */ "Liestal"
		 ,/* Bezeichnung   */ "Liestal"
		 ,/* Zusatzangaben */ "Steuerverwaltung"
		 ,/* Behoerde      */ "des Kantons Basel-Landschaft"
		 ,/* Strasse       */ "Rheinstrasse 33"
		 ,/* PLZ           */ "4410"
		 ,/* Telefon       */ ""
		 ,/* Gueltig Ab    */ "2013-12-31T00:00:00"
));
	}
	
	/**
	 * Returns the record stored under the id, or null when absent. There is no fallback to a
	 * cantonal record, so an unknown municipal id stays null.
	 */
	@Override
	public IBehoerde get(int behoerdeId) {
		
		// The int is boxed for the lookup. The keys were boxed the same way by put, so equal
		// values match.
		Integer searchId = behoerdeId;
		
		// No null value is ever put into this map, so a false result here is the only path to a
		// null return.
		if( data.containsKey(searchId) ) {
			return  data.get(searchId);
		}
		else {
			return null;
		}

	}

}
