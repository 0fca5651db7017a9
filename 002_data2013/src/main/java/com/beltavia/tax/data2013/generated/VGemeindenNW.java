/*
 * Supplies the NW module's commune records from a fixed map keyed by id. The static initializer
 * fills the map once, and two provider methods read it. getVGemeinde returns the stored record for
 * one id or null. getVGemeinden returns a fresh name-sorted list of all records. The lookup and
 * listing code matches the NE provider in this package line for line; only the data rows differ.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.VGemeindeComparator;
import com.beltavia.tax.data.VGemeindeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields: all instances share the static map below and therefore always return the
 * same records.
 */
public class VGemeindenNW implements IVGemeindeProvider {
	/**
	 * Filled only by the static block during class initialization. A repeated key passed to put
	 * would replace the earlier row silently rather than fail.
	 */
	private static volatile HashMap<Integer,IVGemeinde> vgemeinden=new HashMap<Integer,IVGemeinde>();

	static {
		// Every NW row uses Module.NW and 39 as its second and third arguments and repeats its map
		// key as the first argument. The text arguments vary in layout from row to row, and some
		// are empty strings. Every row hands over WGemeindenNW and GemeindeSteuerFuesseNW as its
		// last two arguments.
		vgemeinden.put(528,new VGemeindeImpl(
			528,com.beltavia.tax.components.interfaces.Module.NW,39,"Beckenried","Gemeindesteueramt","Emmetterstrasse 3","Postfach 69","6375","Beckenried",1501,670,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(529,new VGemeindeImpl(
			529,com.beltavia.tax.components.interfaces.Module.NW,39,"Buochs","","Steuerverwaltung Buochs","Beckenriederstrasse 9","6374","Buochs",1502,671,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(530,new VGemeindeImpl(
			530,com.beltavia.tax.components.interfaces.Module.NW,39,"Dallenwil","","Steueramt Dallenwil","Stettlistrasse 1a","6383","Dallenwil",1503,672,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(531,new VGemeindeImpl(
			531,com.beltavia.tax.components.interfaces.Module.NW,39,"Emmetten","","Steuerverwaltung Emmetten","Hinterhostattstrasse 6","6376","Emmetten",1504,673,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(532,new VGemeindeImpl(
			532,com.beltavia.tax.components.interfaces.Module.NW,39,"Ennetbürgen","Gemeindesteueramt","Friedenstrasse 6","Postfach 462","6373","Ennetbürgen",1505,674,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(533,new VGemeindeImpl(
			533,com.beltavia.tax.components.interfaces.Module.NW,39,"Ennetmoos","","Steueramt Ennetmoos","Stanserstrasse 2","6372","Ennetmoos",1506,675,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(534,new VGemeindeImpl(
			534,com.beltavia.tax.components.interfaces.Module.NW,39,"Hergiswil","","Steueramt Hergiswil","Seestrasse 65","6052","Hergiswil",1507,676,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(535,new VGemeindeImpl(
			535,com.beltavia.tax.components.interfaces.Module.NW,39,"Oberdorf","","Steuerverwaltung Oberdorf","Schulhausstrasse 19","6370","Oberdorf",1508,677,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(536,new VGemeindeImpl(
			536,com.beltavia.tax.components.interfaces.Module.NW,39,"Stans","Steueramt","Stansstaderstrasse 18","Postfach 442","6371","Stans",1509,678,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(537,new VGemeindeImpl(
			537,com.beltavia.tax.components.interfaces.Module.NW,39,"Stansstad","Steuerverwaltung Stansstad","Achereggstrasse 1","Postfach 463","6362","Stansstad",1510,679,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(538,new VGemeindeImpl(
			538,com.beltavia.tax.components.interfaces.Module.NW,39,"Wolfenschiessen","","Steuerverwaltung Wolfenschiessen","Hauptstrasse 20","6386","Wolfenschiessen",1511,680,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		// Ids 2996 to 3007 repeat every argument of an earlier row except the id and the two name
		// arguments: 2996 copies 532, 3004 copies 535, 3005 and 3006 copy 537, and 3007 copies
		// 538. They are separate map keys, so each one resolves on its own, and any change to the
		// shared values must be made in every copy.
		vgemeinden.put(2996,new VGemeindeImpl(
			2996,com.beltavia.tax.components.interfaces.Module.NW,39,"Ennetbürgen-Obbürgen","Gemeindesteueramt","Friedenstrasse 6","Postfach 462","6373","Ennetbürgen-Obbürgen",1505,674,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(3004,new VGemeindeImpl(
			3004,com.beltavia.tax.components.interfaces.Module.NW,39,"Oberdorf-Büren","","Steuerverwaltung Oberdorf","Schulhausstrasse 19","6370","Oberdorf-Büren",1508,677,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(3005,new VGemeindeImpl(
			3005,com.beltavia.tax.components.interfaces.Module.NW,39,"Stansstad-Kehrsiten","Steuerverwaltung Stansstad","Achereggstrasse 1","Postfach 463","6362","Stansstad-Kehrsiten",1510,679,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(3006,new VGemeindeImpl(
			3006,com.beltavia.tax.components.interfaces.Module.NW,39,"Stansstad-Obbürgen","Steuerverwaltung Stansstad","Achereggstrasse 1","Postfach 463","6362","Stansstad-Obbürgen",1510,679,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
		vgemeinden.put(3007,new VGemeindeImpl(
			3007,com.beltavia.tax.components.interfaces.Module.NW,39,"Wolfenschiessen-Oberrickenbach","","Steuerverwaltung Wolfenschiessen","Hauptstrasse 20","6386","Wolfenschiessen-Oberrickenbach",1511,680,16,16,0,0,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNW.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNW.class
		));
	}

	/**
	 * Looks the id up directly in the shared map. An absent id, such as 539 or any NE id, returns
	 * null, and the returned record is the map's own object.
	 */
	public IVGemeinde getVGemeinde(int id) {
		return vgemeinden.get(id);
	}

	public List<IVGemeinde> getVGemeinden() {
		// Builds a new list from the map's values on each call, so sorting never reorders the
		// shared map and the caller owns the list; the elements are still the shared record
		// objects. With the 16 distinct keys above, the list holds 16 records.
		List<IVGemeinde> retval=new ArrayList<IVGemeinde>(vgemeinden.values());
		// Replaces the HashMap's undefined iteration order with the order VGemeindeComparator
		// defines for its Name field.
		Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
		return retval;
	}
}
