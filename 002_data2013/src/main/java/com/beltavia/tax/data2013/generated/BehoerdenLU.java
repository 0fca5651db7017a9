/*
 * Serves a fixed table of 74 Module.LU authority records through the IBehoerdenProvider lookup
 * get, keyed by int id. The static initializer fills one shared HashMap once, when the class is
 * initialized, and each row builds a BehoerdeImpl whose first argument repeats its map key. After
 * that, get only reads the map. Callers need no setup call, because Java finishes class
 * initialization before any get runs, and an id with no row yields null rather than an exception.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Every instance reads the same static map, so creating several providers adds no records, and all
 * of them return the identical stored object for a given id.
 */
public class BehoerdenLU implements IBehoerdenProvider
{
	/**
	 * Shared by all instances. The shown code assigns it only here and adds entries only in the
	 * static block below, so after class initialization the map is only read. Its declaration
	 * comes before that block, and Java runs static initializers in source order, so the map
	 * already exists at the first put.
	 */
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	/**
	 * Runs once during class initialization. Every key in this block is distinct, so no put
	 * overwrites another; a repeated key would silently replace the earlier record, since
	 * HashMap.put keeps the last value for a key. When adding a row, keep the key equal to the
	 * first constructor argument, as every existing row does. Every row here passes the same final
	 * string and an empty ninth string.
	 */
	static
	{
		// Ids 23 and 604 carry identical first and second strings, so these names cannot tell the
		// two entries apart; only the integer key does. Rows 23, 604, 635 and 639 are the only
		// ones in this block with a non-empty fifth string.
		data.put( 23, new BehoerdeImpl( 23, Module.LU, "Luzern", "Luzern" , "Kantonale Steuerverwaltung des" , "Kantons Luzern" , "Buobenmatt 1" , "6002" , "" , "2014-09-30T00:00:00" ));
		data.put( 563, new BehoerdeImpl( 563, Module.LU, "Doppleschwand", "Doppleschwand" , "" , "Gemeindesteueramt" , "Postfach" , "6112" , "" , "2014-09-30T00:00:00" ));
		data.put( 564, new BehoerdeImpl( 564, Module.LU, "Entlebuch", "Entlebuch" , "" , "Gemeindesteueramt" , "Postfach 164" , "6162" , "" , "2014-09-30T00:00:00" ));
		// The sixth string is not a per-id value. Here it differs from the two name strings, and
		// many rows, such as 563 and 564, share exactly the same sixth text, so nothing should
		// look entries up by it.
		data.put( 565, new BehoerdeImpl( 565, Module.LU, "Marbach", "Marbach" , "" , "Steueramt Escholzmatt-Marbach" , "Dorfstrasse 13" , "6196" , "" , "2014-09-30T00:00:00" ));
		data.put( 567, new BehoerdeImpl( 567, Module.LU, "Hasle (LU)", "Hasle (LU)" , "" , "Gemeindesteueramt" , "Postfach 95" , "6166" , "" , "2014-09-30T00:00:00" ));
		data.put( 569, new BehoerdeImpl( 569, Module.LU, "Romoos", "Romoos" , "" , "Steueramt" , "Gemeindehaus" , "6113" , "" , "2014-09-30T00:00:00" ));
		data.put( 570, new BehoerdeImpl( 570, Module.LU, "Schüpfheim", "Schüpfheim" , "" , "Steueramt Schüpfheim-Flühli" , "Postfach 68" , "6170" , "" , "2014-09-30T00:00:00" ));
		data.put( 572, new BehoerdeImpl( 572, Module.LU, "Aesch (LU)", "Aesch (LU)" , "" , "Gemeindesteueramt" , "Kreuzplatz" , "6287" , "" , "2014-09-30T00:00:00" ));
		data.put( 573, new BehoerdeImpl( 573, Module.LU, "Altwis", "Altwis" , "" , "Gemeindesteueramt" , "Schulhausstrasse 9" , "6286" , "" , "2014-09-30T00:00:00" ));
		data.put( 574, new BehoerdeImpl( 574, Module.LU, "Ballwil", "Ballwil" , "" , "Gemeindesteueramt" , "Ambar 2" , "6275" , "" , "2014-09-30T00:00:00" ));
		// One of only two rows whose first and second strings differ, the other being 1647, so
		// code that wants a single name has to choose its argument position deliberately.
		data.put( 575, new BehoerdeImpl( 575, Module.LU, "Emmenbrücke", "Emmen" , "" , "Steueramt Emmen" , "Rüeggisingerstrasse 22" , "6021" , "" , "2014-09-30T00:00:00" ));
		data.put( 576, new BehoerdeImpl( 576, Module.LU, "Ermensee", "Ermensee" , "" , "Gemeindesteueramt" , "Schulhausstrasse 16" , "6294" , "" , "2014-09-30T00:00:00" ));
		data.put( 577, new BehoerdeImpl( 577, Module.LU, "Eschenbach (LU)", "Eschenbach (LU)" , "" , "Gemeindesteueramt" , "Oeggenringenstrasse 12" , "6274" , "" , "2014-09-30T00:00:00" ));
		data.put( 581, new BehoerdeImpl( 581, Module.LU, "Hitzkirch", "Hitzkirch" , "" , "Steueramt" , "Luzernerstrasse 8" , "6285" , "" , "2014-09-30T00:00:00" ));
		data.put( 582, new BehoerdeImpl( 582, Module.LU, "Hochdorf", "Hochdorf" , "" , "Gemeindesteueramt" , "Hauptstrasse 3" , "6280" , "" , "2014-09-30T00:00:00" ));
		data.put( 583, new BehoerdeImpl( 583, Module.LU, "Hohenrain", "Hohenrain" , "" , "Steueramt" , "Unterdorfstrasse 3" , "6276" , "" , "2014-09-30T00:00:00" ));
		data.put( 584, new BehoerdeImpl( 584, Module.LU, "Inwil", "Inwil" , "" , "Gemeindesteueramt" , "Hauptstrasse 38" , "6034" , "" , "2014-09-30T00:00:00" ));
		data.put( 588, new BehoerdeImpl( 588, Module.LU, "Rain", "Rain" , "" , "Gemeindesteueramt" , "Dorfstrasse 22" , "6026" , "" , "2014-09-30T00:00:00" ));
		data.put( 590, new BehoerdeImpl( 590, Module.LU, "Römerswil", "Römerswil" , "" , "Steueramt" , "Postfach 18" , "6027" , "" , "2014-09-30T00:00:00" ));
		data.put( 591, new BehoerdeImpl( 591, Module.LU, "Rothenburg", "Rothenburg" , "" , "Gemeindesteueramt" , "Stationsstrasse 4" , "6023" , "" , "2014-09-30T00:00:00" ));
		data.put( 592, new BehoerdeImpl( 592, Module.LU, "Schongau", "Schongau" , "" , "Gemeindesteueramt" , "Schulweg 2" , "6288" , "" , "2014-09-30T00:00:00" ));
		data.put( 594, new BehoerdeImpl( 594, Module.LU, "Adligenswil", "Adligenswil" , "" , "Gemeindesteueramt" , "Dorfstrasse 4" , "6043" , "" , "2014-09-30T00:00:00" ));
		data.put( 595, new BehoerdeImpl( 595, Module.LU, "Buchrain", "Buchrain" , "" , "Gemeindesteueramt" , "Postfach 261" , "6033" , "" , "2014-09-30T00:00:00" ));
		data.put( 596, new BehoerdeImpl( 596, Module.LU, "Dierikon", "Dierikon" , "" , "Gemeindesteueramt" , "Rigistrasse 15" , "6036" , "" , "2014-09-30T00:00:00" ));
		// Row 1647 repeats this row's first string and its eighth string, so a search by either
		// value would match two entries; get avoids the ambiguity by keying on the integer id
		// alone.
		data.put( 597, new BehoerdeImpl( 597, Module.LU, "Ebikon", "Ebikon" , "" , "Steueramt" , "Riedmattstrasse 14" , "6030" , "" , "2014-09-30T00:00:00" ));
		data.put( 598, new BehoerdeImpl( 598, Module.LU, "Gisikon", "Gisikon" , "" , "Gemeindesteueramt" , "Mühlehofstrasse 5" , "6038" , "" , "2014-09-30T00:00:00" ));
		data.put( 601, new BehoerdeImpl( 601, Module.LU, "Horw", "Horw" , "" , "Gemeindesteueramt" , "Gemeindehausplatz 1" , "6048" , "" , "2014-09-30T00:00:00" ));
		data.put( 602, new BehoerdeImpl( 602, Module.LU, "Kriens", "Kriens" , "" , "Steueramt" , "Postfach 1247" , "6010" , "" , "2014-09-30T00:00:00" ));
		data.put( 604, new BehoerdeImpl( 604, Module.LU, "Luzern", "Luzern" , "Steueramt" , "der Stadt Luzern" , "Postfach" , "6000" , "" , "2014-09-30T00:00:00" ));
		data.put( 605, new BehoerdeImpl( 605, Module.LU, "Malters", "Malters" , "" , "Steueramt Malters/Schwarzenberg" , "Postfach 161" , "6102" , "" , "2014-09-30T00:00:00" ));
		data.put( 606, new BehoerdeImpl( 606, Module.LU, "Meggen", "Meggen" , "" , "Gemeindesteueramt" , "Am Dorfplatz 3" , "6045" , "" , "2014-09-30T00:00:00" ));
		data.put( 607, new BehoerdeImpl( 607, Module.LU, "Meierskappel", "Meierskappel" , "" , "Gemeindesteueramt" , "Dorfstrasse 2" , "6344" , "" , "2014-09-30T00:00:00" ));
		data.put( 608, new BehoerdeImpl( 608, Module.LU, "Root", "Root" , "" , "Gemeindesteueramt" , "Schulstrasse 14" , "6037" , "" , "2014-09-30T00:00:00" ));
		data.put( 610, new BehoerdeImpl( 610, Module.LU, "Udligenswil", "Udligenswil" , "" , "Gemeindesteueramt" , "Schlössligasse 2" , "6044" , "" , "2014-09-30T00:00:00" ));
		data.put( 612, new BehoerdeImpl( 612, Module.LU, "Weggis", "Weggis" , "" , "Regionales Steueramt" , "Parkstrasse 1" , "6353" , "" , "2014-09-30T00:00:00" ));
		data.put( 613, new BehoerdeImpl( 613, Module.LU, "Beromünster", "Beromünster" , "" , "Steueramt" , "Fläcke 1" , "6215" , "" , "2014-09-30T00:00:00" ));
		data.put( 614, new BehoerdeImpl( 614, Module.LU, "Büron", "Büron" , "" , "Gemeindesteueramt" , "Postfach 54" , "6233" , "" , "2014-09-30T00:00:00" ));
		data.put( 615, new BehoerdeImpl( 615, Module.LU, "Buttisholz", "Buttisholz" , "" , "Gemeindesteueramt" , "Oberdorf 4" , "6018" , "" , "2014-09-30T00:00:00" ));
		data.put( 617, new BehoerdeImpl( 617, Module.LU, "Geuensee", "Geuensee" , "" , "Gemeindesteueramt" , "Chäppelimatt 7" , "6232" , "" , "2014-09-30T00:00:00" ));
		data.put( 618, new BehoerdeImpl( 618, Module.LU, "Grosswangen", "Grosswangen" , "" , "Gemeindesteueramt" , "Dorfstrasse 6d" , "6022" , "" , "2014-09-30T00:00:00" ));
		data.put( 620, new BehoerdeImpl( 620, Module.LU, "Hildisrieden", "Hildisrieden" , "" , "Steueramt" , "Luzernerstrasse 19" , "6024" , "" , "2014-09-30T00:00:00" ));
		data.put( 621, new BehoerdeImpl( 621, Module.LU, "Knutwil", "Knutwil" , "" , "Steueramt Knutwil" , "Büelstrasse 3" , "6213" , "" , "2014-09-30T00:00:00" ));
		data.put( 625, new BehoerdeImpl( 625, Module.LU, "Neuenkirch", "Neuenkirch" , "" , "Gemeindesteueramt" , "Luzernstrasse 16" , "6206" , "" , "2014-09-30T00:00:00" ));
		data.put( 626, new BehoerdeImpl( 626, Module.LU, "Nottwil", "Nottwil" , "" , "Gemeindesteueramt" , "Postfach 1" , "6207" , "" , "2014-09-30T00:00:00" ));
		data.put( 627, new BehoerdeImpl( 627, Module.LU, "Oberkirch", "Oberkirch" , "" , "Gemeindesteueramt" , "Luzernstrasse 68" , "6208" , "" , "2014-09-30T00:00:00" ));
		data.put( 629, new BehoerdeImpl( 629, Module.LU, "Rickenbach (LU)", "Rickenbach (LU)" , "" , "Regionales Steueramt" , "Kirchplatz 1" , "6221" , "" , "2014-09-30T00:00:00" ));
		data.put( 630, new BehoerdeImpl( 630, Module.LU, "Ruswil", "Ruswil" , "" , "Gemeindesteueramt" , "Schwerzistrasse 7" , "6017" , "" , "2014-09-30T00:00:00" ));
		data.put( 631, new BehoerdeImpl( 631, Module.LU, "Schenkon", "Schenkon" , "" , "Gemeindesteueramt" , "Schulhausstrasse" , "6214" , "" , "2014-09-30T00:00:00" ));
		data.put( 634, new BehoerdeImpl( 634, Module.LU, "Sempach", "Sempach" , "" , "Steueramt Sempach/Eich" , "Postfach 166" , "6204" , "" , "2014-09-30T00:00:00" ));
		// Like 604, this row fills both the fifth and the sixth strings instead of leaving the
		// fifth empty, so a reader of these fields must allow for either shape.
		data.put( 635, new BehoerdeImpl( 635, Module.LU, "Sursee", "Sursee" , "Steueramt" , "der Stadt Sursee" , "Centralstrasse 9" , "6210" , "" , "2014-09-30T00:00:00" ));
		data.put( 636, new BehoerdeImpl( 636, Module.LU, "Triengen", "Triengen" , "" , "Steueramt" , "Oberdorf 2" , "6234" , "" , "2014-09-30T00:00:00" ));
		data.put( 639, new BehoerdeImpl( 639, Module.LU, "Wolhusen", "Wolhusen" , "Regionales Steueramt" , "Wolhusen-Werthenstein" , "Menznauerstrasse 13" , "6110" , "" , "2014-09-30T00:00:00" ));
		data.put( 640, new BehoerdeImpl( 640, Module.LU, "Alberswil", "Alberswil" , "" , "Gemeindesteueramt" , "Dorf 4" , "6248" , "" , "2014-09-30T00:00:00" ));
		data.put( 641, new BehoerdeImpl( 641, Module.LU, "Altbüron", "Altbüron" , "" , "Gemeindesteueramt" , "Bühl 27" , "6147" , "" , "2014-09-30T00:00:00" ));
		data.put( 642, new BehoerdeImpl( 642, Module.LU, "Altishofen", "Altishofen" , "" , "Gemeindesteueramt" , "Postfach 33" , "6246" , "" , "2014-09-30T00:00:00" ));
		data.put( 644, new BehoerdeImpl( 644, Module.LU, "Dagmersellen", "Dagmersellen" , "" , "Steueramt" , "Postfach 131" , "6252" , "" , "2014-09-30T00:00:00" ));
		data.put( 646, new BehoerdeImpl( 646, Module.LU, "Egolzwil", "Egolzwil" , "" , "Gemeindesteueramt" , "Dorfchärn" , "6243" , "" , "2014-09-30T00:00:00" ));
		data.put( 647, new BehoerdeImpl( 647, Module.LU, "Ettiswil", "Ettiswil" , "" , "Steueramt" , "Surseestrasse 5" , "6218" , "" , "2014-09-30T00:00:00" ));
		data.put( 648, new BehoerdeImpl( 648, Module.LU, "Fischbach", "Fischbach" , "" , "Gemeindesteueramt" , "Hauptstrasse 11" , "6145" , "" , "2014-09-30T00:00:00" ));
		data.put( 649, new BehoerdeImpl( 649, Module.LU, "Gettnau", "Gettnau" , "" , "Gemeindesteueramt" , "Dorfstrasse 31" , "6142" , "" , "2014-09-30T00:00:00" ));
		data.put( 650, new BehoerdeImpl( 650, Module.LU, "Grossdietwil", "Grossdietwil" , "" , "Gemeindesteueramt" , "Luzernerstrasse 3" , "6146" , "" , "2014-09-30T00:00:00" ));
		data.put( 654, new BehoerdeImpl( 654, Module.LU, "Luthern", "Luthern" , "" , "Steueramt" , "Gemeindehaus Wölfen" , "6156" , "" , "2014-09-30T00:00:00" ));
		data.put( 655, new BehoerdeImpl( 655, Module.LU, "Menznau", "Menznau" , "" , "Gemeindesteueramt" , "Wolhuserstrasse 3" , "6122" , "" , "2014-09-30T00:00:00" ));
		data.put( 656, new BehoerdeImpl( 656, Module.LU, "Nebikon", "Nebikon" , "" , "Gemeindesteueramt" , "Kirchplatz 1" , "6244" , "" , "2014-09-30T00:00:00" ));
		data.put( 658, new BehoerdeImpl( 658, Module.LU, "Pfaffnau", "Pfaffnau" , "" , "Gemeindesteueramt" , "Postfach" , "6264" , "" , "2014-09-30T00:00:00" ));
		data.put( 659, new BehoerdeImpl( 659, Module.LU, "Reiden", "Reiden" , "" , "Steueramt" , "Postfach 263" , "6260" , "" , "2014-09-30T00:00:00" ));
		data.put( 661, new BehoerdeImpl( 661, Module.LU, "Roggliswil", "Roggliswil" , "" , "Gemeindesteueramt" , "Dorf 119" , "6265" , "" , "2014-09-30T00:00:00" ));
		data.put( 662, new BehoerdeImpl( 662, Module.LU, "Schötz", "Schötz" , "" , "Gemeindesteueramt" , "Postfach 139" , "6247" , "" , "2014-09-30T00:00:00" ));
		data.put( 664, new BehoerdeImpl( 664, Module.LU, "Ufhusen", "Ufhusen" , "" , "Gemeindesteueramt" , "Schulhausstrasse 3" , "6153" , "" , "2014-09-30T00:00:00" ));
		data.put( 665, new BehoerdeImpl( 665, Module.LU, "Wauwil", "Wauwil" , "" , "Gemeindesteueramt" , "Dorfstrasse 5" , "6242" , "" , "2014-09-30T00:00:00" ));
		data.put( 666, new BehoerdeImpl( 666, Module.LU, "Wikon", "Wikon" , "" , "Gemeindesteueramt" , "Heimatweg 13" , "4806" , "" , "2014-09-30T00:00:00" ));
		data.put( 667, new BehoerdeImpl( 667, Module.LU, "Willisau", "Willisau" , "" , "Regionales Steueramt" , "Zehntenplatz 1" , "6130" , "" , "2014-09-30T00:00:00" ));
		data.put( 669, new BehoerdeImpl( 669, Module.LU, "Zell (LU)", "Zell (LU)" , "" , "Gemeindesteueramt" , "Postfach" , "6144" , "" , "2014-09-30T00:00:00" ));
		// The largest key in the table. Keys need not be contiguous for HashMap lookup, and any
		// int without a row, including gaps such as 566 or 568, makes get return null.
		data.put( 1647, new BehoerdeImpl( 1647, Module.LU, "Ebikon", "Honau" , "" , "Steueramt Honau" , "Postfach 1053" , "6030" , "" , "2014-09-30T00:00:00" ));
	}
	
	/**
	 * Looks the id up in the shared map and returns the stored record itself rather than building
	 * a new one, so repeated calls with one id return the same object. For example, get(575)
	 * returns the record built in the static block with 575 as its first argument, while get(566)
	 * returns null because no row uses that key.
	 */
	@Override
	public IBehoerde get(int id)
	{
		// HashMap keys here are Integer objects, and Integer.equals compares numeric values, so
		// any int equal to a stored key finds its row, whichever Integer instance is built.
		Integer key = Integer.valueOf(id);
		// No row stores a null value, so this check gives the same result as calling get alone and
		// testing for null; a hit costs two map lookups, a miss one.
		if (data.containsKey(key))
		{
			return data.get(key);
		}
		// Reached for zero, negative ids and every int without a row; nothing is thrown, so
		// callers must test the result for null.
		return null;
	}
	

}
