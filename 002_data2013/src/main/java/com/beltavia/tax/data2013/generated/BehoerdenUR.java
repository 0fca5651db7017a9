/*
 * Provides a fixed table of 21 IBehoerde records tagged Module.UR, keyed by integer id. The static
 * block fills the map once when the class is initialized, and get then only reads it. get hands
 * back the stored object for a known id and null otherwise. Each key equals the first constructor
 * argument of its record.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenUR implements IBehoerdenProvider {
	
	/**
	 * Static, so all instances share one table. No code in this class writes to it after the
	 * static block finishes.
	 */
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		// Keys 19 and 1151 both name Altdorf in their text, yet they stay separate entries because
		// lookup is by id only.
		data.put( 19,new BehoerdeImpl( 19, Module.UR, "Altdorf", "Altdorf", "", "Amt für Steuern", "Winterberg", "6460", "", "2013-12-31T00:00:00") );
		// Keys 1151 to 1170 form an unbroken run of twenty, so any id in that range resolves.
		// Neighbours such as 1150 or 1171 return null.
		data.put( 1151,new BehoerdeImpl( 1151, Module.UR, "Altdorf (UR)", "Altdorf (UR)", "", "Gemeindesteueramt", "", "6460", "", "2013-12-31T00:00:00") );
		data.put( 1152,new BehoerdeImpl( 1152, Module.UR, "Andermatt", "Andermatt", "", "Gemeindesteueramt", "", "6490", "", "2013-12-31T00:00:00") );
		data.put( 1153,new BehoerdeImpl( 1153, Module.UR, "Attinghausen", "Attinghausen", "", "Gemeindesteueramt", "", "6468", "", "2013-12-31T00:00:00") );
		data.put( 1154,new BehoerdeImpl( 1154, Module.UR, "Bauen", "Bauen", "", "Gemeindesteueramt", "", "6466", "", "2013-12-31T00:00:00") );
		data.put( 1155,new BehoerdeImpl( 1155, Module.UR, "Bürglen (UR)", "Bürglen (UR)", "", "Gemeindesteueramt", "", "6463", "", "2013-12-31T00:00:00") );
		data.put( 1156,new BehoerdeImpl( 1156, Module.UR, "Erstfeld", "Erstfeld", "", "Gemeindesteueramt", "", "6472", "", "2013-12-31T00:00:00") );
		data.put( 1157,new BehoerdeImpl( 1157, Module.UR, "Flüelen", "Flüelen", "", "Gemeindesteueramt", "", "6454", "", "2013-12-31T00:00:00") );
		data.put( 1158,new BehoerdeImpl( 1158, Module.UR, "Göschenen", "Göschenen", "", "Gemeindesteueramt", "", "6487", "", "2013-12-31T00:00:00") );
		data.put( 1159,new BehoerdeImpl( 1159, Module.UR, "Gurtnellen", "Gurtnellen", "", "Gemeindesteueramt", "", "6482", "", "2013-12-31T00:00:00") );
		data.put( 1160,new BehoerdeImpl( 1160, Module.UR, "Hospental", "Hospental", "", "Gemeindesteueramt", "", "6493", "", "2013-12-31T00:00:00") );
		data.put( 1161,new BehoerdeImpl( 1161, Module.UR, "Isenthal", "Isenthal", "", "Gemeindesteueramt", "", "6461", "", "2013-12-31T00:00:00") );
		data.put( 1162,new BehoerdeImpl( 1162, Module.UR, "Realp", "Realp", "", "Gemeindesteueramt", "", "6491", "", "2013-12-31T00:00:00") );
		data.put( 1163,new BehoerdeImpl( 1163, Module.UR, "Schattdorf", "Schattdorf", "", "Gemeindesteueramt", "", "6467", "", "2013-12-31T00:00:00") );
		data.put( 1164,new BehoerdeImpl( 1164, Module.UR, "Seedorf (UR)", "Seedorf (UR)", "", "Gemeindesteueramt", "", "6462", "", "2013-12-31T00:00:00") );
		data.put( 1165,new BehoerdeImpl( 1165, Module.UR, "Seelisberg", "Seelisberg", "", "Gemeindesteueramt", "", "6377", "", "2013-12-31T00:00:00") );
		data.put( 1166,new BehoerdeImpl( 1166, Module.UR, "Silenen", "Silenen", "", "Gemeindesteueramt", "", "6473", "", "2013-12-31T00:00:00") );
		data.put( 1167,new BehoerdeImpl( 1167, Module.UR, "Sisikon", "Sisikon", "", "Gemeindesteueramt", "", "6452", "", "2013-12-31T00:00:00") );
		data.put( 1168,new BehoerdeImpl( 1168, Module.UR, "Spiringen", "Spiringen", "", "Gemeindesteueramt", "", "6464", "", "2013-12-31T00:00:00") );
		data.put( 1169,new BehoerdeImpl( 1169, Module.UR, "Unterschächen", "Unterschächen", "", "Gemeindesteueramt", "", "6465", "", "2013-12-31T00:00:00") );
		data.put( 1170,new BehoerdeImpl( 1170, Module.UR, "Wassen", "Wassen", "", "Gemeindesteueramt", "", "6484", "", "2013-12-31T00:00:00") );
	}
	
	/**
	 * Autoboxes id and checks containsKey before get. No stored value is null, so a null return
	 * reliably means the id belongs to no entry in this table.
	 */
	public IBehoerde get(int id) {
		if (data.containsKey(id)) {
			return data.get(id);
		}
		// Unknown ids, including zero and negatives, end up here, so the method returns null
		// rather than throwing for a missing key.
		return null;
	}

}
