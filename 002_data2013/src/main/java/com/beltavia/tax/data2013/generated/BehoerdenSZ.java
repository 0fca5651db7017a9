/*
 * Builds a fixed lookup table of IBehoerde records tagged Module.SZ, keyed by integer id, and
 * answers lookups through get. The static initializer runs once when the class is initialized,
 * before any call to get can reach the map, so callers only ever read it. Every entry repeats its
 * map key as the first constructor argument, and no key occurs twice, so each put adds a new entry
 * rather than replacing one.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Each instance reads the same static table, so creating several providers adds no data and all of
 * them answer alike.
 */
public class BehoerdenSZ implements IBehoerdenProvider {
	
	/**
	 * Shared by every instance because it is static. It is never reassigned in this class, and
	 * volatile covers only the reference, not the map's contents.
	 */
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		// Keys fall into three runs: 27, then 935 to 964, then 1595 to 1603. The gaps are simply
		// absent keys, so get(965) returns null.
		data.put( 27,new BehoerdeImpl( 27, Module.SZ, "Schwyz", "Schwyz", "", "Kantonale Steuerverwaltung", "Postfach 1232", "6431", "", "2013-12-31T00:00:00") );
		data.put( 935,new BehoerdeImpl( 935, Module.SZ, "Einsiedeln", "Einsiedeln", "", "Gemeindesteueramt", "Postfach 161", "8840", "", "2013-12-31T00:00:00") );
		data.put( 936,new BehoerdeImpl( 936, Module.SZ, "Gersau", "Gersau", "", "Gemeindeverwaltung", "Bezirkskassieramt", "6442", "", "2013-12-31T00:00:00") );
		data.put( 937,new BehoerdeImpl( 937, Module.SZ, "Feusisberg", "Feusisberg", "", "Gemeindesteueramt", "Postfach 68", "8835", "", "2013-12-31T00:00:00") );
		data.put( 938,new BehoerdeImpl( 938, Module.SZ, "Freienbach", "Freienbach", "", "Gemeindeverwaltung", "Steueramt", "8807", "", "2013-12-31T00:00:00") );
		data.put( 939,new BehoerdeImpl( 939, Module.SZ, "Wollerau", "Wollerau", "", "Gemeindesteueramt", "Roosstr. 23/PF 101", "8832", "", "2013-12-31T00:00:00") );
		data.put( 940,new BehoerdeImpl( 940, Module.SZ, "Küssnacht am Rigi", "Küssnacht am Rigi", "", "Gemeindeverwaltung", "Steueramt", "6403", "", "2013-12-31T00:00:00") );
		data.put( 941,new BehoerdeImpl( 941, Module.SZ, "Altendorf", "Altendorf", "", "Gemeindesteueramt", "Dorfplatz 3", "8852", "", "2013-12-31T00:00:00") );
		data.put( 942,new BehoerdeImpl( 942, Module.SZ, "Galgenen", "Galgenen", "", "Gemeindeverwaltung", "Steueramt", "8854", "", "2013-12-31T00:00:00") );
		data.put( 943,new BehoerdeImpl( 943, Module.SZ, "Innerthal", "Innerthal", "", "Gemeindeverwaltung", "Steueramt", "8858", "", "2013-12-31T00:00:00") );
		data.put( 944,new BehoerdeImpl( 944, Module.SZ, "Lachen", "Lachen", "", "Gemeindekassieramt", "Alter Schulhausplatz 1", "8853", "", "2013-12-31T00:00:00") );
		data.put( 945,new BehoerdeImpl( 945, Module.SZ, "Reichenburg", "Reichenburg", "", "Gemeindekassieramt", "Stutzstr. 16/PF 241", "8864", "", "2013-12-31T00:00:00") );
		data.put( 946,new BehoerdeImpl( 946, Module.SZ, "Schübelbach", "Schübelbach", "", "Gemeindekassieramt", "Postfach 58", "8862", "", "2013-12-31T00:00:00") );
		data.put( 947,new BehoerdeImpl( 947, Module.SZ, "Tuggen", "Tuggen", "", "Gemeindekanzlei", "", "8856", "", "2013-12-31T00:00:00") );
		data.put( 948,new BehoerdeImpl( 948, Module.SZ, "Vorderthal", "Vorderthal", "", "Gemeindekanzlei", "", "8857", "", "2013-12-31T00:00:00") );
		data.put( 949,new BehoerdeImpl( 949, Module.SZ, "Wangen (SZ)", "Wangen (SZ)", "", "Gemeindekanzlei", "Postfach 264", "8855", "", "2013-12-31T00:00:00") );
		data.put( 950,new BehoerdeImpl( 950, Module.SZ, "Alpthal", "Alpthal", "", "Gemeindekanzlei", "", "8849", "", "2013-12-31T00:00:00") );
		data.put( 951,new BehoerdeImpl( 951, Module.SZ, "Arth", "Arth", "", "Gemeindesteueramt", "Postfach 8", "6415", "", "2013-12-31T00:00:00") );
		data.put( 952,new BehoerdeImpl( 952, Module.SZ, "Illgau", "Illgau", "", "Gemeindeverwaltung", "Steueramt", "6434", "", "2013-12-31T00:00:00") );
		data.put( 953,new BehoerdeImpl( 953, Module.SZ, "Ingenbohl", "Ingenbohl", "", "Gemeindekasse", "Postfach 254", "6440", "", "2013-12-31T00:00:00") );
		data.put( 954,new BehoerdeImpl( 954, Module.SZ, "Lauerz", "Lauerz", "", "Gemeindekassieramt", "", "6424", "", "2013-12-31T00:00:00") );
		data.put( 955,new BehoerdeImpl( 955, Module.SZ, "Morschach", "Morschach", "", "Gemeindeverwaltung", "Steueramt", "6443", "", "2013-12-31T00:00:00") );
		data.put( 956,new BehoerdeImpl( 956, Module.SZ, "Muotathal", "Muotathal", "", "Gemeindeverwaltung", "Steueramt", "6436", "", "2013-12-31T00:00:00") );
		data.put( 957,new BehoerdeImpl( 957, Module.SZ, "Oberiberg", "Oberiberg", "", "Gemeindeverwaltung", "Steueramt", "8843", "", "2013-12-31T00:00:00") );
		data.put( 958,new BehoerdeImpl( 958, Module.SZ, "Riemenstalden", "Riemenstalden", "", "Gemeindekassieramt", "", "6452", "", "2013-12-31T00:00:00") );
		data.put( 959,new BehoerdeImpl( 959, Module.SZ, "Rothenthurm", "Rothenthurm", "", "Gemeindekanzlei", "", "6418", "", "2013-12-31T00:00:00") );
		data.put( 960,new BehoerdeImpl( 960, Module.SZ, "Sattel", "Sattel", "", "Gemeindekassieramt", "", "6417", "", "2013-12-31T00:00:00") );
		// Entries 27 and 961 both pass "Schwyz" as their third and fourth arguments, yet they stay
		// separate because lookup uses only the integer key, never a string.
		data.put( 961,new BehoerdeImpl( 961, Module.SZ, "Schwyz", "Schwyz", "", "Gemeindekassieramt", "", "6430", "", "2013-12-31T00:00:00") );
		data.put( 962,new BehoerdeImpl( 962, Module.SZ, "Steinen", "Steinen", "", "Gemeindekassieramt", "Postplatz 8", "6422", "", "2013-12-31T00:00:00") );
		data.put( 963,new BehoerdeImpl( 963, Module.SZ, "Steinerberg", "Steinerberg", "", "Gemeindekanzlei", "Sattelstr. 12", "6416", "", "2013-12-31T00:00:00") );
		data.put( 964,new BehoerdeImpl( 964, Module.SZ, "Unteriberg", "Unteriberg", "", "Gemeindekassieramt", "", "8842", "", "2013-12-31T00:00:00") );
		data.put( 1595,new BehoerdeImpl( 1595, Module.SZ, "Wangen-Nuolen", "Wangen-Nuolen", "", "Gemeindeverwaltung", "", "8855", "", "2013-12-31T00:00:00") );
		data.put( 1596,new BehoerdeImpl( 1596, Module.SZ, "Unteriberg-Studen", "Unteriberg-Studen", "", "Gemeindeverwaltung", "", "8845", "", "2013-12-31T00:00:00") );
		data.put( 1597,new BehoerdeImpl( 1597, Module.SZ, "Schübelbach-Buttikon", "Schübelbach-Buttikon", "", "Gemeindeverwaltung", "", "8863", "", "2013-12-31T00:00:00") );
		// Entries 942, 1598, 1599 and 1603 pass the same eighth argument, which does not affect
		// lookup because their keys differ.
		data.put( 1598,new BehoerdeImpl( 1598, Module.SZ, "Schübelbach-Siebnen", "Schübelbach-Siebnen", "", "Gemeindeverwaltung", "", "8854", "", "2013-12-31T00:00:00") );
		data.put( 1599,new BehoerdeImpl( 1599, Module.SZ, "Galgenen-Siebnen", "Galgenen-Siebnen", "", "Gemeindeverwaltung", "", "8854", "", "2013-12-31T00:00:00") );
		data.put( 1600,new BehoerdeImpl( 1600, Module.SZ, "Feusisberg-Schindellegi", "Feusisberg-Schindellegi", "", "Gemeindeverwaltung", "", "8834", "", "2013-12-31T00:00:00") );
		data.put( 1601,new BehoerdeImpl( 1601, Module.SZ, "Küssnacht - Immensee", "Küssnacht - Immensee", "", "Gemeindeverwaltung", "", "6405", "", "2013-12-31T00:00:00") );
		data.put( 1602,new BehoerdeImpl( 1602, Module.SZ, "Küssnacht - Merlischachen", "Küssnacht - Merlischachen", "", "Gemeindeverwaltung", "", "6402", "", "2013-12-31T00:00:00") );
		// This is the last put. After it the map holds 40 entries: one at 27, thirty from 935 to
		// 964, and nine from 1595 to 1603.
		data.put( 1603,new BehoerdeImpl( 1603, Module.SZ, "Wangen-Siebnen", "Wangen-Siebnen", "", "Gemeindeverwaltung", "", "8854", "", "2013-12-31T00:00:00") );
	}
	
	/**
	 * Looks the int id up after autoboxing it to Integer. No stored value is null, so a null
	 * result always means the id has no entry here; callers must check for it before
	 * dereferencing.
	 */
	public IBehoerde get(int id) {
		// The containsKey check and the following get agree because nothing in this class modifies
		// the map after the static block has run.
		if (data.containsKey(id)) {
			return data.get(id);
		}
		return null;
	}

}
