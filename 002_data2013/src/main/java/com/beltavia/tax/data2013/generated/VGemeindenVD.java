/*
 * Builds, once per class load, a fixed in-memory table of municipality records for the VD module
 * and answers lookups against it through the IVGemeindeProvider methods. The static initializer
 * fills one shared HashMap keyed by integer id, creating one VGemeindeImpl per entry with that id
 * repeated as its first constructor argument. getVGemeinde does a direct hash lookup by id and
 * hands back the stored record object or null. getVGemeinden copies every value into a new list
 * and sorts it with a VGemeindeComparator set to the Name field. Callers need no call order: the
 * JVM finishes the static block before any instance method can run, and neither method here
 * changes the map.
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
 * Instances hold no state of their own; every instance reads the same static map, so creating
 * several providers costs nothing extra and they all return identical record objects. Because the
 * data lives in a static initializer, adding or changing a municipality means editing the put
 * calls below and recompiling; nothing is loaded from files or parameters at runtime.
 */
public class VGemeindenVD implements IVGemeindeProvider {

	/**
	 * Shared table from id to record. Keys are boxed Integers, so lookups go through
	 * Integer.equals and hashCode, and any int id matches whether or not its boxed instance is
	 * cached. The map starts at HashMap's default capacity and is resized as the static block adds
	 * entries, which happens only during class initialization. HashMap iteration order is
	 * unspecified, which is why getVGemeinden sorts a copy before returning it instead of handing
	 * out values() directly.
	 */
	private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();
	
	static {
		// Each put here passes eighteen constructor arguments in one fixed order: the key again,
		// Module.VD, a third int (134 here), the name, three fixed strings, a four-digit string,
		// the name again as ninth argument, a tenth int, the constants 1628, 20, 20, 0, 0 in each
		// entry, a double, and two class literals. Tracing a lookup: getVGemeinde(2049) boxes
		// 2049, finds this key and returns the object built here with 2049 as its first argument.
		vgemeinden.put(2049, new VGemeindeImpl(2049, Module.VD, 134, "Aigle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1860", "Aigle", 5401, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Keys 2049 to 2063 run without gaps, share 134 as third argument, and their tenth
		// arguments climb in step from 5401 to 5415, so within this run the key minus 2049 equals
		// the tenth argument minus 5401 (for Bex: 2050 − 2049 = 1 = 5402 − 5401). That offset
		// holds only inside this run and must not be used to derive one field from the other
		// elsewhere in the table.
		vgemeinden.put(2050, new VGemeindeImpl(2050, Module.VD, 134, "Bex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1880", "Bex", 5402, 1628, 20, 20, 0, 0, 0.76, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2051, new VGemeindeImpl(2051, Module.VD, 134, "Chessel", "A l'", "Administration Communale", "Secrétariat d'impôts", "1846", "Chessel", 5403, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// WGemeindenVD.class and GemeindeSteuerFuesseVD.class are class literals, and evaluating a
		// class literal does not initialize the named class, so filling this table does not run
		// their static initializers. Each record simply receives the two Class objects, the same
		// pair in each entry.
		vgemeinden.put(2052, new VGemeindeImpl(2052, Module.VD, 134, "Corbeyrier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1856", "Corbeyrier", 5404, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2053, new VGemeindeImpl(2053, Module.VD, 134, "Gryon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1882", "Gryon", 5405, 1628, 20, 20, 0, 0, 0.89, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2054, new VGemeindeImpl(2054, Module.VD, 134, "Lavey-Morcles", "A l'", "Administration Communale", "Secrétariat d'impôts", "1892", "Lavey-Morcles", 5406, 1628, 20, 20, 0, 0, 0.74, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// A literal written as 0.8 is the same double as 0.80; Java ignores trailing zeros in
		// floating literals, so entries need no padding and 0.8 compares equal to 0.80 written
		// anywhere else.
		vgemeinden.put(2055, new VGemeindeImpl(2055, Module.VD, 134, "Leysin", "A l'", "Administration Communale", "Secrétariat d'impôts", "1854", "Leysin", 5407, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2056, new VGemeindeImpl(2056, Module.VD, 134, "Noville", "A l'", "Administration Communale", "Secrétariat d'impôts", "1845", "Noville", 5408, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2057, new VGemeindeImpl(2057, Module.VD, 134, "Ollon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1867", "Ollon", 5409, 1628, 20, 20, 0, 0, 0.86, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2058, new VGemeindeImpl(2058, Module.VD, 134, "Ormont-Dessous", "A l'", "Administration Communale", "Secrétariat d'impôts", "1862", "Ormont-Dessous", 5410, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2059, new VGemeindeImpl(2059, Module.VD, 134, "Ormont-Dessus", "A l'", "Administration Communale", "Secrétariat d'impôts", "1865", "Ormont-Dessus", 5411, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2060, new VGemeindeImpl(2060, Module.VD, 134, "Rennaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1847", "Rennaz", 5412, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2061, new VGemeindeImpl(2061, Module.VD, 134, "Roche", "A l'", "Administration Communale", "Secrétariat d'impôts", "1852", "Roche", 5413, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// HashMap.put replaces any existing value for a key and its return value is discarded
		// here, so if two lines ever used the same key the later line would silently win and the
		// earlier record would disappear from both getVGemeinde and getVGemeinden. Keys in this
		// block rise strictly from line to line, so a duplicate would show up as a key not larger
		// than the one above it.
		vgemeinden.put(2062, new VGemeindeImpl(2062, Module.VD, 134, "Villeneuve", "A l'", "Administration Communale", "Secrétariat d'impôts", "1844", "Villeneuve", 5414, 1628, 20, 20, 0, 0, 0.94, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2063, new VGemeindeImpl(2063, Module.VD, 134, "Yvorne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1853", "Yvorne", 5415, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// From key 2064 the third argument changes to 142. Runs sharing this int are not strict
		// key ranges: 2072 and 2073 carry 144 while their neighbours carry 142, so code filtering
		// records by the third int cannot rely on contiguous key blocks.
		vgemeinden.put(2064, new VGemeindeImpl(2064, Module.VD, 142, "Apples", "A l'", "Administration Communale", "Secrétariat d'impôts", "1143", "Apples", 5421, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Aubonne holds exactly 1.0, while most doubles here are decimal literals such as 0.87 or
		// 1.01 that have no exact binary form; an equality test against them only matches a value
		// produced from the same literal, so comparisons with computed values need a tolerance.
		vgemeinden.put(2065, new VGemeindeImpl(2065, Module.VD, 142, "Aubonne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1170", "Aubonne", 5422, 1628, 20, 20, 0, 0, 1.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2066, new VGemeindeImpl(2066, Module.VD, 142, "Ballens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1144", "Ballens", 5423, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2067, new VGemeindeImpl(2067, Module.VD, 142, "Berolle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1149", "Berolle", 5424, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Accented letters such as in "Bière" are compiled from the source file's characters, so
		// the file must be compiled with the encoding it was saved in; a mismatch would store
		// different characters in both name arguments and change any comparison or sorting by
		// name.
		vgemeinden.put(2068, new VGemeindeImpl(2068, Module.VD, 142, "Bière", "A l'", "Administration Communale", "Secrétariat d'impôts", "1145", "Bière", 5425, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2069, new VGemeindeImpl(2069, Module.VD, 142, "Bougy-Villars", "A l'", "Administration Communale", "Secrétariat d'impôts", "1172", "Bougy-Villars", 5426, 1628, 20, 20, 0, 0, 1.01, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2070, new VGemeindeImpl(2070, Module.VD, 142, "Féchy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1173", "Féchy", 5427, 1628, 20, 20, 0, 0, 1.01, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2071, new VGemeindeImpl(2071, Module.VD, 142, "Gimel", "A l'", "Administration Communale", "Secrétariat d'impôts", "1188", "Gimel", 5428, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Longirod and Marchissy share the four-digit string "1261", and Le Vaud further down
		// holds it too, so that string does not identify an entry; only the map key does.
		vgemeinden.put(2072, new VGemeindeImpl(2072, Module.VD, 144, "Longirod", "A l'", "Administration Communale", "Secrétariat d'impôts", "1261", "Longirod", 5429, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2073, new VGemeindeImpl(2073, Module.VD, 144, "Marchissy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1261", "Marchissy", 5430, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2074, new VGemeindeImpl(2074, Module.VD, 142, "Mollens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1146", "Mollens", 5431, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2075, new VGemeindeImpl(2075, Module.VD, 142, "Montherod", "A l'", "Administration Communale", "Secrétariat d'impôts", "1174", "Montherod", 5432, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2076 is absent, the table jumping from 2075 to 2077, so getVGemeinde(2076) returns
		// null. Gaps occur throughout (2083, 2084, 2086 and 2088 to 2092 are also absent a few
		// lines further on), so a caller stepping through an id range must expect null for some
		// ids.
		vgemeinden.put(2077, new VGemeindeImpl(2077, Module.VD, 144, "Saint-George", "A l'", "Administration Communale", "Secrétariat d'impôts", "1188", "Saint-George", 5434, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2078, new VGemeindeImpl(2078, Module.VD, 142, "Saint-Livres", "A l'", "Administration Communale", "Secrétariat d'impôts", "1176", "Saint-Livres", 5435, 1628, 20, 20, 0, 0, 1.01, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2079, new VGemeindeImpl(2079, Module.VD, 142, "Saint-Oyens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1187", "Saint-Oyens", 5436, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2080, new VGemeindeImpl(2080, Module.VD, 142, "Saubraz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1189", "Saubraz", 5437, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// The third argument becomes 147 at key 2081. Here the tenth argument does not follow the
		// key: Avenches holds 5451 and Vully-les-Lacs at the next key holds 5464, so the key rises
		// by one while that int rises by 13.
		vgemeinden.put(2081, new VGemeindeImpl(2081, Module.VD, 147, "Avenches", "A l'", "Administration Communale", "Secrétariat d'impôts", "1580", "Avenches", 5451, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2082, new VGemeindeImpl(2082, Module.VD, 147, "Vully-les-Lacs", "A l'", "Administration Communale", "Secrétariat d'impôts", "1585", "Vully-les-Lacs", 5464, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2085, new VGemeindeImpl(2085, Module.VD, 147, "Cudrefin", "A l'", "Administration Communale", "Secrétariat d'impôts", "1588", "Cudrefin", 5456, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2087, new VGemeindeImpl(2087, Module.VD, 147, "Faoug", "A l'", "Administration Communale", "Secrétariat d'impôts", "1595", "Faoug", 5458, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2093 follows 2087 directly and starts a stretch where entries carrying 138 and 142
		// alternate by municipality rather than by key block: Chavannes-le-Veyron at 2097 carries
		// 142, Daillens at 2102 carries 138, Dizy at 2103 carries 142 again.
		vgemeinden.put(2093, new VGemeindeImpl(2093, Module.VD, 138, "Bettens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1042", "Bettens", 5471, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2094, new VGemeindeImpl(2094, Module.VD, 138, "Bournens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1035", "Bournens", 5472, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2095, new VGemeindeImpl(2095, Module.VD, 138, "Boussens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1034", "Boussens", 5473, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Parentheses and spaces are part of the name string and are repeated verbatim in the
		// ninth argument, so any code matching names with equals needs the exact text "La Chaux
		// (Cossonay)", not just the part before the bracket.
		vgemeinden.put(2096, new VGemeindeImpl(2096, Module.VD, 142, "La Chaux (Cossonay)", "A l'", "Administration Communale", "Secrétariat d'impôts", "1308", "La Chaux (Cossonay)", 5474, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2097, new VGemeindeImpl(2097, Module.VD, 142, "Chavannes-le-Veyron", "A l'", "Administration Communale", "Secrétariat d'impôts", "1309", "Chavannes-le-Veyron", 5475, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2098, new VGemeindeImpl(2098, Module.VD, 142, "Chevilly", "A l'", "Administration Communale", "Secrétariat d'impôts", "1316", "Chevilly", 5476, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2099, new VGemeindeImpl(2099, Module.VD, 142, "Cossonay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1304", "Cossonay", 5477, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2100, new VGemeindeImpl(2100, Module.VD, 142, "Cottens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1116", "Cottens", 5478, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2101, new VGemeindeImpl(2101, Module.VD, 142, "Cuarnens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1148", "Cuarnens", 5479, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2102, new VGemeindeImpl(2102, Module.VD, 138, "Daillens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1306", "Daillens", 5480, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2103, new VGemeindeImpl(2103, Module.VD, 142, "Dizy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1304", "Dizy", 5481, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2104, new VGemeindeImpl(2104, Module.VD, 142, "Eclépens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1312", "Eclépens", 5482, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2105, new VGemeindeImpl(2105, Module.VD, 142, "Ferreyres", "A l'", "Administration Communale", "Secrétariat d'impôts", "1313", "Ferreyres", 5483, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2106, new VGemeindeImpl(2106, Module.VD, 142, "Gollion", "A l'", "Administration Communale", "Secrétariat d'impôts", "1124", "Gollion", 5484, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2107, new VGemeindeImpl(2107, Module.VD, 142, "Grancy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1117", "Grancy", 5485, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// The apostrophe in "L'Isle" needs no escaping inside a Java string literal; only double
		// quotes and backslashes would. The same holds for the constant "A l'" passed in each
		// entry.
		vgemeinden.put(2108, new VGemeindeImpl(2108, Module.VD, 142, "L'Isle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1148", "L'Isle", 5486, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2109, new VGemeindeImpl(2109, Module.VD, 138, "Lussery-Villars", "A l'", "Administration Communale", "Secrétariat d'impôts", "1307", "Lussery-Villars", 5487, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2110, new VGemeindeImpl(2110, Module.VD, 142, "Mauraz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1148", "Mauraz", 5488, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2111, new VGemeindeImpl(2111, Module.VD, 138, "Mex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1031", "Mex", 5489, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2112, new VGemeindeImpl(2112, Module.VD, 142, "Moiry", "A l'", "Administration Communale", "Secrétariat d'impôts", "1148", "Moiry", 5490, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2113, new VGemeindeImpl(2113, Module.VD, 142, "Mont-la-Ville", "A l'", "Administration Communale", "Secrétariat d'impôts", "1328", "Mont-la-Ville", 5491, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2114, new VGemeindeImpl(2114, Module.VD, 142, "Montricher", "A l'", "Administration Communale", "Secrétariat d'impôts", "1147", "Montricher", 5492, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2115, new VGemeindeImpl(2115, Module.VD, 142, "Orny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1317", "Orny", 5493, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2116, new VGemeindeImpl(2116, Module.VD, 142, "Pampigny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1142", "Pampigny", 5494, 1628, 20, 20, 0, 0, 0.88, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2117, new VGemeindeImpl(2117, Module.VD, 138, "Penthalaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1305", "Penthalaz", 5495, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Penthaz and Vufflens-la-Ville carry 1.02, while the other entries with 138 in this
		// stretch hold 0.95 or 0.99, so the double is set per entry and cannot be looked up from
		// the third int.
		vgemeinden.put(2118, new VGemeindeImpl(2118, Module.VD, 138, "Penthaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1303", "Penthaz", 5496, 1628, 20, 20, 0, 0, 1.02, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2119, new VGemeindeImpl(2119, Module.VD, 142, "Pompaples", "A l'", "Administration Communale", "Secrétariat d'impôts", "1318", "Pompaples", 5497, 1628, 20, 20, 0, 0, 0.95, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2120, new VGemeindeImpl(2120, Module.VD, 142, "La Sarraz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1315", "La Sarraz", 5498, 1628, 20, 20, 0, 0, 0.97, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2121, new VGemeindeImpl(2121, Module.VD, 142, "Senarclens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1304", "Senarclens", 5499, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2122, new VGemeindeImpl(2122, Module.VD, 142, "Sévery", "A l'", "Administration Communale", "Secrétariat d'impôts", "1141", "Sévery", 5500, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2123, new VGemeindeImpl(2123, Module.VD, 138, "Sullens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1036", "Sullens", 5501, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2124, new VGemeindeImpl(2124, Module.VD, 138, "Vufflens-la-Ville", "A l'", "Administration Communale", "Secrétariat d'impôts", "1302", "Vufflens-la-Ville", 5503, 1628, 20, 20, 0, 0, 1.02, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// From Assens at 2125 the entries carry 138 almost throughout up to 2153, and the tenth
		// arguments restart their own step at 5511, so that int does not continue from the 5503 of
		// Vufflens-la-Ville on the line above.
		vgemeinden.put(2125, new VGemeindeImpl(2125, Module.VD, 138, "Assens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1042", "Assens", 5511, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2126, new VGemeindeImpl(2126, Module.VD, 138, "Bercher", "A l'", "Administration Communale", "Secrétariat d'impôts", "1038", "Bercher", 5512, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2127, new VGemeindeImpl(2127, Module.VD, 138, "Bioley-Orjulaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1042", "Bioley-Orjulaz", 5513, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2128, new VGemeindeImpl(2128, Module.VD, 138, "Bottens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1041", "Bottens", 5514, 1628, 20, 20, 0, 0, 1.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2129, new VGemeindeImpl(2129, Module.VD, 138, "Bretigny-sur-Morrens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1053", "Bretigny-sur-Morrens", 5515, 1628, 20, 20, 0, 0, 1.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2130, new VGemeindeImpl(2130, Module.VD, 138, "Cugy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1053", "Cugy", 5516, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2131 is absent between Cugy at 2130 and Echallens at 2132, and 2133 between
		// Echallens and Essertines-sur-Yverdon at 2134; each of those ids gives null from
		// getVGemeinde.
		vgemeinden.put(2132, new VGemeindeImpl(2132, Module.VD, 138, "Echallens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1040", "Echallens", 5518, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2134, new VGemeindeImpl(2134, Module.VD, 138, "Essertines-sur-Yverdon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1417", "Essertines-sur-Yverdon", 5520, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2135, new VGemeindeImpl(2135, Module.VD, 138, "Etagnières", "A l'", "Administration Communale", "Secrétariat d'impôts", "1037", "Etagnières", 5521, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2136, new VGemeindeImpl(2136, Module.VD, 138, "Fey", "A l'", "Administration Communale", "Secrétariat d'impôts", "1044", "Fey", 5522, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2137, new VGemeindeImpl(2137, Module.VD, 138, "Froideville", "A l'", "Administration Communale", "Secrétariat d'impôts", "1055", "Froideville", 5523, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Goumoens at key 2138 holds 5541 as tenth argument while its neighbours at 2137 and 2141
		// hold 5523 and 5527, so that int cannot be derived from the key by a fixed offset: for
		// 2137 the difference is 5523 − 2137 = 3386, which for 2138 would give 5524, yet the entry
		// holds 5541.
		vgemeinden.put(2138, new VGemeindeImpl(2138, Module.VD, 138, "Goumoens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1376", "Goumoens", 5541, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Keys 2139 and 2140 are absent, so Morrens at 2141 follows Goumoens at 2138 with no
		// record for the two ids between.
		vgemeinden.put(2141, new VGemeindeImpl(2141, Module.VD, 138, "Morrens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1054", "Morrens", 5527, 1628, 20, 20, 0, 0, 1.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2143, new VGemeindeImpl(2143, Module.VD, 138, "Oulens-sous-Echallens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1041", "Oulens-sous-Echallens", 5529, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2144, new VGemeindeImpl(2144, Module.VD, 138, "Pailly", "A l'", "Administration Communale", "Secrétariat d'impôts", "1416", "Pailly", 5530, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2145, new VGemeindeImpl(2145, Module.VD, 138, "Penthéréaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1375", "Penthéréaz", 5531, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Montilliez likewise holds 5540, out of step with its neighbours' 5531 and 5533; together
		// with Goumoens it shows that ordering records by the tenth int would not reproduce key
		// order.
		vgemeinden.put(2146, new VGemeindeImpl(2146, Module.VD, 138, "Montilliez", "A l'", "Administration Communale", "Secrétariat d'impôts", "1041", "Montilliez", 5540, 1628, 20, 20, 0, 0, 1.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2147, new VGemeindeImpl(2147, Module.VD, 138, "Poliez-Pittet", "A l'", "Administration Communale", "Secrétariat d'impôts", "1041", "Poliez-Pittet", 5533, 1628, 20, 20, 0, 0, 1.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2148, new VGemeindeImpl(2148, Module.VD, 138, "Rueyres", "A l'", "Administration Communale", "Secrétariat d'impôts", "1414", "Rueyres", 5534, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2149, new VGemeindeImpl(2149, Module.VD, 138, "Saint-Barthélemy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1041", "Saint-Barthélemy", 5535, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2150 is absent before Villars-le-Terroir and 2152 after it, so this run of 138
		// entries ends with two more gaps before Vuarrens at 2153.
		vgemeinden.put(2151, new VGemeindeImpl(2151, Module.VD, 138, "Villars-le-Terroir", "A l'", "Administration Communale", "Secrétariat d'impôts", "1040", "Villars-le-Terroir", 5537, 1628, 20, 20, 0, 0, 0.98, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2153, new VGemeindeImpl(2153, Module.VD, 138, "Vuarrens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1418", "Vuarrens", 5539, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// The third argument changes to 139 at 2154 and stays there up to Tévenon at 2173, with
		// keys 2161, 2170 and 2172 absent from that stretch.
		vgemeinden.put(2154, new VGemeindeImpl(2154, Module.VD, 139, "Bonvillars", "A l'", "Administration Communale", "Secrétariat d'impôts", "1427", "Bonvillars", 5551, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Bullet, Mauborget and Sainte-Croix carry 0.66, the lowest nonzero double in the table;
		// only the four entries keyed 2998 to 3001 go lower, with 0.0.
		vgemeinden.put(2155, new VGemeindeImpl(2155, Module.VD, 139, "Bullet", "A l'", "Administration Communale", "Secrétariat d'impôts", "1453", "Bullet", 5552, 1628, 20, 20, 0, 0, 0.66, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2156, new VGemeindeImpl(2156, Module.VD, 139, "Champagne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1424", "Champagne", 5553, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2157, new VGemeindeImpl(2157, Module.VD, 139, "Concise", "A l'", "Administration Communale", "Secrétariat d'impôts", "1426", "Concise", 5554, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2158, new VGemeindeImpl(2158, Module.VD, 139, "Corcelles-près-Concise", "A l'", "Administration Communale", "Secrétariat d'impôts", "1426", "Corcelles-près-Concise", 5555, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2159, new VGemeindeImpl(2159, Module.VD, 139, "Fiez", "A l'", "Administration Communale", "Secrétariat d'impôts", "1420", "Fiez", 5556, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2160, new VGemeindeImpl(2160, Module.VD, 139, "Fontaines-sur-Grandson", "A l'", "Administration Communale", "Secrétariat d'impôts", "1421", "Fontaines-sur-Grandson", 5557, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2162, new VGemeindeImpl(2162, Module.VD, 139, "Giez", "A l'", "Administration Communale", "Secrétariat d'impôts", "1429", "Giez", 5559, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2163, new VGemeindeImpl(2163, Module.VD, 139, "Grandevent", "A l'", "Administration Communale", "Secrétariat d'impôts", "1421", "Grandevent", 5560, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2164, new VGemeindeImpl(2164, Module.VD, 139, "Grandson", "A l'", "Administration Communale", "Secrétariat d'impôts", "1422", "Grandson", 5561, 1628, 20, 20, 0, 0, 0.86, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Mauborget shares both "1453" and 0.66 with Bullet, so two records can agree on every
		// argument except key, name and tenth int; the key is the only field meant for lookup.
		vgemeinden.put(2165, new VGemeindeImpl(2165, Module.VD, 139, "Mauborget", "A l'", "Administration Communale", "Secrétariat d'impôts", "1453", "Mauborget", 5562, 1628, 20, 20, 0, 0, 0.66, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2166, new VGemeindeImpl(2166, Module.VD, 139, "Mutrux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1428", "Mutrux", 5563, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2167, new VGemeindeImpl(2167, Module.VD, 139, "Novalles", "A l'", "Administration Communale", "Secrétariat d'impôts", "1431", "Novalles", 5564, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2168, new VGemeindeImpl(2168, Module.VD, 139, "Onnens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1425", "Onnens", 5565, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2169, new VGemeindeImpl(2169, Module.VD, 139, "Provence", "A l'", "Administration Communale", "Secrétariat d'impôts", "1428", "Provence", 5566, 1628, 20, 20, 0, 0, 0.85, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Sainte-Croix sits at 2171 with 2170 absent before it, and Tévenon follows at 2173 with
		// 2172 absent, so two ids in this short run return null.
		vgemeinden.put(2171, new VGemeindeImpl(2171, Module.VD, 139, "Sainte-Croix", "A l'", "Administration Communale", "Secrétariat d'impôts", "1450", "Sainte-Croix", 5568, 1628, 20, 20, 0, 0, 0.66, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2173, new VGemeindeImpl(2173, Module.VD, 139, "Tévenon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1423", "Tévenon", 5571, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// The third argument moves to 141 for Belmont-sur-Lausanne and to 140 on the next line, so
		// neighbouring keys can belong to different values of that int even without a gap between
		// them.
		vgemeinden.put(2174, new VGemeindeImpl(2174, Module.VD, 141, "Belmont-sur-Lausanne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1092", "Belmont-sur-Lausanne", 5581, 1628, 20, 20, 0, 0, 1.08, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2175, new VGemeindeImpl(2175, Module.VD, 140, "Cheseaux-sur-Lausanne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1033", "Cheseaux-sur-Lausanne", 5582, 1628, 20, 20, 0, 0, 1.05, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// The third argument 185 first appears at 2176, between entries with 140, so the set of
		// values for this int is not a contiguous range: entries use values from 134 to 148 and
		// also 185.
		vgemeinden.put(2176, new VGemeindeImpl(2176, Module.VD, 185, "Crissier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1023", "Crissier", 5583, 1628, 20, 20, 0, 0, 1.04, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2177, new VGemeindeImpl(2177, Module.VD, 140, "Epalinges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1066", "Epalinges", 5584, 1628, 20, 20, 0, 0, 1.13, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2178, new VGemeindeImpl(2178, Module.VD, 140, "Jouxtens-Mézery", "A l'", "Administration Communale", "Secrétariat d'impôts", "1008", "Jouxtens-Mézery", 5585, 1628, 20, 20, 0, 0, 1.05, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Lausanne differs from the other entries in two strings: "Administration Fiscale" where
		// the others pass "Administration Communale", and an empty string where they pass
		// "Secrétariat d'impôts". Code that assembles text from these fields must accept that
		// empty value, and getVGemeinde(2179) returns this record for exercising that case.
		vgemeinden.put(2179, new VGemeindeImpl(2179, Module.VD, 140, "Lausanne", "A l'", "Administration Fiscale", "", "1000", "Lausanne", 5586, 1628, 20, 20, 0, 0, 1.02, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2180, new VGemeindeImpl(2180, Module.VD, 140, "Le Mont-sur-Lausanne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1052", "Le Mont-sur-Lausanne", 5587, 1628, 20, 20, 0, 0, 1.05, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2181, new VGemeindeImpl(2181, Module.VD, 141, "Paudex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1094", "Paudex", 5588, 1628, 20, 20, 0, 0, 1.08, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2182, new VGemeindeImpl(2182, Module.VD, 185, "Prilly", "A l'", "Administration Communale", "Secrétariat d'impôts", "1008", "Prilly", 5589, 1628, 20, 20, 0, 0, 1.04, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2183, new VGemeindeImpl(2183, Module.VD, 141, "Pully", "A l'", "Administration Communale", "Secrétariat d'impôts", "1009", "Pully", 5590, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2184, new VGemeindeImpl(2184, Module.VD, 185, "Renens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1020", "Renens", 5591, 1628, 20, 20, 0, 0, 1.04, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2185, new VGemeindeImpl(2185, Module.VD, 140, "Romanel-sur-Lausanne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1032", "Romanel-sur-Lausanne", 5592, 1628, 20, 20, 0, 0, 1.05, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2186, new VGemeindeImpl(2186, Module.VD, 141, "Chexbres", "A l'", "Administration Communale", "Secrétariat d'impôts", "1071", "Chexbres", 5601, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Keys 2187 and 2188 are absent between Chexbres at 2186 and Forel (Lavaux) at 2189, and
		// 2190 is absent after it, so the 141 entries in this area are sparse by key.
		vgemeinden.put(2189, new VGemeindeImpl(2189, Module.VD, 141, "Forel (Lavaux)", "A l'", "Administration Communale", "Secrétariat d'impôts", "1072", "Forel (Lavaux)", 5604, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2191, new VGemeindeImpl(2191, Module.VD, 141, "Lutry", "A l'", "Administration Communale", "Secrétariat d'impôts", "1095", "Lutry", 5606, 1628, 20, 20, 0, 0, 1.09, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2192, new VGemeindeImpl(2192, Module.VD, 141, "Puidoux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1070", "Puidoux", 5607, 1628, 20, 20, 0, 0, 0.97, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2194, new VGemeindeImpl(2194, Module.VD, 141, "Rivaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1071", "Rivaz", 5609, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2195, new VGemeindeImpl(2195, Module.VD, 141, "Saint-Saphorin (Lavaux)", "A l'", "Administration Communale", "Secrétariat d'impôts", "1071", "Saint-Saphorin (Lavaux)", 5610, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2196, new VGemeindeImpl(2196, Module.VD, 141, "Savigny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1073", "Savigny", 5611, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// From Aclens at 2198 the entries again carry 142, mixed with 185 for some municipalities
		// such as Bussigny-près-Lausanne at 2201 and Chavannes-près-Renens at 2203.
		vgemeinden.put(2198, new VGemeindeImpl(2198, Module.VD, 142, "Aclens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1123", "Aclens", 5621, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2199, new VGemeindeImpl(2199, Module.VD, 142, "Bremblens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1121", "Bremblens", 5622, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2200, new VGemeindeImpl(2200, Module.VD, 142, "Buchillon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1164", "Buchillon", 5623, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2201, new VGemeindeImpl(2201, Module.VD, 185, "Bussigny-près-Lausanne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1030", "Bussigny-près-Lausanne", 5624, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2202, new VGemeindeImpl(2202, Module.VD, 142, "Bussy-Chardonney", "A l'", "Administration Communale", "Secrétariat d'impôts", "1136", "Bussy-Chardonney", 5625, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2203, new VGemeindeImpl(2203, Module.VD, 185, "Chavannes-près-Renens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1022", "Chavannes-près-Renens", 5627, 1628, 20, 20, 0, 0, 1.06, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2204, new VGemeindeImpl(2204, Module.VD, 142, "Chigny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1134", "Chigny", 5628, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2205, new VGemeindeImpl(2205, Module.VD, 142, "Clarmont", "A l'", "Administration Communale", "Secrétariat d'impôts", "1127", "Clarmont", 5629, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2206 is absent, so Denens at 2207 follows Clarmont at 2205, and the tenth argument
		// also skips 5630 between 5629 and 5631.
		vgemeinden.put(2207, new VGemeindeImpl(2207, Module.VD, 142, "Denens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1135", "Denens", 5631, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2208, new VGemeindeImpl(2208, Module.VD, 142, "Denges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1026", "Denges", 5632, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2209, new VGemeindeImpl(2209, Module.VD, 142, "Echandens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1026", "Echandens", 5633, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2210, new VGemeindeImpl(2210, Module.VD, 142, "Echichens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1112", "Echichens", 5634, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2211, new VGemeindeImpl(2211, Module.VD, 185, "Ecublens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1024", "Ecublens", 5635, 1628, 20, 20, 0, 0, 1.06, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2212, new VGemeindeImpl(2212, Module.VD, 142, "Etoy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1163", "Etoy", 5636, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2213, new VGemeindeImpl(2213, Module.VD, 142, "Lavigny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1175", "Lavigny", 5637, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2214, new VGemeindeImpl(2214, Module.VD, 142, "Lonay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1027", "Lonay", 5638, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2215, new VGemeindeImpl(2215, Module.VD, 142, "Lully", "A l'", "Administration Communale", "Secrétariat d'impôts", "1132", "Lully", 5639, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2216, new VGemeindeImpl(2216, Module.VD, 142, "Lussy-sur-Morges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1167", "Lussy-sur-Morges", 5640, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2217 is absent, and Morges at 2218 holds 5642, skipping 5641, so gaps in keys and in
		// the tenth argument coincide here.
		vgemeinden.put(2218, new VGemeindeImpl(2218, Module.VD, 142, "Morges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1110", "Morges", 5642, 1628, 20, 20, 0, 0, 1.05, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2219, new VGemeindeImpl(2219, Module.VD, 142, "Préverenges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1028", "Préverenges", 5643, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2220, new VGemeindeImpl(2220, Module.VD, 142, "Reverolle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1128", "Reverolle", 5644, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2221, new VGemeindeImpl(2221, Module.VD, 142, "Romanel-sur-Morges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1122", "Romanel-sur-Morges", 5645, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Saint-Prex carries 1.17, the highest double in the table; every other entry's double is
		// at most 1.15.
		vgemeinden.put(2222, new VGemeindeImpl(2222, Module.VD, 142, "Saint-Prex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1162", "Saint-Prex", 5646, 1628, 20, 20, 0, 0, 1.17, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Key 2223 is absent before Saint-Sulpice, which carries 185 while its neighbours on both
		// sides carry 142.
		vgemeinden.put(2224, new VGemeindeImpl(2224, Module.VD, 185, "Saint-Sulpice", "A l'", "Administration Communale", "Secrétariat d'impôts", "1025", "Saint-Sulpice", 5648, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2225, new VGemeindeImpl(2225, Module.VD, 142, "Tolochenaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1131", "Tolochenaz", 5649, 1628, 20, 20, 0, 0, 1.05, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2226, new VGemeindeImpl(2226, Module.VD, 142, "Vaux-sur-Morges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1126", "Vaux-sur-Morges", 5650, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2227, new VGemeindeImpl(2227, Module.VD, 185, "Villars-Sainte-Croix", "A l'", "Administration Communale", "Secrétariat d'impôts", "1029", "Villars-Sainte-Croix", 5651, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2228, new VGemeindeImpl(2228, Module.VD, 142, "Villars-sous-Yens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1168", "Villars-sous-Yens", 5652, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2229, new VGemeindeImpl(2229, Module.VD, 142, "Vufflens-le-Château", "A l'", "Administration Communale", "Secrétariat d'impôts", "1134", "Vufflens-le-Château", 5653, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2230, new VGemeindeImpl(2230, Module.VD, 142, "Vullierens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1115", "Vullierens", 5654, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2231, new VGemeindeImpl(2231, Module.VD, 142, "Yens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1169", "Yens", 5655, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Boulens at 2232 carries 138 although the entries after it from 2233 carry 147, so it
		// belongs to a different third-int group from its key neighbours.
		vgemeinden.put(2232, new VGemeindeImpl(2232, Module.VD, 138, "Boulens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1063", "Boulens", 5661, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2233, new VGemeindeImpl(2233, Module.VD, 147, "Brenles", "A l'", "Administration Communale", "Secrétariat d'impôts", "1683", "Brenles", 5662, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2234, new VGemeindeImpl(2234, Module.VD, 147, "Bussy-sur-Moudon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1514", "Bussy-sur-Moudon", 5663, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2236, new VGemeindeImpl(2236, Module.VD, 147, "Chavannes-sur-Moudon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1512", "Chavannes-sur-Moudon", 5665, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2237, new VGemeindeImpl(2237, Module.VD, 147, "Chesalles-sur-Moudon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1683", "Chesalles-sur-Moudon", 5666, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Montanaire at 2238 holds 5693 as tenth argument, out of step with 5666 and 5668 on the
		// lines around it, and carries 138 among entries with 147.
		vgemeinden.put(2238, new VGemeindeImpl(2238, Module.VD, 138, "Montanaire", "A l'", "Administration Communale", "Secrétariat d'impôts", "1410", "Montanaire", 5693, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2239, new VGemeindeImpl(2239, Module.VD, 147, "Cremin", "A l'", "Administration Communale", "Secrétariat d'impôts", "1526", "Cremin", 5668, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2240, new VGemeindeImpl(2240, Module.VD, 147, "Curtilles", "A l'", "Administration Communale", "Secrétariat d'impôts", "1521", "Curtilles", 5669, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2242, new VGemeindeImpl(2242, Module.VD, 147, "Dompierre", "A l'", "Administration Communale", "Secrétariat d'impôts", "1682", "Dompierre", 5671, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2243, new VGemeindeImpl(2243, Module.VD, 147, "Forel-sur-Lucens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1526", "Forel-sur-Lucens", 5672, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2244, new VGemeindeImpl(2244, Module.VD, 147, "Hermenches", "A l'", "Administration Communale", "Secrétariat d'impôts", "1513", "Hermenches", 5673, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2245, new VGemeindeImpl(2245, Module.VD, 147, "Lovatens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1682", "Lovatens", 5674, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2246, new VGemeindeImpl(2246, Module.VD, 147, "Lucens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1522", "Lucens", 5675, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2249, new VGemeindeImpl(2249, Module.VD, 147, "Moudon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1510", "Moudon", 5678, 1628, 20, 20, 0, 0, 0.82, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2251, new VGemeindeImpl(2251, Module.VD, 138, "Ogens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1045", "Ogens", 5680, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2254, new VGemeindeImpl(2254, Module.VD, 147, "Prévonloup", "A l'", "Administration Communale", "Secrétariat d'impôts", "1682", "Prévonloup", 5683, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2255, new VGemeindeImpl(2255, Module.VD, 147, "Rossenges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1513", "Rossenges", 5684, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2257, new VGemeindeImpl(2257, Module.VD, 147, "Sarzens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1683", "Sarzens", 5686, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Jorat-Menthue at 2258 holds 5804, far from the 5686 and 5688 of its key neighbours; Oron
		// and Valbroye further down show the same pattern with 5805 and 5831.
		vgemeinden.put(2258, new VGemeindeImpl(2258, Module.VD, 138, "Jorat-Menthue", "A l'", "Administration Communale", "Secrétariat d'impôts", "1062", "Jorat-Menthue", 5804, 1628, 20, 20, 0, 0, 0.8, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2259, new VGemeindeImpl(2259, Module.VD, 147, "Syens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1510", "Syens", 5688, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2261, new VGemeindeImpl(2261, Module.VD, 147, "Villars-le-Comte", "A l'", "Administration Communale", "Secrétariat d'impôts", "1515", "Villars-le-Comte", 5690, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2263, new VGemeindeImpl(2263, Module.VD, 147, "Vucherens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1086", "Vucherens", 5692, 1628, 20, 20, 0, 0, 0.87, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Keys 2264 to 2295 form one gap-free run with 144 as third argument, and their tenth
		// arguments run from 5701 to 5732 in step, so within this run the tenth argument equals
		// the key plus 3437 (2264 + 3437 = 5701, 2295 + 3437 = 5732).
		vgemeinden.put(2264, new VGemeindeImpl(2264, Module.VD, 144, "Arnex-sur-Nyon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1277", "Arnex-sur-Nyon", 5701, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2265, new VGemeindeImpl(2265, Module.VD, 144, "Arzier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1273", "Arzier", 5702, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2266, new VGemeindeImpl(2266, Module.VD, 144, "Bassins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1269", "Bassins", 5703, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2267, new VGemeindeImpl(2267, Module.VD, 144, "Begnins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1268", "Begnins", 5704, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2268, new VGemeindeImpl(2268, Module.VD, 144, "Bogis-Bossey", "A l'", "Administration Communale", "Secrétariat d'impôts", "1279", "Bogis-Bossey", 5705, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2269, new VGemeindeImpl(2269, Module.VD, 144, "Borex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1277", "Borex", 5706, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2270, new VGemeindeImpl(2270, Module.VD, 144, "Chavannes-de-Bogis", "A l'", "Administration Communale", "Secrétariat d'impôts", "1279", "Chavannes-de-Bogis", 5707, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2271, new VGemeindeImpl(2271, Module.VD, 144, "Chavannes-des-Bois", "A l'", "Administration Communale", "Secrétariat d'impôts", "1290", "Chavannes-des-Bois", 5708, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2272, new VGemeindeImpl(2272, Module.VD, 144, "Chéserex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1275", "Chéserex", 5709, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2273, new VGemeindeImpl(2273, Module.VD, 144, "Coinsins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1267", "Coinsins", 5710, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2274, new VGemeindeImpl(2274, Module.VD, 144, "Commugny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1291", "Commugny", 5711, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2275, new VGemeindeImpl(2275, Module.VD, 144, "Coppet", "A l'", "Administration Communale", "Secrétariat d'impôts", "1296", "Coppet", 5712, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2276, new VGemeindeImpl(2276, Module.VD, 144, "Crans-près-Céligny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1299", "Crans-près-Céligny", 5713, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2277, new VGemeindeImpl(2277, Module.VD, 144, "Crassier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1263", "Crassier", 5714, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2278, new VGemeindeImpl(2278, Module.VD, 144, "Duillier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1266", "Duillier", 5715, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2279, new VGemeindeImpl(2279, Module.VD, 144, "Eysins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1262", "Eysins", 5716, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2280, new VGemeindeImpl(2280, Module.VD, 144, "Founex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1297", "Founex", 5717, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2281, new VGemeindeImpl(2281, Module.VD, 144, "Genolier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1272", "Genolier", 5718, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2282, new VGemeindeImpl(2282, Module.VD, 144, "Gingins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1276", "Gingins", 5719, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2283, new VGemeindeImpl(2283, Module.VD, 144, "Givrins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1271", "Givrins", 5720, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Gland holds "1196" while most of its 144 neighbours hold strings in the 1260s to 1290s,
		// so the four-digit string does not follow the third int either.
		vgemeinden.put(2284, new VGemeindeImpl(2284, Module.VD, 144, "Gland", "A l'", "Administration Communale", "Secrétariat d'impôts", "1196", "Gland", 5721, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2285, new VGemeindeImpl(2285, Module.VD, 144, "Grens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1274", "Grens", 5722, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2286, new VGemeindeImpl(2286, Module.VD, 144, "Mies", "A l'", "Administration Communale", "Secrétariat d'impôts", "1295", "Mies", 5723, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2287, new VGemeindeImpl(2287, Module.VD, 144, "Nyon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1260", "Nyon", 5724, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2288, new VGemeindeImpl(2288, Module.VD, 144, "Prangins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1197", "Prangins", 5725, 1628, 20, 20, 0, 0, 1.1, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2289, new VGemeindeImpl(2289, Module.VD, 144, "La Rippe", "A l'", "Administration Communale", "Secrétariat d'impôts", "1278", "La Rippe", 5726, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2290, new VGemeindeImpl(2290, Module.VD, 144, "Saint-Cergue", "A l'", "Administration Communale", "Secrétariat d'impôts", "1264", "Saint-Cergue", 5727, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2291, new VGemeindeImpl(2291, Module.VD, 144, "Signy-Avenex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1274", "Signy-Avenex", 5728, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2292, new VGemeindeImpl(2292, Module.VD, 144, "Tannay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1295", "Tannay", 5729, 1628, 20, 20, 0, 0, 1.11, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2293, new VGemeindeImpl(2293, Module.VD, 144, "Trélex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1270", "Trélex", 5730, 1628, 20, 20, 0, 0, 1.15, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2294, new VGemeindeImpl(2294, Module.VD, 144, "Le Vaud", "A l'", "Administration Communale", "Secrétariat d'impôts", "1261", "Le Vaud", 5731, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2295, new VGemeindeImpl(2295, Module.VD, 144, "Vich", "A l'", "Administration Communale", "Secrétariat d'impôts", "1267", "Vich", 5732, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2296, new VGemeindeImpl(2296, Module.VD, 139, "L'Abergement", "A l'", "Administration Communale", "Secrétariat d'impôts", "1355", "L'Abergement", 5741, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2297, new VGemeindeImpl(2297, Module.VD, 139, "Agiez", "A l'", "Administration Communale", "Secrétariat d'impôts", "1352", "Agiez", 5742, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Arnex-sur-Orbe and Arnex-sur-Nyon at 2264 share the prefix "Arnex-sur-"; where they land
		// relative to each other in getVGemeinden's list is decided by VGemeindeComparator, not by
		// their keys.
		vgemeinden.put(2298, new VGemeindeImpl(2298, Module.VD, 139, "Arnex-sur-Orbe", "A l'", "Administration Communale", "Secrétariat d'impôts", "1321", "Arnex-sur-Orbe", 5743, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2299, new VGemeindeImpl(2299, Module.VD, 139, "Ballaigues", "A l'", "Administration Communale", "Secrétariat d'impôts", "1338", "Ballaigues", 5744, 1628, 20, 20, 0, 0, 0.67, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2300, new VGemeindeImpl(2300, Module.VD, 139, "Baulmes", "A l'", "Administration Communale", "Secrétariat d'impôts", "1446", "Baulmes", 5745, 1628, 20, 20, 0, 0, 0.81, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2301, new VGemeindeImpl(2301, Module.VD, 139, "Bavois", "A l'", "Administration Communale", "Secrétariat d'impôts", "1372", "Bavois", 5746, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2302, new VGemeindeImpl(2302, Module.VD, 139, "Bofflens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1353", "Bofflens", 5747, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2303, new VGemeindeImpl(2303, Module.VD, 139, "Bretonnières", "A l'", "Administration Communale", "Secrétariat d'impôts", "1329", "Bretonnières", 5748, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2304, new VGemeindeImpl(2304, Module.VD, 139, "Chavornay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1373", "Chavornay", 5749, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2305, new VGemeindeImpl(2305, Module.VD, 139, "Les Clées", "A l'", "Administration Communale", "Secrétariat d'impôts", "1356", "Les Clées", 5750, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2306, new VGemeindeImpl(2306, Module.VD, 139, "Corcelles-sur-Chavornay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1374", "Corcelles-sur-Chavornay", 5751, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2307, new VGemeindeImpl(2307, Module.VD, 139, "Croy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1322", "Croy", 5752, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2308, new VGemeindeImpl(2308, Module.VD, 139, "Juriens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1326", "Juriens", 5754, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2309, new VGemeindeImpl(2309, Module.VD, 139, "Lignerolle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1357", "Lignerolle", 5755, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2310, new VGemeindeImpl(2310, Module.VD, 139, "Montcherand", "A l'", "Administration Communale", "Secrétariat d'impôts", "1354", "Montcherand", 5756, 1628, 20, 20, 0, 0, 0.91, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2311, new VGemeindeImpl(2311, Module.VD, 139, "Orbe", "A l'", "Administration Communale", "Secrétariat d'impôts", "1350", "Orbe", 5757, 1628, 20, 20, 0, 0, 0.86, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2312, new VGemeindeImpl(2312, Module.VD, 139, "La Praz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1148", "La Praz", 5758, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2313, new VGemeindeImpl(2313, Module.VD, 139, "Premier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1324", "Premier", 5759, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2314, new VGemeindeImpl(2314, Module.VD, 139, "Rances", "A l'", "Administration Communale", "Secrétariat d'impôts", "1439", "Rances", 5760, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2315, new VGemeindeImpl(2315, Module.VD, 139, "Romainmôtier-Envy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1323", "Romainmôtier-Envy", 5761, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2316, new VGemeindeImpl(2316, Module.VD, 139, "Sergey", "A l'", "Administration Communale", "Secrétariat d'impôts", "1355", "Sergey", 5762, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2317, new VGemeindeImpl(2317, Module.VD, 139, "Valeyres-sous-Rances", "A l'", "Administration Communale", "Secrétariat d'impôts", "1358", "Valeyres-sous-Rances", 5763, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2318, new VGemeindeImpl(2318, Module.VD, 139, "Vallorbe", "A l'", "Administration Communale", "Secrétariat d'impôts", "1337", "Vallorbe", 5764, 1628, 20, 20, 0, 0, 0.73, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2319, new VGemeindeImpl(2319, Module.VD, 139, "Vaulion", "A l'", "Administration Communale", "Secrétariat d'impôts", "1325", "Vaulion", 5765, 1628, 20, 20, 0, 0, 0.67, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2320, new VGemeindeImpl(2320, Module.VD, 139, "Vuiteboeuf", "A l'", "Administration Communale", "Secrétariat d'impôts", "1445", "Vuiteboeuf", 5766, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2322, new VGemeindeImpl(2322, Module.VD, 147, "Carrouge", "A l'", "Administration Communale", "Secrétariat d'impôts", "1084", "Carrouge", 5782, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2325, new VGemeindeImpl(2325, Module.VD, 147, "Corcelles-le-Jorat", "A l'", "Administration Communale", "Secrétariat d'impôts", "1082", "Corcelles-le-Jorat", 5785, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2328, new VGemeindeImpl(2328, Module.VD, 141, "Essertes", "A l'", "Administration Communale", "Secrétariat d'impôts", "1078", "Essertes", 5788, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2329, new VGemeindeImpl(2329, Module.VD, 141, "Ferlens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1076", "Ferlens", 5789, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2330, new VGemeindeImpl(2330, Module.VD, 141, "Maracon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1613", "Maracon", 5790, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2331, new VGemeindeImpl(2331, Module.VD, 141, "Mézières", "A l'", "Administration Communale", "Secrétariat d'impôts", "1083", "Mézières", 5791, 1628, 20, 20, 0, 0, 0.82, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2332, new VGemeindeImpl(2332, Module.VD, 141, "Montpreveyres", "A l'", "Administration Communale", "Secrétariat d'impôts", "1081", "Montpreveyres", 5792, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Oron at 2333 holds 5805 as tenth argument although its neighbours hold 5792 and 5798,
		// and its key leaves 2334 to 2337 absent before Ropraz at 2338.
		vgemeinden.put(2333, new VGemeindeImpl(2333, Module.VD, 141, "Oron", "A l'", "Administration Communale", "Secrétariat d'impôts", "1610", "Oron", 5805, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2338, new VGemeindeImpl(2338, Module.VD, 147, "Ropraz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1088", "Ropraz", 5798, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2339, new VGemeindeImpl(2339, Module.VD, 141, "Servion", "A l'", "Administration Communale", "Secrétariat d'impôts", "1077", "Servion", 5799, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2343, new VGemeindeImpl(2343, Module.VD, 147, "Vulliens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1085", "Vulliens", 5803, 1628, 20, 20, 0, 0, 0.92, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Valbroye holds 5831, above the 5812 of Champtauroz at the next key, so within this 147
		// run the tenth argument falls when the key rises.
		vgemeinden.put(2344, new VGemeindeImpl(2344, Module.VD, 147, "Valbroye", "A l'", "Administration Communale", "Secrétariat d'impôts", "1682", "Valbroye", 5831, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2345, new VGemeindeImpl(2345, Module.VD, 147, "Champtauroz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1537", "Champtauroz", 5812, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2346, new VGemeindeImpl(2346, Module.VD, 147, "Chevroux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1545", "Chevroux", 5813, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2349, new VGemeindeImpl(2349, Module.VD, 147, "Corcelles-près-Payerne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1562", "Corcelles-près-Payerne", 5816, 1628, 20, 20, 0, 0, 0.83, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2350, new VGemeindeImpl(2350, Module.VD, 147, "Grandcour", "A l'", "Administration Communale", "Secrétariat d'impôts", "1543", "Grandcour", 5817, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2352, new VGemeindeImpl(2352, Module.VD, 147, "Henniez", "A l'", "Administration Communale", "Secrétariat d'impôts", "1525", "Henniez", 5819, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2354, new VGemeindeImpl(2354, Module.VD, 147, "Missy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1565", "Missy", 5821, 1628, 20, 20, 0, 0, 0.77, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2355, new VGemeindeImpl(2355, Module.VD, 147, "Payerne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1530", "Payerne", 5822, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2360, new VGemeindeImpl(2360, Module.VD, 147, "Trey", "A l'", "Administration Communale", "Secrétariat d'impôts", "1552", "Trey", 5827, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2361, new VGemeindeImpl(2361, Module.VD, 147, "Treytorrens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1538", "Treytorrens", 5828, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2363, new VGemeindeImpl(2363, Module.VD, 147, "Villarzel", "A l'", "Administration Communale", "Secrétariat d'impôts", "1555", "Villarzel", 5830, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2364, new VGemeindeImpl(2364, Module.VD, 148, "Château-d'Oex", "A l'", "Administration Communale", "Secrétariat d'impôts", "1660", "Château-d'Oex", 5841, 1628, 20, 20, 0, 0, 0.74, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2365, new VGemeindeImpl(2365, Module.VD, 148, "Rossinière", "A l'", "Administration Communale", "Secrétariat d'impôts", "1658", "Rossinière", 5842, 1628, 20, 20, 0, 0, 0.74, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2366, new VGemeindeImpl(2366, Module.VD, 148, "Rougemont", "A l'", "Administration Communale", "Secrétariat d'impôts", "1659", "Rougemont", 5843, 1628, 20, 20, 0, 0, 0.74, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Allaman at 2367 carries 142 between the 148 entries ending at 2366 and the 144 entries
		// starting at 2368, another case where the third int changes for a single key.
		vgemeinden.put(2367, new VGemeindeImpl(2367, Module.VD, 142, "Allaman", "A l'", "Administration Communale", "Secrétariat d'impôts", "1165", "Allaman", 5851, 1628, 20, 20, 0, 0, 1.09, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2368, new VGemeindeImpl(2368, Module.VD, 144, "Bursinel", "A l'", "Administration Communale", "Secrétariat d'impôts", "1195", "Bursinel", 5852, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2369, new VGemeindeImpl(2369, Module.VD, 144, "Bursins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1183", "Bursins", 5853, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2370, new VGemeindeImpl(2370, Module.VD, 144, "Burtigny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1268", "Burtigny", 5854, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2371, new VGemeindeImpl(2371, Module.VD, 144, "Dully", "A l'", "Administration Communale", "Secrétariat d'impôts", "1195", "Dully", 5855, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2372, new VGemeindeImpl(2372, Module.VD, 144, "Essertines-sur-Rolle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1186", "Essertines-sur-Rolle", 5856, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2373, new VGemeindeImpl(2373, Module.VD, 144, "Gilly", "A l'", "Administration Communale", "Secrétariat d'impôts", "1182", "Gilly", 5857, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2374, new VGemeindeImpl(2374, Module.VD, 144, "Luins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1184", "Luins", 5858, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2375, new VGemeindeImpl(2375, Module.VD, 144, "Mont-sur-Rolle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1185", "Mont-sur-Rolle", 5859, 1628, 20, 20, 0, 0, 1.09, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2376, new VGemeindeImpl(2376, Module.VD, 144, "Perroy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1166", "Perroy", 5860, 1628, 20, 20, 0, 0, 1.09, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2377, new VGemeindeImpl(2377, Module.VD, 144, "Rolle", "A l'", "Administration Communale", "Secrétariat d'impôts", "1180", "Rolle", 5861, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2378, new VGemeindeImpl(2378, Module.VD, 144, "Tartegnin", "A l'", "Administration Communale", "Secrétariat d'impôts", "1180", "Tartegnin", 5862, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2379, new VGemeindeImpl(2379, Module.VD, 144, "Vinzel", "A l'", "Administration Communale", "Secrétariat d'impôts", "1184", "Vinzel", 5863, 1628, 20, 20, 0, 0, 1.07, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// L'Abbaye holds 5871 as tenth argument, a value reused by Les Bioux at 2998, so that int
		// is not unique across records and must not serve as a map key.
		vgemeinden.put(2380, new VGemeindeImpl(2380, Module.VD, 139, "L'Abbaye", "A l'", "Administration Communale", "Secrétariat d'impôts", "1344", "L'Abbaye", 5871, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Le Chenit holds 5872, which Le Brassus, Le Sentier and L'Orient at 2999 to 3001 reuse,
		// so four records share that tenth argument.
		vgemeinden.put(2381, new VGemeindeImpl(2381, Module.VD, 139, "Le Chenit", "A l'", "Administration Communale", "Secrétariat d'impôts", "1347", "Le Chenit", 5872, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2382, new VGemeindeImpl(2382, Module.VD, 139, "Le Lieu", "A l'", "Administration Communale", "Secrétariat d'impôts", "1345", "Le Lieu", 5873, 1628, 20, 20, 0, 0, 0.72, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Keys 2383 to 2392 carry 148 as third argument, and key 2393 is absent before
		// Belmont-sur-Yverdon at 2394.
		vgemeinden.put(2383, new VGemeindeImpl(2383, Module.VD, 148, "Blonay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1807", "Blonay", 5881, 1628, 20, 20, 0, 0, 1.01, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2384, new VGemeindeImpl(2384, Module.VD, 148, "Chardonne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1803", "Chardonne", 5882, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2385, new VGemeindeImpl(2385, Module.VD, 148, "Corseaux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1802", "Corseaux", 5883, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2386, new VGemeindeImpl(2386, Module.VD, 148, "Corsier-sur-Vevey", "A l'", "Administration Communale", "Secrétariat d'impôts", "1804", "Corsier-sur-Vevey", 5884, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2387, new VGemeindeImpl(2387, Module.VD, 148, "Jongny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1805", "Jongny", 5885, 1628, 20, 20, 0, 0, 1.03, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2388, new VGemeindeImpl(2388, Module.VD, 148, "Montreux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1820", "Montreux", 5886, 1628, 20, 20, 0, 0, 0.96, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2389, new VGemeindeImpl(2389, Module.VD, 148, "St-Légier-La Chiésaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1806", "St-Légier-La Chiésaz", 5888, 1628, 20, 20, 0, 0, 1.01, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2390, new VGemeindeImpl(2390, Module.VD, 148, "La Tour-de-Peilz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1814", "La Tour-de-Peilz", 5889, 1628, 20, 20, 0, 0, 1.01, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2391, new VGemeindeImpl(2391, Module.VD, 148, "Vevey", "A l'", "Administration Communale", "Secrétariat d'impôts", "1800", "Vevey", 5890, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2392, new VGemeindeImpl(2392, Module.VD, 148, "Veytaux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1820", "Veytaux", 5891, 1628, 20, 20, 0, 0, 0.96, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2394, new VGemeindeImpl(2394, Module.VD, 139, "Belmont-sur-Yverdon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1432", "Belmont-sur-Yverdon", 5902, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2395, new VGemeindeImpl(2395, Module.VD, 139, "Bioley-Magnoux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1407", "Bioley-Magnoux", 5903, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2396, new VGemeindeImpl(2396, Module.VD, 139, "Chamblon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1436", "Chamblon", 5904, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2397, new VGemeindeImpl(2397, Module.VD, 139, "Champvent", "A l'", "Administration Communale", "Secrétariat d'impôts", "1443", "Champvent", 5905, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2399, new VGemeindeImpl(2399, Module.VD, 139, "Chavannes-le-Chêne", "A l'", "Administration Communale", "Secrétariat d'impôts", "1464", "Chavannes-le-Chêne", 5907, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2400, new VGemeindeImpl(2400, Module.VD, 139, "Chêne-Pâquier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1464", "Chêne-Pâquier", 5908, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2401, new VGemeindeImpl(2401, Module.VD, 139, "Cheseaux-Noréaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1400", "Cheseaux-Noréaz", 5909, 1628, 20, 20, 0, 0, 0.89, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2402, new VGemeindeImpl(2402, Module.VD, 139, "Cronay", "A l'", "Administration Communale", "Secrétariat d'impôts", "1406", "Cronay", 5910, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2403, new VGemeindeImpl(2403, Module.VD, 139, "Cuarny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1404", "Cuarny", 5911, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2404, new VGemeindeImpl(2404, Module.VD, 139, "Démoret", "A l'", "Administration Communale", "Secrétariat d'impôts", "1415", "Démoret", 5912, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2405, new VGemeindeImpl(2405, Module.VD, 139, "Donneloye", "A l'", "Administration Communale", "Secrétariat d'impôts", "1407", "Donneloye", 5913, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2406, new VGemeindeImpl(2406, Module.VD, 139, "Ependes", "A l'", "Administration Communale", "Secrétariat d'impôts", "1434", "Ependes", 5914, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2407, new VGemeindeImpl(2407, Module.VD, 139, "Essert-Pittet", "A l'", "Administration Communale", "Secrétariat d'impôts", "1435", "Essert-Pittet", 5915, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2411, new VGemeindeImpl(2411, Module.VD, 139, "Mathod", "A l'", "Administration Communale", "Secrétariat d'impôts", "1438", "Mathod", 5919, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2413, new VGemeindeImpl(2413, Module.VD, 139, "Molondin", "A l'", "Administration Communale", "Secrétariat d'impôts", "1415", "Molondin", 5921, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2414, new VGemeindeImpl(2414, Module.VD, 139, "Montagny-près-Yverdon", "A l'", "Administration Communale", "Secrétariat d'impôts", "1442", "Montagny-près-Yverdon", 5922, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Oppens carries 138 while every other entry from 2394 to 2431 carries 139, so filtering
		// that key range by 139 leaves this one record out.
		vgemeinden.put(2415, new VGemeindeImpl(2415, Module.VD, 138, "Oppens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1413", "Oppens", 5923, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2416, new VGemeindeImpl(2416, Module.VD, 139, "Orges", "A l'", "Administration Communale", "Secrétariat d'impôts", "1430", "Orges", 5924, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2417, new VGemeindeImpl(2417, Module.VD, 139, "Orzens", "A l'", "Administration Communale", "Secrétariat d'impôts", "1413", "Orzens", 5925, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2418, new VGemeindeImpl(2418, Module.VD, 139, "Pomy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1405", "Pomy", 5926, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2420, new VGemeindeImpl(2420, Module.VD, 139, "Rovray", "A l'", "Administration Communale", "Secrétariat d'impôts", "1463", "Rovray", 5928, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2421, new VGemeindeImpl(2421, Module.VD, 139, "Suchy", "A l'", "Administration Communale", "Secrétariat d'impôts", "1433", "Suchy", 5929, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2422, new VGemeindeImpl(2422, Module.VD, 139, "Suscévaz", "A l'", "Administration Communale", "Secrétariat d'impôts", "1437", "Suscévaz", 5930, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2423, new VGemeindeImpl(2423, Module.VD, 139, "Treycovagnes", "A l'", "Administration Communale", "Secrétariat d'impôts", "1436", "Treycovagnes", 5931, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2424, new VGemeindeImpl(2424, Module.VD, 139, "Ursins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1412", "Ursins", 5932, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2425, new VGemeindeImpl(2425, Module.VD, 139, "Valeyres-sous-Montagny", "A l'", "Administration Communale", "Secrétariat d'impôts", "1441", "Valeyres-sous-Montagny", 5933, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2426, new VGemeindeImpl(2426, Module.VD, 139, "Valeyres-sous-Ursins", "A l'", "Administration Communale", "Secrétariat d'impôts", "1412", "Valeyres-sous-Ursins", 5934, 1628, 20, 20, 0, 0, 0.79, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2427, new VGemeindeImpl(2427, Module.VD, 139, "Villars-Epeney", "A l'", "Administration Communale", "Secrétariat d'impôts", "1404", "Villars-Epeney", 5935, 1628, 20, 20, 0, 0, 0.78, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2429, new VGemeindeImpl(2429, Module.VD, 139, "Vugelles-La Mothe", "A l'", "Administration Communale", "Secrétariat d'impôts", "1431", "Vugelles-La Mothe", 5937, 1628, 20, 20, 0, 0, 0.84, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Yverdon-les-Bains shares "1400" and 0.89 with Cheseaux-Noréaz at 2401; only keys, names
		// and tenth ints tell the two records apart.
		vgemeinden.put(2430, new VGemeindeImpl(2430, Module.VD, 139, "Yverdon-les-Bains", "A l'", "Administration Communale", "Secrétariat d'impôts", "1400", "Yverdon-les-Bains", 5938, 1628, 20, 20, 0, 0, 0.89, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2431, new VGemeindeImpl(2431, Module.VD, 139, "Yvonand", "A l'", "Administration Communale", "Secrétariat d'impôts", "1462", "Yvonand", 5939, 1628, 20, 20, 0, 0, 0.83, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Keys 2998 to 3001 follow each other directly, but their tenth arguments repeat values
		// used earlier (5871 here, 5872 on the next three lines). These four entries pass 0.0 as
		// the double where all other entries pass a positive value, so code that divides by that
		// double over the sorted list meets zero here, which for doubles yields infinity or NaN
		// rather than an exception.
		vgemeinden.put(2998, new VGemeindeImpl(2998, Module.VD, 139, "Les Bioux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1344", "Les Bioux", 5871, 1628, 20, 20, 0, 0, 0.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(2999, new VGemeindeImpl(2999, Module.VD, 139, "Le Brassus", "A l'", "Administration Communale", "Secrétariat d'impôts", "1348", "Le Brassus", 5872, 1628, 20, 20, 0, 0, 0.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// Le Sentier and L'Orient on the next line share "1347" with Le Chenit, so three records
		// carry that string with different keys and names.
		vgemeinden.put(3000, new VGemeindeImpl(3000, Module.VD, 139, "Le Sentier", "A l'", "Administration Communale", "Secrétariat d'impôts", "1347", "Le Sentier", 5872, 1628, 20, 20, 0, 0, 0.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		vgemeinden.put(3001, new VGemeindeImpl(3001, Module.VD, 139, "L'Orient", "A l'", "Administration Communale", "Secrétariat d'impôts", "1347", "L'Orient", 5872, 1628, 20, 20, 0, 0, 0.0, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
		// The last key jumps from 3001 to 3348; a HashMap stores sparse Integer keys without
		// reserving room for the ids between, unlike an array indexed by id. Bourg-en-Lavaux
		// carries 141 and holds 5613, next to Savigny's 5611, though its key is far from Savigny's
		// 2196.
		vgemeinden.put(3348, new VGemeindeImpl(3348, Module.VD, 141, "Bourg-en-Lavaux", "A l'", "Administration Communale", "Secrétariat d'impôts", "1096", "Bourg-en-Lavaux", 5613, 1628, 20, 20, 0, 0, 0.99, WGemeindenVD.class, GemeindeSteuerFuesseVD.class));
	}
	
	/**
	 * Looks up one record by id in constant expected time. The int is boxed with Integer.valueOf
	 * and HashMap.get compares keys by equals, so any int equal to a key above matches. Ids absent
	 * from the table, such as 2076 or 2500, give null rather than an exception, so callers must
	 * check the result. Repeated calls with the same id return the same object, since the map
	 * holds one value per key.
	 */
	public IVGemeinde getVGemeinde(int id) {
		// No copy is made: the caller receives the record object stored in the shared map, the
		// same one getVGemeinden places in its lists.
		return vgemeinden.get(id);
	};
	
	/**
	 * Returns all records as a new list on each call; the copy and sort cost O(n log n) every
	 * time, so a caller needing the list repeatedly can keep the result instead of calling again.
	 */
	public List<IVGemeinde> getVGemeinden() {
		// The copy constructor takes the values into a fresh ArrayList, so sorting, adding to or
		// removing from the returned list leaves the map untouched, while the elements are the
		// shared record objects. Before sorting, this list is in HashMap iteration order, which
		// follows hashing and capacity, not the order of the put calls.
		ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
		// Collections.sort is stable, so records the comparator treats as equal keep their
		// relative order from the copy above, which is HashMap's order; the ordering rule itself
		// comes entirely from VGemeindeComparator with Field.Name. A new comparator is created on
		// each call.
		Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
		// The caller owns this list; nothing here keeps a reference to it, so changes made to it
		// do not show up in later calls.
		return retval;
	};

}
