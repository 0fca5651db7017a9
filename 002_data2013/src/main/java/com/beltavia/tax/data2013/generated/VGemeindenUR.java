/*
 * Holds a fixed table of address records for the UR module, filled once in a static initialiser
 * and only read afterwards. Each VGemeindeImpl is stored under the same int id that it receives as
 * its first argument. The two methods either fetch one record by that id or return a fresh list of
 * all records, sorted through VGemeindeComparator by its Name field.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.VGemeindeComparator;
import com.beltavia.tax.data.VGemeindeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance state; all instances serve the same static map.
 */
public class VGemeindenUR implements IVGemeindeProvider {
/**
 * Keys run from 479 to 498 without gaps, then 3259 and 3350 to 3353. The map is written only by
 * the static block below.
 */
private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();
static {
// Every entry repeats Module.UR, 31 as the third argument, the addressee lines "An das" and
// "Gemeindesteueramt", an empty seventh argument, 19, 19, three zeros, and the WGemeindenUR and
// GemeindeSteuerFuesseUR class literals. Only the id, name, postcode and the tenth and eleventh
// numbers differ. Keys must stay unique, because a repeated put replaces the earlier record
// without warning.
vgemeinden.put(479, new VGemeindeImpl(479, Module.UR, 31, "Altdorf (UR)", "An das", "Gemeindesteueramt", "", "6460", "Altdorf (UR)", 1201, 1151, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(480, new VGemeindeImpl(480, Module.UR, 31, "Andermatt", "An das", "Gemeindesteueramt", "", "6490", "Andermatt", 1202, 1152, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(481, new VGemeindeImpl(481, Module.UR, 31, "Attinghausen", "An das", "Gemeindesteueramt", "", "6468", "Attinghausen", 1203, 1153, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(482, new VGemeindeImpl(482, Module.UR, 31, "Bauen", "An das", "Gemeindesteueramt", "", "6466", "Bauen", 1204, 1154, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(483, new VGemeindeImpl(483, Module.UR, 31, "Bürglen (UR)", "An das", "Gemeindesteueramt", "", "6463", "Bürglen (UR)", 1205, 1155, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(484, new VGemeindeImpl(484, Module.UR, 31, "Erstfeld", "An das", "Gemeindesteueramt", "", "6472", "Erstfeld", 1206, 1156, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(485, new VGemeindeImpl(485, Module.UR, 31, "Flüelen", "An das", "Gemeindesteueramt", "", "6454", "Flüelen", 1207, 1157, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(486, new VGemeindeImpl(486, Module.UR, 31, "Göschenen", "An das", "Gemeindesteueramt", "", "6487", "Göschenen", 1208, 1158, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(487, new VGemeindeImpl(487, Module.UR, 31, "Gurtnellen", "An das", "Gemeindesteueramt", "", "6482", "Gurtnellen", 1209, 1159, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(488, new VGemeindeImpl(488, Module.UR, 31, "Hospental", "An das", "Gemeindesteueramt", "", "6493", "Hospental", 1210, 1160, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(489, new VGemeindeImpl(489, Module.UR, 31, "Isenthal", "An das", "Gemeindesteueramt", "", "6461", "Isenthal", 1211, 1161, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(490, new VGemeindeImpl(490, Module.UR, 31, "Realp", "An das", "Gemeindesteueramt", "", "6491", "Realp", 1212, 1162, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(491, new VGemeindeImpl(491, Module.UR, 31, "Schattdorf", "An das", "Gemeindesteueramt", "", "6467", "Schattdorf", 1213, 1163, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(492, new VGemeindeImpl(492, Module.UR, 31, "Seedorf (UR)", "An das", "Gemeindesteueramt", "", "6462", "Seedorf (UR)", 1214, 1164, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(493, new VGemeindeImpl(493, Module.UR, 31, "Seelisberg", "An das", "Gemeindesteueramt", "", "6377", "Seelisberg", 1215, 1165, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(494, new VGemeindeImpl(494, Module.UR, 31, "Silenen", "An das", "Gemeindesteueramt", "", "6473", "Silenen", 1216, 1166, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(495, new VGemeindeImpl(495, Module.UR, 31, "Sisikon", "An das", "Gemeindesteueramt", "", "6452", "Sisikon", 1217, 1167, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(496, new VGemeindeImpl(496, Module.UR, 31, "Spiringen", "An das", "Gemeindesteueramt", "", "6464", "Spiringen", 1218, 1168, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(497, new VGemeindeImpl(497, Module.UR, 31, "Unterschächen", "An das", "Gemeindesteueramt", "", "6465", "Unterschächen", 1219, 1169, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(498, new VGemeindeImpl(498, Module.UR, 31, "Wassen", "An das", "Gemeindesteueramt", "", "6484", "Wassen", 1220, 1170, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
// The sub-entries below copy the postcode and the tenth and eleventh arguments of their base
// record. The three Gurtnellen ones reuse 6482, 1209 and 1159 from Gurtnellen (487), and the two
// Silenen ones reuse 6473, 1216 and 1166 from Silenen (494). They differ from the base record only
// in id and name.
vgemeinden.put(3259, new VGemeindeImpl(3259, Module.UR, 31, "Gurtnellen-Wiler", "An das", "Gemeindesteueramt", "", "6482", "Gurtnellen-Wiler", 1209, 1159, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(3350, new VGemeindeImpl(3350, Module.UR, 31, "Gurtnellen-Amsteg", "An das", "Gemeindesteueramt", "", "6482", "Gurtnellen-Amsteg", 1209, 1159, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(3351, new VGemeindeImpl(3351, Module.UR, 31, "Gurtnellen-Silenen", "An das", "Gemeindesteueramt", "", "6482", "Gurtnellen-Silenen", 1209, 1159, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(3352, new VGemeindeImpl(3352, Module.UR, 31, "Silenen-Amsteg", "An das", "Gemeindesteueramt", "", "6473", "Silenen-Amsteg", 1216, 1166, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
vgemeinden.put(3353, new VGemeindeImpl(3353, Module.UR, 31, "Silenen-Bristen", "An das", "Gemeindesteueramt", "", "6473", "Silenen-Bristen", 1216, 1166, 19, 19, 0, 0, 0, WGemeindenUR.class, GemeindeSteuerFuesseUR.class));
}
/**
 * Returns the record stored under id, or null when there is none. For example, getVGemeinde(3259)
 * gives Gurtnellen-Wiler, while getVGemeinde(499) gives null because no entry here uses that key.
 */
@Override
public IVGemeinde getVGemeinde(int id) {
return vgemeinden.get(id);
}
@Override
public List<IVGemeinde> getVGemeinden() {
// Copies the values into a new list on each call, so callers can alter the list without changing
// the map; the records themselves are shared.
ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
// Sorting is needed because HashMap iteration order is undefined; the comparator configured with
// Field.Name decides the final order.
Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
return retval;
}
}
