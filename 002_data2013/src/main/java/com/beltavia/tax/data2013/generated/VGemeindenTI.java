/*
 * Holds a fixed table of place records for Module.TI and serves them through the
 * IVGemeindeProvider interface. A static initializer fills one shared HashMap with 145
 * VGemeindeImpl objects before any method can run. Each object is keyed by the same integer it
 * passes as its first constructor argument. getVGemeinde finds a single record by that key, while
 * getVGemeinden copies every value into a new list and sorts it with a VGemeindeComparator set to
 * the Name field. All instances read the same map, and no code here writes to it after class
 * initialization, so both lookups always see the same set of records.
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
 * Every instance is a thin view over the static map below. The class declares no instance fields,
 * so creating several providers adds no data, and each one returns the very same record objects
 * for the same key.
 */
public class VGemeindenTI implements IVGemeindeProvider {
	/**
	 * Keyed by the int that getVGemeinde receives, autoboxed to Integer. The reference is assigned
	 * once, here, and never reassigned in this class. The static block fills the map during class
	 * initialization, which the JVM finishes before any thread can call a method of the class, so
	 * every reader sees all 145 entries. Because it is a plain HashMap, its iteration order means
	 * nothing, which is why getVGemeinden sorts explicitly.
	 */
	private static volatile HashMap<Integer, IVGemeinde> vgemeinden = new HashMap<Integer, IVGemeinde>();

	static {
		// Every entry follows one pattern: the map key repeats the first constructor argument, so
		// looking up 1811 yields the record whose own first argument is 1811. In this table the
		// ninth argument also repeats the fourth, the name string, and the run 18, 18, 0, 0, 0.0
		// plus the two class literals WGemeindenTI.class and GemeindeSteuerFuesseTI.class are
		// identical in every entry. A new entry must keep key and first argument equal, or
		// getVGemeinde would hand back a record whose first argument differs from the key asked
		// for.
		vgemeinden.put(1811, new VGemeindeImpl(1811, Module.TI, 126, "Arbedo-Castione", "An das", "Gemeindesteueramt", "", "6517", "Arbedo-Castione", 5001, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// From here the fifth to seventh strings name an office and a street instead of the pair
		// "An das", "Gemeindesteueramt" and an empty string used on the line above. In every entry
		// of this table that uses the Bellinzona, "Ufficio Circondariale di Tassazione", "Via
		// Campo Marzio I" strings, the eleventh argument is 1585. That includes Gambarogno further
		// down, whose third argument differs from the entries around it.
		vgemeinden.put(1812, new VGemeindeImpl(1812, Module.TI, 126, "Bellinzona", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6500", "Bellinzona", 5002, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1813, new VGemeindeImpl(1813, Module.TI, 126, "Cadenazzo", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6593", "Cadenazzo", 5003, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1814, new VGemeindeImpl(1814, Module.TI, 126, "Camorino", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6528", "Camorino", 5004, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1815, new VGemeindeImpl(1815, Module.TI, 126, "Giubiasco", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6512", "Giubiasco", 5005, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1816, new VGemeindeImpl(1816, Module.TI, 126, "Gnosca", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6525", "Gnosca", 5006, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1817, new VGemeindeImpl(1817, Module.TI, 126, "Gorduno", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6518", "Gorduno", 5007, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1818, new VGemeindeImpl(1818, Module.TI, 126, "Gudo", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6515", "Gudo", 5008, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1819, new VGemeindeImpl(1819, Module.TI, 126, "Isone", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6810", "Isone", 5009, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1820, new VGemeindeImpl(1820, Module.TI, 126, "Lumino", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6533", "Lumino", 5010, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The keys skip 1821, so there is no entry for it, and getVGemeinde(1821) returns null
		// instead of a record. Gaps like this run all through the table. Callers cannot assume
		// that every integer inside the covered range has a record.
		vgemeinden.put(1822, new VGemeindeImpl(1822, Module.TI, 126, "Moleno", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6524", "Moleno", 5012, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1823, new VGemeindeImpl(1823, Module.TI, 126, "Monte Carasso", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6513", "Monte Carasso", 5013, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1824, new VGemeindeImpl(1824, Module.TI, 126, "Pianezzo", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6582", "Pianezzo", 5014, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1825, new VGemeindeImpl(1825, Module.TI, 126, "Preonzo", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6523", "Preonzo", 5015, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// This entry uses the "An das", "Gemeindesteueramt" pair with an empty seventh string,
		// like Arbedo-Castione above. It still carries the same third argument 126 and eleventh
		// argument 1585 as its Bellinzona-string neighbours. The string form therefore does not
		// change those two numbers. Each entry is simply passed through to VGemeindeImpl as
		// written.
		vgemeinden.put(1827, new VGemeindeImpl(1827, Module.TI, 126, "Sant'Antonino", "An das", "Gemeindesteueramt", "", "6592", "Sant'Antonino", 5017, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1828, new VGemeindeImpl(1828, Module.TI, 126, "Sant'Antonio", "An das", "Gemeindesteueramt", "", "6583", "Sant'Antonio", 5018, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1829, new VGemeindeImpl(1829, Module.TI, 126, "Sementina", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6514", "Sementina", 5019, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// From this entry the third argument becomes 127 and the eleventh becomes 1586, next to
		// the Biasca office strings. Every entry in the table with those Biasca strings carries
		// 1586 as its eleventh argument, whatever its third argument is: 127, 128 and 132 all
		// occur.
		vgemeinden.put(1831, new VGemeindeImpl(1831, Module.TI, 127, "Blenio", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6720", "Blenio", 5049, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1839, new VGemeindeImpl(1839, Module.TI, 127, "Serravalle", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6721", "Serravalle", 5050, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1847, new VGemeindeImpl(1847, Module.TI, 128, "Airolo", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6780", "Airolo", 5061, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1849, new VGemeindeImpl(1849, Module.TI, 128, "Bedretto", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6781", "Bedretto", 5063, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// Bodio uses the "An das" form but keeps 1586, the eleventh argument of the Biasca-string
		// entries around it. This shows again that the eleventh argument is set per entry and is
		// not tied to the string form.
		vgemeinden.put(1850, new VGemeindeImpl(1850, Module.TI, 128, "Bodio", "An das", "Gemeindesteueramt", "", "6743", "Bodio", 5064, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1857, new VGemeindeImpl(1857, Module.TI, 128, "Dalpe", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6774", "Dalpe", 5071, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1858, new VGemeindeImpl(1858, Module.TI, 128, "Faido", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6760", "Faido", 5072, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1859, new VGemeindeImpl(1859, Module.TI, 128, "Giornico", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6745", "Giornico", 5073, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1862, new VGemeindeImpl(1862, Module.TI, 128, "Personico", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6744", "Personico", 5076, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1863, new VGemeindeImpl(1863, Module.TI, 128, "Pollegio", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6742", "Pollegio", 5077, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1864, new VGemeindeImpl(1864, Module.TI, 128, "Prato (Leventina)", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6773", "Prato (Leventina)", 5078, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1865, new VGemeindeImpl(1865, Module.TI, 128, "Quinto", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6777", "Quinto", 5079, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1867, new VGemeindeImpl(1867, Module.TI, 128, "Sobrio", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6749", "Sobrio", 5081, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The third argument switches to 129 and the eleventh to 1587, next to the Locarno strings
		// with "Via ai Saleggi 16". All entries here with those strings carry 1587, including the
		// later ones whose third argument is 133.
		vgemeinden.put(1868, new VGemeindeImpl(1868, Module.TI, 129, "Ascona", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6612", "Ascona", 5091, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1870, new VGemeindeImpl(1870, Module.TI, 129, "Brione (Verzasca)", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6634", "Brione (Verzasca)", 5095, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1871, new VGemeindeImpl(1871, Module.TI, 129, "Brione sopra Minusio", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6645", "Brione sopra Minusio", 5096, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1872, new VGemeindeImpl(1872, Module.TI, 129, "Brissago", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6614", "Brissago", 5097, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The tenth argument 5396 appears on three entries: this one, key 1900 and key 1903. The
		// map is keyed on the first argument, not the tenth, so all three stay separate records
		// with their own keys and names. No value other than the key needs to be unique for an
		// entry to survive in the HashMap.
		vgemeinden.put(1874, new VGemeindeImpl(1874, Module.TI, 129, "Terre di Pedemonte (Cavigliano)", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6654", "Terre di Pedemonte (Cavigliano)", 5396, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1876, new VGemeindeImpl(1876, Module.TI, 129, "Corippo", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6631", "Corippo", 5102, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1877, new VGemeindeImpl(1877, Module.TI, 129, "Cugnasco-Gerra", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6516", "Cugnasco-Gerra", 5138, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1878, new VGemeindeImpl(1878, Module.TI, 129, "Frasco", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6636", "Frasco", 5105, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1881, new VGemeindeImpl(1881, Module.TI, 129, "Gordola", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6596", "Gordola", 5108, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1882, new VGemeindeImpl(1882, Module.TI, 129, "Gresso", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6611", "Gresso", 5109, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1885, new VGemeindeImpl(1885, Module.TI, 129, "Lavertezzo", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6633", "Lavertezzo", 5112, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The four-digit string "6600" here is shared with Muralto at key 1892. Other entries
		// share strings the same way: "6611" on 1882 and 1891, "6814" on 1927 and 1951, "6986" on
		// 1943, 1961 and 1968. Because only the key decides what the map stores, duplicate strings
		// never overwrite each other.
		vgemeinden.put(1886, new VGemeindeImpl(1886, Module.TI, 129, "Locarno", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6600", "Locarno", 5113, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1887, new VGemeindeImpl(1887, Module.TI, 129, "Losone", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6616", "Losone", 5115, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// This entry's third argument is 129, the same as the Locarno-string entries around it,
		// but its office strings and its eleventh argument 1585 match the Bellinzona entries. Code
		// reading these records therefore cannot take the eleventh argument from the third, or the
		// reverse. Each value has to be read from the record itself.
		vgemeinden.put(1888, new VGemeindeImpl(1888, Module.TI, 129, "Gambarogno", "Bellinzona", "Ufficio Circondariale di Tassazione", "Via Campo Marzio I", "6573", "Gambarogno", 5398, 1585, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1889, new VGemeindeImpl(1889, Module.TI, 129, "Mergoscia", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6647", "Mergoscia", 5117, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1890, new VGemeindeImpl(1890, Module.TI, 129, "Minusio", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6648", "Minusio", 5118, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1891, new VGemeindeImpl(1891, Module.TI, 129, "Mosogno", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6611", "Mosogno", 5119, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1892, new VGemeindeImpl(1892, Module.TI, 129, "Muralto", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6600", "Muralto", 5120, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1893, new VGemeindeImpl(1893, Module.TI, 129, "Orselina", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6644", "Orselina", 5121, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1896, new VGemeindeImpl(1896, Module.TI, 129, "Ronco sopra Ascona", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6622", "Ronco sopra Ascona", 5125, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1899, new VGemeindeImpl(1899, Module.TI, 129, "Sonogno", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6637", "Sonogno", 5129, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1900, new VGemeindeImpl(1900, Module.TI, 129, "Terre di Pedemonte (Tegna)", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6652", "Terre di Pedemonte (Tegna)", 5396, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1901, new VGemeindeImpl(1901, Module.TI, 129, "Tenero-Contra", "An das", "Gemeindesteueramt", "", "6598", "Tenero-Contra", 5131, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1902, new VGemeindeImpl(1902, Module.TI, 129, "Vergeletto", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6664", "Vergeletto", 5132, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1903, new VGemeindeImpl(1903, Module.TI, 129, "Terre di Pedemonte (Verscio)", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6653", "Terre di Pedemonte (Verscio)", 5396, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1905, new VGemeindeImpl(1905, Module.TI, 129, "Vogorno", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6632", "Vogorno", 5135, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1906, new VGemeindeImpl(1906, Module.TI, 129, "Onsernone", "An das", "Gemeindesteueramt", "", "6663", "Onsernone", 5136, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1907, new VGemeindeImpl(1907, Module.TI, 129, "Isorno", "An das", "Gemeindesteueramt", "", "6661", "Isorno", 5137, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The third argument moves to 130 and the office strings change to "Lugano" and
		// "Lugano-campagna". Every entry with that pair carries 1588 as its eleventh argument,
		// among them Collina d'Oro and Alto Malcantone near the end of the table.
		vgemeinden.put(1908, new VGemeindeImpl(1908, Module.TI, 130, "Agno", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6982", "Agno", 5141, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1910, new VGemeindeImpl(1910, Module.TI, 130, "Aranno", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6994", "Aranno", 5143, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// This entry shares the third argument 130 with the Lugano entries around it, but it uses
		// the Mendrisio strings with "Palazzo Pretorio" and 1590. Bissone, Brusino Arsizio,
		// Maroggia, Melano and Rovio follow the same mix, so the rows sharing a third argument do
		// not all share one office string set.
		vgemeinden.put(1911, new VGemeindeImpl(1911, Module.TI, 130, "Arogno", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6822", "Arogno", 5144, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1913, new VGemeindeImpl(1913, Module.TI, 130, "Astano", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6999", "Astano", 5146, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1915, new VGemeindeImpl(1915, Module.TI, 130, "Bedano", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6930", "Bedano", 5148, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1916, new VGemeindeImpl(1916, Module.TI, 130, "Bedigliora", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6981", "Bedigliora", 5149, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1918, new VGemeindeImpl(1918, Module.TI, 130, "Bioggio", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6934", "Bioggio", 5151, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1920, new VGemeindeImpl(1920, Module.TI, 130, "Bissone", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6816", "Bissone", 5154, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1921, new VGemeindeImpl(1921, Module.TI, 130, "Bogno", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6951", "Bogno", 5155, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1925, new VGemeindeImpl(1925, Module.TI, 130, "Brusino Arsizio", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6827", "Brusino Arsizio", 5160, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1926, new VGemeindeImpl(1926, Module.TI, 130, "Cademario", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6936", "Cademario", 5161, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1927, new VGemeindeImpl(1927, Module.TI, 130, "Cadempino", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6814", "Cadempino", 5162, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The "Lugano-città" variant of the sixth string pairs with 1589 instead of 1588, while
		// the street string "Via E. Bossi 2a" stays the same. The eleventh argument here follows
		// the sixth string, not the fifth or the seventh.
		vgemeinden.put(1930, new VGemeindeImpl(1930, Module.TI, 130, "Canobbio", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6952", "Canobbio", 5167, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1933, new VGemeindeImpl(1933, Module.TI, 130, "Carona", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6914", "Carona", 5170, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1934, new VGemeindeImpl(1934, Module.TI, 130, "Caslano", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6987", "Caslano", 5171, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1935, new VGemeindeImpl(1935, Module.TI, 130, "Certara", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6959", "Certara", 5173, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1936, new VGemeindeImpl(1936, Module.TI, 130, "Cimadera", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6959", "Cimadera", 5174, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1938, new VGemeindeImpl(1938, Module.TI, 130, "Comano", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6949", "Comano", 5176, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// Croglio uses the "An das" form yet keeps 1588, the value of the "Lugano-campagna"
		// entries around it. Savosa does the same with 1589. Where the strings are empty or
		// generic, the eleventh argument is the only value that differs between such entries.
		vgemeinden.put(1940, new VGemeindeImpl(1940, Module.TI, 130, "Croglio", "An das", "Gemeindesteueramt", "", "6980", "Croglio", 5178, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1942, new VGemeindeImpl(1942, Module.TI, 130, "Cureglia", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6944", "Cureglia", 5180, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1943, new VGemeindeImpl(1943, Module.TI, 130, "Curio", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6986", "Curio", 5181, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1948, new VGemeindeImpl(1948, Module.TI, 130, "Grancia", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6916", "Grancia", 5186, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1949, new VGemeindeImpl(1949, Module.TI, 130, "Gravesano", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6929", "Gravesano", 5187, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1951, new VGemeindeImpl(1951, Module.TI, 130, "Lamone", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6814", "Lamone", 5189, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1953, new VGemeindeImpl(1953, Module.TI, 130, "Lugano", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6900", "Lugano", 5192, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1954, new VGemeindeImpl(1954, Module.TI, 130, "Magliaso", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6983", "Magliaso", 5193, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1955, new VGemeindeImpl(1955, Module.TI, 130, "Manno", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6928", "Manno", 5194, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1956, new VGemeindeImpl(1956, Module.TI, 130, "Maroggia", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6817", "Maroggia", 5195, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1957, new VGemeindeImpl(1957, Module.TI, 130, "Massagno", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6900", "Massagno", 5196, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1958, new VGemeindeImpl(1958, Module.TI, 130, "Melano", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6818", "Melano", 5197, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1959, new VGemeindeImpl(1959, Module.TI, 130, "Melide", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6815", "Melide", 5198, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1960, new VGemeindeImpl(1960, Module.TI, 130, "Mezzovico-Vira", "An das", "Gemeindesteueramt", "", "6805", "Mezzovico-Vira", 5199, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1961, new VGemeindeImpl(1961, Module.TI, 130, "Miglieglia", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6986", "Miglieglia", 5200, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1963, new VGemeindeImpl(1963, Module.TI, 130, "Monteggio", "An das", "Gemeindesteueramt", "", "6998", "Monteggio", 5202, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1964, new VGemeindeImpl(1964, Module.TI, 130, "Morcote", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6922", "Morcote", 5203, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1966, new VGemeindeImpl(1966, Module.TI, 130, "Muzzano", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6933", "Muzzano", 5205, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1967, new VGemeindeImpl(1967, Module.TI, 130, "Neggio", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6991", "Neggio", 5206, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1968, new VGemeindeImpl(1968, Module.TI, 130, "Novaggio", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6986", "Novaggio", 5207, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1969, new VGemeindeImpl(1969, Module.TI, 130, "Origlio", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6945", "Origlio", 5208, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1971, new VGemeindeImpl(1971, Module.TI, 130, "Paradiso", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6902", "Paradiso", 5210, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1973, new VGemeindeImpl(1973, Module.TI, 130, "Ponte Capriasca", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6946", "Ponte Capriasca", 5212, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1974, new VGemeindeImpl(1974, Module.TI, 130, "Ponte Tresa", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6988", "Ponte Tresa", 5213, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1975, new VGemeindeImpl(1975, Module.TI, 130, "Porza", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6948", "Porza", 5214, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1977, new VGemeindeImpl(1977, Module.TI, 130, "Pura", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6984", "Pura", 5216, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1978, new VGemeindeImpl(1978, Module.TI, 130, "Monteceneri", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6802", "Monteceneri", 5238, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1979, new VGemeindeImpl(1979, Module.TI, 130, "Rovio", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6821", "Rovio", 5219, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1980, new VGemeindeImpl(1980, Module.TI, 130, "Savosa", "An das", "Gemeindesteueramt", "", "6942", "Savosa", 5221, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1981, new VGemeindeImpl(1981, Module.TI, 130, "Sessa", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6997", "Sessa", 5222, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1983, new VGemeindeImpl(1983, Module.TI, 130, "Sonvico", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6968", "Sonvico", 5224, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1984, new VGemeindeImpl(1984, Module.TI, 130, "Sorengo", "Lugano", "Lugano-città", "Via E. Bossi 2a", "6924", "Sorengo", 5225, 1589, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1985, new VGemeindeImpl(1985, Module.TI, 130, "Capriasca", "An das", "Gemeindesteueramt", "", "6950", "Capriasca", 5226, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1986, new VGemeindeImpl(1986, Module.TI, 130, "Torricella-Taverne", "An das", "Gemeindesteueramt", "", "6808", "Torricella-Taverne", 5227, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1987, new VGemeindeImpl(1987, Module.TI, 130, "Valcolla", "An das", "Gemeindesteueramt", "", "6951", "Valcolla", 5229, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1988, new VGemeindeImpl(1988, Module.TI, 130, "Vernate", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6992", "Vernate", 5230, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1989, new VGemeindeImpl(1989, Module.TI, 130, "Vezia", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6943", "Vezia", 5231, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1991, new VGemeindeImpl(1991, Module.TI, 130, "Vico Morcote", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6921", "Vico Morcote", 5233, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The third argument becomes 131 here, and from this entry on the Mendrisio strings and
		// 1590 become the common case. Castel San Pietro and Riva San Vitale still keep 1590 under
		// the "An das" form.
		vgemeinden.put(1995, new VGemeindeImpl(1995, Module.TI, 131, "Balerna", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6828", "Balerna", 5242, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(1996, new VGemeindeImpl(1996, Module.TI, 131, "Besazio", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6863", "Besazio", 5243, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2002, new VGemeindeImpl(2002, Module.TI, 131, "Castel San Pietro", "An das", "Gemeindesteueramt", "", "6874", "Castel San Pietro", 5249, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2003, new VGemeindeImpl(2003, Module.TI, 131, "Chiasso", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6830", "Chiasso", 5250, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2004, new VGemeindeImpl(2004, Module.TI, 131, "Coldrerio", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6877", "Coldrerio", 5251, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2007, new VGemeindeImpl(2007, Module.TI, 131, "Mendrisio", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6850", "Mendrisio", 5254, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2008, new VGemeindeImpl(2008, Module.TI, 131, "Meride", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6866", "Meride", 5255, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2010, new VGemeindeImpl(2010, Module.TI, 131, "Morbio Inferiore", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6834", "Morbio Inferiore", 5257, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2011, new VGemeindeImpl(2011, Module.TI, 131, "Breggia", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6835", "Breggia", 5269, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2013, new VGemeindeImpl(2013, Module.TI, 131, "Novazzano", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6883", "Novazzano", 5260, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2015, new VGemeindeImpl(2015, Module.TI, 131, "Riva San Vitale", "An das", "Gemeindesteueramt", "", "6826", "Riva San Vitale", 5263, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2018, new VGemeindeImpl(2018, Module.TI, 131, "Stabio", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6855", "Stabio", 5266, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2020, new VGemeindeImpl(2020, Module.TI, 131, "Vacallo", "Mendrisio", "Ufficio Circondariale di Tassazione", "Palazzo Pretorio", "6833", "Vacallo", 5268, 1590, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The third argument 132 starts here, but these entries reuse the Biasca strings and 1586
		// from the entries that carry 127 and 128. This confirms that the eleventh argument groups
		// entries differently from the third.
		vgemeinden.put(2021, new VGemeindeImpl(2021, Module.TI, 132, "Biasca", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6710", "Biasca", 5281, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2022, new VGemeindeImpl(2022, Module.TI, 132, "Claro", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6702", "Claro", 5282, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2023, new VGemeindeImpl(2023, Module.TI, 132, "Cresciano", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6705", "Cresciano", 5283, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2024, new VGemeindeImpl(2024, Module.TI, 132, "Iragna", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6707", "Iragna", 5284, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2025, new VGemeindeImpl(2025, Module.TI, 132, "Lodrino", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6527", "Lodrino", 5285, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2026, new VGemeindeImpl(2026, Module.TI, 132, "Osogna", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6703", "Osogna", 5286, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The last group by third argument, 133, pairs with the Locarno strings and 1587. Its keys
		// keep rising from 2028 to 2043 before the table jumps to 3042.
		vgemeinden.put(2028, new VGemeindeImpl(2028, Module.TI, 133, "Avegno-Gordevio", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6670", "Avegno-Gordevio", 5324, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2030, new VGemeindeImpl(2030, Module.TI, 133, "Bosco/Gurin", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6685", "Bosco/Gurin", 5304, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2033, new VGemeindeImpl(2033, Module.TI, 133, "Campo (Vallemaggia)", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6684", "Campo (Vallemaggia)", 5307, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2035, new VGemeindeImpl(2035, Module.TI, 133, "Cerentino", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6683", "Cerentino", 5309, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2036, new VGemeindeImpl(2036, Module.TI, 133, "Cevio", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6675", "Cevio", 5310, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2041, new VGemeindeImpl(2041, Module.TI, 133, "Linescio", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6682", "Linescio", 5315, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(2043, new VGemeindeImpl(2043, Module.TI, 133, "Maggia", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6673", "Maggia", 5317, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The keys jump from 2043 to 3042, and this entry's third argument 127 goes back to a
		// value seen much earlier. Source order plays no part in how the map stores or returns
		// entries. A new key can be added at any position in this block, as long as it is not used
		// twice; otherwise the later put would silently replace the earlier record.
		vgemeinden.put(3042, new VGemeindeImpl(3042, Module.TI, 127, "Acquarossa", "Biasca", "Ufficio Circondariale di Tassazione", "Via S. Franscini", "6715", "Acquarossa", 5048, 1586, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(3043, new VGemeindeImpl(3043, Module.TI, 130, "Collina d'Oro", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6926", "Collina d'Oro", 5236, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(3044, new VGemeindeImpl(3044, Module.TI, 133, "Lavizzara", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6693", "Lavizzara", 5323, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		vgemeinden.put(3118, new VGemeindeImpl(3118, Module.TI, 130, "Alto Malcantone", "Lugano", "Lugano-campagna", "Via E. Bossi 2a", "6939", "Alto Malcantone", 5237, 1588, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));
		// The last entry; the table holds 145 entries, one put per line, with keys rising strictly
		// from 1811 to 3274 so none is repeated. Once this block ends, the map is complete, and
		// the two lookup methods below only read from it.
		vgemeinden.put(3274, new VGemeindeImpl(3274, Module.TI, 129, "Centovalli", "Locarno", "Ufficio Circondariale di Tassazione", "Via ai Saleggi 16", "6654", "Centovalli", 5397, 1587, 18, 18, 0, 0, 0.0, WGemeindenTI.class, GemeindeSteuerFuesseTI.class));

	}

	/**
	 * Implements the single-record lookup of IVGemeindeProvider. The int argument is autoboxed to
	 * Integer for the HashMap lookup, so any int is accepted, including negatives and zero; no
	 * range check happens here.
	 */
	@Override
	public IVGemeinde getVGemeinde(int id) {
		// Returns the stored object itself, the same instance for every caller and every provider,
		// or null when no entry has that key. For example getVGemeinde(1953) returns the record
		// built with the name Lugano, while getVGemeinde(1821) returns null because the table
		// jumps from 1820 to 1822. Callers must handle that null themselves.
		return vgemeinden.get(id);
	}

	/**
	 * Implements the full listing of IVGemeindeProvider. Each call copies and sorts all 145
	 * entries again and caches nothing between calls, so a caller that needs the list often can
	 * keep its own result.
	 */
	@Override
	public List<IVGemeinde> getVGemeinden() {
		// Copying values() into a new ArrayList separates the result from the map: a caller may
		// sort, add to or remove from the returned list without changing what getVGemeinde finds.
		// Only the list is new, though. Its elements are the same record objects the map holds.
		ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(
				VGemeindenTI.vgemeinden.values());
		// HashMap.values() follows hash order, not the rising key order written in the static
		// block, so the list must be sorted to have a reliable order. The comparator is built for
		// its Name field, and how names are compared is defined in VGemeindeComparator.
		// Collections.sort is stable, so entries that the comparator treats as equal keep their
		// relative order from values(), which is itself not fixed. For example key 3042, written
		// near the end, lands wherever its name sorts, whatever its key.
		Collections.sort(retval, new VGemeindeComparator(
				VGemeindeComparator.Field.Name));
		// The caller owns this mutable ArrayList. As long as the static block is intact, the list
		// is never empty, since that block adds 145 entries.
		return retval;
	}

}
