/*
 * Holds a fixed table of address records for the SZ module. The table is built once when the class
 * is initialised and is only read afterwards. A static initialiser fills a HashMap keyed by an int
 * id, and each VGemeindeImpl receives that same id as its first argument, together with a name,
 * addressee lines, a postcode and place, several numbers and two companion class literals. Callers
 * either look up one record by id or get a fresh list of all records, sorted through
 * VGemeindeComparator by its Name field.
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
 * Implements the IVGemeindeProvider lookup and listing methods purely over the static map, so
 * every instance shares the same records and holds no state of its own.
 */
public class VGemeindenSZ implements IVGemeindeProvider {
/**
 * Keyed by the same id passed as each record's first constructor argument. The map is written only
 * inside the static block below, and both methods read it without changing it. The ids are sparse
 * (499, 511 to 520, 1090 to 1100, 1111 to 1118, then 3025 and up), and a map holds them without
 * gaps.
 */
private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();
static {
// Every entry uses the same argument order and repeats Module.SZ, the pair 27, 27 in the twelfth
// and thirteenth positions, three zeros, and the WGemeindenSZ and GemeindeSteuerFuesseSZ class
// literals. A new entry must keep that order. Its key must also be unique, because a second put
// with the same key silently replaces the earlier record. The seventh argument is an empty string
// where no extra line is given, as for Tuggen (1091).
vgemeinden.put(499, new VGemeindeImpl(499, Module.SZ, 32, "Einsiedeln", "An das", "Gemeindesteueramt", "Postfach 161", "8840", "Einsiedeln", 1301, 935, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(511, new VGemeindeImpl(511, Module.SZ, 34, "Gersau", "An das", "Gemeindeverwaltung", "Bezirkskassieramt", "6442", "Gersau", 1311, 936, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(512, new VGemeindeImpl(512, Module.SZ, 35, "Feusisberg", "An das", "Gemeindesteueramt", "Postfach 68", "8835", "Feusisberg", 1321, 937, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(513, new VGemeindeImpl(513, Module.SZ, 35, "Freienbach", "An die", "Gemeindeverwaltung", "Steueramt", "8807", "Freienbach", 1322, 938, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(514, new VGemeindeImpl(514, Module.SZ, 35, "Wollerau", "An das", "Gemeindesteueramt", "Roosstr. 23/PF 101", "8832", "Wollerau", 1323, 939, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(515, new VGemeindeImpl(515, Module.SZ, 36, "Küssnacht", "An die", "Gemeindeverwaltung", "Steueramt", "6403", "Küssnacht", 1331, 940, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(516, new VGemeindeImpl(516, Module.SZ, 37, "Altendorf", "An das", "Gemeindesteueramt", "Dorfplatz 3", "8852", "Altendorf", 1341, 941, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(517, new VGemeindeImpl(517, Module.SZ, 37, "Galgenen", "An die", "Gemeindeverwaltung", "Steueramt", "8854", "Galgenen", 1342, 942, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(518, new VGemeindeImpl(518, Module.SZ, 37, "Innerthal", "An die", "Gemeindeverwaltung", "Steueramt", "8858", "Innerthal", 1343, 943, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(519, new VGemeindeImpl(519, Module.SZ, 37, "Lachen", "An das", "Gemeindekassieramt", "Alter Schulhausplatz 1", "8853", "Lachen", 1344, 944, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(520, new VGemeindeImpl(520, Module.SZ, 37, "Reichenburg", "An das", "Gemeindekassieramt", "Stutzstr. 16/PF 241", "8864", "Reichenburg", 1345, 945, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
// Keys jump from 520 to 1090 here. A lookup of any id in between, such as 600, finds no entry, and
// getVGemeinde returns null.
vgemeinden.put(1090, new VGemeindeImpl(1090, Module.SZ, 37, "Schübelbach", "An das", "Gemeindekassieramt", "Postfach 58", "8862", "Schübelbach", 1346, 946, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1091, new VGemeindeImpl(1091, Module.SZ, 37, "Tuggen", "An die", "Gemeindekanzlei", "", "8856", "Tuggen", 1347, 947, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1092, new VGemeindeImpl(1092, Module.SZ, 37, "Vorderthal", "An die", "Gemeindekanzlei", "", "8857", "Vorderthal", 1348, 948, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1093, new VGemeindeImpl(1093, Module.SZ, 37, "Wangen", "An die", "Gemeindekanzlei", "Postfach 264", "8855", "Wangen", 1349, 949, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1094, new VGemeindeImpl(1094, Module.SZ, 73, "Alpthal", "An die", "Gemeindekanzlei", "", "8849", "Alpthal", 1361, 950, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1095, new VGemeindeImpl(1095, Module.SZ, 73, "Arth", "An das", "Gemeindesteueramt", "Postfach 8", "6415", "Arth", 1362, 951, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1096, new VGemeindeImpl(1096, Module.SZ, 73, "Illgau", "An die", "Gemeindeverwaltung", "Steueramt", "6434", "Illgau", 1363, 952, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1097, new VGemeindeImpl(1097, Module.SZ, 73, "Ingenbohl", "An die", "Gemeindekasse", "Postfach 254", "6440", "Ingenbohl", 1364, 953, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1098, new VGemeindeImpl(1098, Module.SZ, 73, "Lauerz", "An das", "Gemeindekassieramt", "", "6424", "Lauerz", 1365, 954, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1099, new VGemeindeImpl(1099, Module.SZ, 73, "Morschach", "An die", "Gemeindeverwaltung", "Steueramt", "6443", "Morschach", 1366, 955, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1100, new VGemeindeImpl(1100, Module.SZ, 73, "Muotathal", "An die", "Gemeindeverwaltung", "Steueramt", "6436", "Muotathal", 1367, 956, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1111, new VGemeindeImpl(1111, Module.SZ, 73, "Oberiberg", "An die", "Gemeindeverwaltung", "Steueramt", "8843", "Oberiberg", 1368, 957, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1112, new VGemeindeImpl(1112, Module.SZ, 73, "Riemenstalden", "An die", "Gemeindekassieramt", "", "6452", "Riemenstalden", 1369, 958, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1113, new VGemeindeImpl(1113, Module.SZ, 73, "Rothenthurm", "An die", "Gemeindekanzlei", "", "6418", "Rothenthurm", 1370, 959, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1114, new VGemeindeImpl(1114, Module.SZ, 73, "Sattel", "An das", "Gemeindekassieramt", "", "6417", "Sattel", 1371, 960, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1115, new VGemeindeImpl(1115, Module.SZ, 73, "Schwyz", "An die", "Gemeindekassieramt", "", "6430", "Schwyz", 1372, 961, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1116, new VGemeindeImpl(1116, Module.SZ, 73, "Steinen", "An das", "Gemeindekassieramt", "Postplatz 8", "6422", "Steinen", 1373, 962, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1117, new VGemeindeImpl(1117, Module.SZ, 73, "Steinerberg", "An die", "Gemeindekanzlei", "Sattelstr. 12", "6416", "Steinerberg", 1374, 963, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(1118, new VGemeindeImpl(1118, Module.SZ, 73, "Unteriberg", "An das", "Gemeindekassieramt", "", "8842", "Unteriberg", 1375, 964, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
// From here the entries reuse the third and tenth arguments of a base record.
// Küssnacht-Merlischachen and Küssnacht-Immensee both pass 36 and 1331, like Küssnacht (515), but
// each has its own eleventh argument, 1602 and 1601. The later sub-entries follow the same pattern
// with 1600 down to 1595 and 1603.
vgemeinden.put(3025, new VGemeindeImpl(3025, Module.SZ, 36, "Küssnacht-Merlischachen", "An die", "Gemeindeverwaltung", "Steueramt", "6402", "Küssnacht-Merlischachen", 1331, 1602, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3026, new VGemeindeImpl(3026, Module.SZ, 36, "Küssnacht-Immensee", "An die", "Gemeindeverwaltung", "Steueramt", "6405", "Küssnacht-Immensee", 1331, 1601, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3035, new VGemeindeImpl(3035, Module.SZ, 35, "Feusisberg-Schindellegi", "An das", "Gemeindesteueramt", "", "8834", "Feusisberg-Schindellegi", 1321, 1600, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3036, new VGemeindeImpl(3036, Module.SZ, 37, "Galgenen-Siebnen", "An das", "Gemeindesteueramt", "", "8854", "Galgenen-Siebnen", 1342, 1599, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3037, new VGemeindeImpl(3037, Module.SZ, 37, "Schübelbach-Siebnen", "An das", "Gemeindekassieramt", "", "8854", "Schübelbach-Siebnen", 1346, 1598, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3038, new VGemeindeImpl(3038, Module.SZ, 37, "Schübelbach-Buttikon", "An das", "Gemeindesteueramt", "", "8863", "Schübelbach-Buttikon", 1346, 1597, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3039, new VGemeindeImpl(3039, Module.SZ, 73, "Unteriberg-Studen", "An das", "Gemeindekassieramt", "", "8845", "Unteriberg-Studen", 1375, 1596, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3040, new VGemeindeImpl(3040, Module.SZ, 37, "Wangen-Nuolen", "An die", "Gemeindekanzlei", "", "8855", "Wangen-Nuolen", 1349, 1595, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
vgemeinden.put(3041, new VGemeindeImpl(3041, Module.SZ, 37, "Wangen-Siebnen", "An die", "Gemeindekanzlei", "", "8854", "Wangen-Siebnen", 1349, 1603, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
// Arth-Goldau is the only sub-entry that repeats both the tenth and eleventh arguments of its base
// record Arth (1095), 1362 and 951. It also repeats Arth's postcode and addressee lines, so it
// differs from Arth only in id and name.
vgemeinden.put(3067, new VGemeindeImpl(3067, Module.SZ, 73, "Arth-Goldau", "An das", "Gemeindesteueramt", "Postfach 8", "6415", "Arth-Goldau", 1362, 951, 27, 27, 0, 0, 0, WGemeindenSZ.class, GemeindeSteuerFuesseSZ.class));
}
/**
 * Looks up a record by id. The int is boxed to an Integer key, and HashMap.get returns the stored
 * record or null when the id is absent, so callers must handle null. For example,
 * getVGemeinde(499) yields the Einsiedeln record, and getVGemeinde(0) yields null.
 */
@Override
public IVGemeinde getVGemeinde(int id) {
return vgemeinden.get(id);
}
/**
 * Builds a new ArrayList from the map's values on each call. Callers may reorder or shrink the
 * list without touching the map, although the records in it are the same shared objects.
 */
@Override
public List<IVGemeinde> getVGemeinden() {
ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
// HashMap values come back in no defined order, so this sort gives callers the order that
// VGemeindeComparator defines for its Name field.
Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
return retval;
}
}
