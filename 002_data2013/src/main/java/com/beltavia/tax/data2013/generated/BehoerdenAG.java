/*
 * Builds a fixed, in-memory table of BehoerdeImpl records keyed by integer id and answers lookups
 * against it. A static initializer runs once, when the class is first initialized, and fills one
 * shared HashMap with one put per record. The integer given to each put is also the first
 * constructor argument, so each map key matches the id inside its record. The only method, get,
 * reads from that map and returns the stored record or null. Every instance of the class reads the
 * same static map, and the shown code never writes to it after initialization.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Serves lookups through IBehoerdenProvider without holding any per-instance state. Two instances
 * therefore return the very same record object for the same id, because both read the one static
 * map. Callers that keep a returned record share it with every other caller asking for that id.
 */
public class BehoerdenAG implements IBehoerdenProvider{

	/**
	 * Shared id-to-record table, filled entirely inside the static block below before any caller
	 * can reach get. The volatile keyword applies only to the reference to the map, not to the
	 * map's contents. Since put on a HashMap replaces any earlier value for an equal key, a key
	 * written twice in the block would keep only its last record, with no error raised. Keys are
	 * boxed Integer values, so lookups compare by numeric value rather than by object identity.
	 */
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		
		// Each put pairs a key with a record whose first argument repeats that key, then passes
		// Module.AG, then eight strings. The last string is the same timestamp text in every entry
		// of this block. Several middle strings are empty in most entries and filled in only a
		// few, as here, where the third string is non-empty. Example: get(36) boxes 36, finds this
		// entry and returns exactly the object constructed on this line.
		data.put(36, new BehoerdeImpl(36, Module.AG, "Aarau", "Aarau JP", "Kant. Steueramt", "Sektion jur. Personen", "Telli-Hochhaus", "5004", "", "2013-12-31T00:00:00"));
		// Shares its first string with key 36 but differs in the second string, so first strings
		// are not unique across entries. A caller that needs a single record must look it up by
		// key, not by that first string. The two records remain separate objects under separate
		// keys.
		data.put(37, new BehoerdeImpl(37, Module.AG, "Aarau", "Aarau NP", "Gemeindesteueramt", "Bahnhofstr. 67", "Postfach 2802", "5001", "", "2013-12-31T00:00:00"));
		data.put(38, new BehoerdeImpl(38, Module.AG, "Biberstein", "Biberstein", "", "Gemeindesteueramt", "", "5023", "", "2013-12-31T00:00:00"));
		data.put(39, new BehoerdeImpl(39, Module.AG, "Buchs (AG)", "Buchs (AG)", "", "Gemeindesteueramt", "", "5033", "", "2013-12-31T00:00:00"));
		// Key 40 is skipped between 39 and 41, so ids are not contiguous. Example: get(40) finds
		// no entry, skips the map read and returns null. Callers iterating a numeric range of ids
		// must be ready for null at each gap.
		data.put(41, new BehoerdeImpl(41, Module.AG, "Erlinsbach", "Erlinsbach", "", "Gemeindesteueramt", "", "5018", "", "2013-12-31T00:00:00"));
		data.put(42, new BehoerdeImpl(42, Module.AG, "Gränichen", "Gränichen", "", "Gemeindesteueramt", "", "5722", "", "2013-12-31T00:00:00"));
		data.put(43, new BehoerdeImpl(43, Module.AG, "Hirschthal", "Hirschthal", "", "Gemeindesteueramt", "", "5042", "", "2013-12-31T00:00:00"));
		data.put(44, new BehoerdeImpl(44, Module.AG, "Küttigen", "Küttigen", "", "Gemeindesteueramt", "", "5024", "", "2013-12-31T00:00:00"));
		data.put(45, new BehoerdeImpl(45, Module.AG, "Muhen", "Muhen", "", "Gemeindesteueramt", "", "5037", "", "2013-12-31T00:00:00"));
		data.put(46, new BehoerdeImpl(46, Module.AG, "Oberentfelden", "Oberentfelden", "", "Gemeindesteueramt", "", "5036", "", "2013-12-31T00:00:00"));
		// Key 47 is absent between 46 and 48, another gap in the id sequence that makes get return
		// null for that value.
		data.put(48, new BehoerdeImpl(48, Module.AG, "Suhr", "Suhr", "", "Gemeindesteueramt", "", "5034", "", "2013-12-31T00:00:00"));
		data.put(49, new BehoerdeImpl(49, Module.AG, "Unterentfelden", "Unterentfelden", "", "Gemeindesteueramt", "", "5035", "", "2013-12-31T00:00:00"));
		data.put(50, new BehoerdeImpl(50, Module.AG, "Baden", "Baden", "", "Gemeindesteueramt", "", "5400", "", "2013-12-31T00:00:00"));
		// Its first string matches that of key 97, and its fourth through eighth strings are also
		// identical to key 97's. Only the key and the second string tell the two records apart.
		// Changing the shared strings here without changing 97 as well would make the two records
		// diverge.
		data.put(51, new BehoerdeImpl(51, Module.AG, "Widen", "Bellikon", "", "Steuern Bellikon - Widen", "Bremgartenstrasse 1", "8967", "", "2013-12-31T00:00:00"));
		data.put(52, new BehoerdeImpl(52, Module.AG, "Bergdietikon", "Bergdietikon", "", "Gemeindesteueramt", "", "8962", "", "2013-12-31T00:00:00"));
		data.put(53, new BehoerdeImpl(53, Module.AG, "Birmenstorf (AG)", "Birmenstorf (AG)", "", "Gemeindesteueramt", "", "5413", "", "2013-12-31T00:00:00"));
		data.put(54, new BehoerdeImpl(54, Module.AG, "Ennetbaden", "Ennetbaden", "", "Gemeindesteueramt", "", "5408", "", "2013-12-31T00:00:00"));
		data.put(55, new BehoerdeImpl(55, Module.AG, "Fislisbach", "Fislisbach", "", "Gemeindesteueramt", "", "5442", "", "2013-12-31T00:00:00"));
		data.put(56, new BehoerdeImpl(56, Module.AG, "Freienwil", "Freienwil", "", "Gemeindesteueramt", "", "5423", "", "2013-12-31T00:00:00"));
		data.put(57, new BehoerdeImpl(57, Module.AG, "Gebenstorf", "Gebenstorf", "", "Gemeindesteueramt", "", "5412", "", "2013-12-31T00:00:00"));
		data.put(58, new BehoerdeImpl(58, Module.AG, "Killwangen", "Killwangen", "", "Gemeindesteueramt", "", "8956", "", "2013-12-31T00:00:00"));
		data.put(59, new BehoerdeImpl(59, Module.AG, "Künten", "Künten", "", "Gemeindesteueramt", "", "5444", "", "2013-12-31T00:00:00"));
		data.put(60, new BehoerdeImpl(60, Module.AG, "Mägenwil", "Mägenwil", "", "Gemeindesteueramt", "", "5506", "", "2013-12-31T00:00:00"));
		data.put(61, new BehoerdeImpl(61, Module.AG, "Mellingen", "Mellingen", "", "Gemeindesteueramt", "", "5507", "", "2013-12-31T00:00:00"));
		data.put(62, new BehoerdeImpl(62, Module.AG, "Neuenhof", "Neuenhof", "", "Gemeindesteueramt", "", "5432", "", "2013-12-31T00:00:00"));
		data.put(63, new BehoerdeImpl(63, Module.AG, "Niederrohrdorf", "Niederrohrdorf", "", "Gemeindesteueramt", "", "5443", "", "2013-12-31T00:00:00"));
		data.put(64, new BehoerdeImpl(64, Module.AG, "Ehrendingen", "Ehrendingen", "", "Gemeindesteueramt", "", "5420", "", "2013-12-31T00:00:00"));
		data.put(65, new BehoerdeImpl(65, Module.AG, "Oberrohrdorf", "Oberrohrdorf", "", "Gemeindesteueramt", "", "5452", "", "2013-12-31T00:00:00"));
		data.put(66, new BehoerdeImpl(66, Module.AG, "Obersiggenthal", "Obersiggenthal", "", "Gemeindesteueramt", "", "5415", "", "2013-12-31T00:00:00"));
		data.put(67, new BehoerdeImpl(67, Module.AG, "Remetschwil", "Remetschwil", "", "Gemeindesteueramt", "", "5453", "", "2013-12-31T00:00:00"));
		data.put(68, new BehoerdeImpl(68, Module.AG, "Spreitenbach", "Spreitenbach", "", "Gemeindesteueramt", "", "8957", "", "2013-12-31T00:00:00"));
		data.put(69, new BehoerdeImpl(69, Module.AG, "Stetten (AG)", "Stetten (AG)", "", "Gemeindesteueramt", "", "5608", "", "2013-12-31T00:00:00"));
		data.put(70, new BehoerdeImpl(70, Module.AG, "Turgi", "Turgi", "", "Gemeindesteueramt", "", "5300", "", "2013-12-31T00:00:00"));
		// Key 71 is skipped, so get(71) returns null.
		data.put(72, new BehoerdeImpl(72, Module.AG, "Untersiggenthal", "Untersiggenthal", "", "Gemeindesteueramt", "", "5417", "", "2013-12-31T00:00:00"));
		data.put(73, new BehoerdeImpl(73, Module.AG, "Wettingen", "Wettingen", "", "Gemeindesteueramt", "", "5430", "", "2013-12-31T00:00:00"));
		data.put(74, new BehoerdeImpl(74, Module.AG, "Wohlenschwil", "Wohlenschwil", "", "Gemeindesteueramt", "", "5512", "", "2013-12-31T00:00:00"));
		data.put(75, new BehoerdeImpl(75, Module.AG, "Würenlingen", "Würenlingen", "", "Gemeindesteueramt", "", "5303", "", "2013-12-31T00:00:00"));
		data.put(76, new BehoerdeImpl(76, Module.AG, "Würenlos", "Würenlos", "", "Gemeindesteueramt", "", "5436", "", "2013-12-31T00:00:00"));
		data.put(78, new BehoerdeImpl(78, Module.AG, "Berikon", "Berikon", "", "Gemeindesteueramt", "", "8965", "", "2013-12-31T00:00:00"));
		data.put(79, new BehoerdeImpl(79, Module.AG, "Bremgarten (AG)", "Bremgarten (AG)", "", "Gemeindesteueramt", "", "5620", "", "2013-12-31T00:00:00"));
		data.put(80, new BehoerdeImpl(80, Module.AG, "Büttikon", "Büttikon", "", "Gemeindesteueramt", "", "5619", "", "2013-12-31T00:00:00"));
		data.put(81, new BehoerdeImpl(81, Module.AG, "Dottikon", "Dottikon", "", "Gemeindesteueramt", "", "5605", "", "2013-12-31T00:00:00"));
		data.put(82, new BehoerdeImpl(82, Module.AG, "Eggenwil", "Eggenwil", "", "Gemeindesteueramt", "", "5445", "", "2013-12-31T00:00:00"));
		data.put(83, new BehoerdeImpl(83, Module.AG, "Fischbach-Göslikon", "Fischbach-Göslikon", "", "Gemeindesteueramt", "", "5525", "", "2013-12-31T00:00:00"));
		data.put(84, new BehoerdeImpl(84, Module.AG, "Hägglingen", "Hägglingen", "", "Gemeindesteueramt", "", "5607", "", "2013-12-31T00:00:00"));
		// Keys 85 and 86 have no entries between 84 and 87; get returns null for both.
		data.put(87, new BehoerdeImpl(87, Module.AG, "Jonen", "Jonen", "", "Gemeindesteueramt", "", "8916", "", "2013-12-31T00:00:00"));
		data.put(88, new BehoerdeImpl(88, Module.AG, "Niederwil (AG)", "Niederwil (AG)", "", "Gemeindesteueramt", "", "5524", "", "2013-12-31T00:00:00"));
		data.put(89, new BehoerdeImpl(89, Module.AG, "Oberlunkhofen", "Oberlunkhofen", "", "Gemeindesteueramt", "", "8917", "", "2013-12-31T00:00:00"));
		data.put(90, new BehoerdeImpl(90, Module.AG, "Oberwil-Lieli", "Oberwil-Lieli", "", "Gemeindesteueramt", "", "8966", "", "2013-12-31T00:00:00"));
		data.put(91, new BehoerdeImpl(91, Module.AG, "Rudolfstetten-Friedlisberg", "Rudolfstetten-Friedlisberg", "", "Gemeindesteueramt", "", "8964", "", "2013-12-31T00:00:00"));
		data.put(92, new BehoerdeImpl(92, Module.AG, "Sarmenstorf", "Sarmenstorf", "", "Gemeindesteueramt", "", "5614", "", "2013-12-31T00:00:00"));
		data.put(93, new BehoerdeImpl(93, Module.AG, "Tägerig", "Tägerig", "", "Gemeindesteueramt", "", "5522", "", "2013-12-31T00:00:00"));
		// The ids jump from 93 to 96 here, leaving 94 and 95 unmapped.
		data.put(96, new BehoerdeImpl(96, Module.AG, "Villmergen", "Villmergen", "", "Gemeindesteueramt", "", "5612", "", "2013-12-31T00:00:00"));
		// Second record sharing its first string and most of its later strings with key 51. See
		// the note there: only the key and the second string differ.
		data.put(97, new BehoerdeImpl(97, Module.AG, "Widen", "Widen", "", "Steuern Bellikon - Widen", "Bremgartenstrasse 1", "8967", "", "2013-12-31T00:00:00"));
		data.put(98, new BehoerdeImpl(98, Module.AG, "Wohlen (AG)", "Wohlen (AG)", "", "Gemeindesteueramt", "", "5610", "", "2013-12-31T00:00:00"));
		data.put(99, new BehoerdeImpl(99, Module.AG, "Zufikon", "Zufikon", "", "Gemeindesteueramt", "", "5621", "", "2013-12-31T00:00:00"));
		// Keys pass into three digits from this point on. The block lists them in ascending order,
		// but HashMap keeps no ordering, so nothing that iterated the map would see this order.
		data.put(100, new BehoerdeImpl(100, Module.AG, "Islisberg", "Islisberg", "", "Gemeindesteueramt", "", "8905", "", "2013-12-31T00:00:00"));
		// Its seventh string matches key 113's, and neither this value nor any other string field
		// has to be unique across entries.
		data.put(102, new BehoerdeImpl(102, Module.AG, "Birr", "Birr", "", "Gemeindesteueramt", "", "5242", "", "2013-12-31T00:00:00"));
		data.put(103, new BehoerdeImpl(103, Module.AG, "Birrhard", "Birrhard", "", "Gemeindesteueramt", "", "5244", "", "2013-12-31T00:00:00"));
		data.put(105, new BehoerdeImpl(105, Module.AG, "Brugg", "Brugg", "", "Gemeindesteueramt", "", "5200", "", "2013-12-31T00:00:00"));
		data.put(110, new BehoerdeImpl(110, Module.AG, "Hausen bei Brugg", "Hausen bei Brugg", "", "Gemeindesteueramt", "", "5212", "", "2013-12-31T00:00:00"));
		// Shares its seventh string with key 102. It is stored under its own key, so both records
		// remain reachable.
		data.put(113, new BehoerdeImpl(113, Module.AG, "Lupfig", "Lupfig", "", "Gemeindesteueramt", "", "5242", "", "2013-12-31T00:00:00"));
		data.put(114, new BehoerdeImpl(114, Module.AG, "Mandach", "Mandach", "", "Gemeindesteueramt", "", "5318", "", "2013-12-31T00:00:00"));
		data.put(119, new BehoerdeImpl(119, Module.AG, "Remigen", "Remigen", "", "Gemeindesteueramt", "", "5236", "", "2013-12-31T00:00:00"));
		data.put(122, new BehoerdeImpl(122, Module.AG, "Scherz", "Scherz", "", "Gemeindesteueramt", "", "5246", "", "2013-12-31T00:00:00"));
		data.put(123, new BehoerdeImpl(123, Module.AG, "Schinznach Bad", "Schinznach Bad", "", "Gemeindesteueramt", "", "5116", "", "2013-12-31T00:00:00"));
		data.put(124, new BehoerdeImpl(124, Module.AG, "Schinznach Dorf", "Schinznach Dorf", "", "Gemeindesteueramt", "", "5107", "", "2013-12-31T00:00:00"));
		data.put(126, new BehoerdeImpl(126, Module.AG, "Thalheim (AG)", "Thalheim (AG)", "", "Gemeindesteueramt", "", "5112", "", "2013-12-31T00:00:00"));
		// One of the few entries whose third and eighth strings are both non-empty. Most records
		// pass an empty string in these positions, so code reading those values must handle both
		// empty and filled cases.
		data.put(128, new BehoerdeImpl(128, Module.AG, "Bözberg", "Bözberg", "Gemeinde Bözberg", "Reg. Steueramt", "Ursprung 21", "5225", "056 451 16 75", "2013-12-31T00:00:00"));
		data.put(129, new BehoerdeImpl(129, Module.AG, "Veltheim (AG)", "Veltheim (AG)", "", "Gemeindesteueramt", "", "5106", "", "2013-12-31T00:00:00"));
		data.put(130, new BehoerdeImpl(130, Module.AG, "Villigen", "Villigen", "", "Gemeindesteueramt", "", "5234", "", "2013-12-31T00:00:00"));
		data.put(132, new BehoerdeImpl(132, Module.AG, "Windisch", "Windisch", "", "Gemeindesteueramt", "", "5210", "", "2013-12-31T00:00:00"));
		// Here the fifth and eighth strings are filled while the third stays empty. This shows
		// that the optional positions vary independently from entry to entry rather than all being
		// empty or all being filled.
		data.put(133, new BehoerdeImpl(133, Module.AG, "Beinwil am See", "Beinwil am See", "", "Gemeindesteueramt", "Gemeindehausplatz 1", "5712", "062 765 60 25", "2013-12-31T00:00:00"));
		data.put(136, new BehoerdeImpl(136, Module.AG, "Dürrenäsch", "Dürrenäsch", "", "Gemeindesteueramt", "", "5724", "", "2013-12-31T00:00:00"));
		data.put(137, new BehoerdeImpl(137, Module.AG, "Gontenschwil", "Gontenschwil", "", "Gemeindesteueramt", "", "5728", "", "2013-12-31T00:00:00"));
		data.put(138, new BehoerdeImpl(138, Module.AG, "Holziken", "Holziken", "", "Gemeindesteueramt", "", "5043", "", "2013-12-31T00:00:00"));
		data.put(139, new BehoerdeImpl(139, Module.AG, "Leimbach (AG)", "Leimbach (AG)", "", "Gemeindesteueramt", "", "5733", "", "2013-12-31T00:00:00"));
		data.put(140, new BehoerdeImpl(140, Module.AG, "Leutwil", "Leutwil", "", "Gemeindesteueramt", "", "5725", "", "2013-12-31T00:00:00"));
		data.put(141, new BehoerdeImpl(141, Module.AG, "Menziken", "Menziken", "", "Gemeindesteueramt", "", "5737", "", "2013-12-31T00:00:00"));
		data.put(142, new BehoerdeImpl(142, Module.AG, "Oberkulm", "Oberkulm", "", "Gemeindesteueramt", "", "5727", "", "2013-12-31T00:00:00"));
		data.put(143, new BehoerdeImpl(143, Module.AG, "Reinach (AG)", "Reinach (AG)", "", "Gemeindesteueramt", "", "5734", "", "2013-12-31T00:00:00"));
		data.put(144, new BehoerdeImpl(144, Module.AG, "Schlossrued", "Schlossrued", "", "Gemeindesteueramt", "", "5044", "", "2013-12-31T00:00:00"));
		data.put(145, new BehoerdeImpl(145, Module.AG, "Schmiedrued", "Schmiedrued", "", "Gemeindesteueramt", "", "5046", "", "2013-12-31T00:00:00"));
		data.put(146, new BehoerdeImpl(146, Module.AG, "Schöftland", "Schöftland", "", "Gemeindesteueramt", "", "5040", "", "2013-12-31T00:00:00"));
		data.put(147, new BehoerdeImpl(147, Module.AG, "Teufenthal (AG)", "Teufenthal (AG)", "", "Gemeindesteueramt", "", "5723", "", "2013-12-31T00:00:00"));
		data.put(148, new BehoerdeImpl(148, Module.AG, "Unterkulm", "Unterkulm", "", "Gemeindesteueramt", "", "5726", "", "2013-12-31T00:00:00"));
		data.put(149, new BehoerdeImpl(149, Module.AG, "Zetzwil", "Zetzwil", "", "Gemeindesteueramt", "", "5732", "", "2013-12-31T00:00:00"));
		// Its fourth string differs from the wording repeated in most entries, and its fifth
		// string is filled. Code that compares the fourth string against one fixed value would not
		// match every record.
		data.put(150, new BehoerdeImpl(150, Module.AG, "Eiken", "Eiken", "", "Steueramt", "Postfach 61", "5074", "", "2013-12-31T00:00:00"));
		// The third string is non-empty while the fourth holds text of a different kind than the
		// usual fourth value. The positions are plain strings passed in order, so nothing checks
		// what kind of content each one holds.
		data.put(152, new BehoerdeImpl(152, Module.AG, "Frick", "Frick", "Regionales Steueramt", "Hauptstrasse 48", "Postfach 177", "5070", "", "2013-12-31T00:00:00"));
		data.put(154, new BehoerdeImpl(154, Module.AG, "Gipf-Oberfrick", "Gipf-Oberfrick", "", "Gemeindesteueramt", "", "5073", "", "2013-12-31T00:00:00"));
		data.put(155, new BehoerdeImpl(155, Module.AG, "Herznach", "Herznach", "", "Gemeindesteueramt", "", "5027", "", "2013-12-31T00:00:00"));
		// Its fourth string repeats its own name from the first two positions instead of the
		// common wording. This is another example that the fourth position carries no single fixed
		// value.
		data.put(156, new BehoerdeImpl(156, Module.AG, "Hornussen", "Hornussen", "Regionales Steueramt", "Hornussen", "Schulstrasse 79", "5075", "", "2013-12-31T00:00:00"));
		data.put(157, new BehoerdeImpl(157, Module.AG, "Ittenthal", "Ittenthal", "", "Gemeindesteueramt", "", "5083", "", "2013-12-31T00:00:00"));
		data.put(158, new BehoerdeImpl(158, Module.AG, "Kaisten", "Kaisten", "", "Gemeindesteueramt", "", "5082", "", "2013-12-31T00:00:00"));
		// The third string is longer than in the other filled entries, and the fourth and fifth
		// are also filled. This shows the range of content the string positions take.
		data.put(160, new BehoerdeImpl(160, Module.AG, "Mettau", "Mettau", "Regionales Steueramt Mettauertal-Gansingen", "Hauptstrasse 68", "Postfach 35", "5274", "", "2013-12-31T00:00:00"));
		data.put(164, new BehoerdeImpl(164, Module.AG, "Oeschgen", "Oeschgen", "", "Gemeindesteueramt", "", "5072", "", "2013-12-31T00:00:00"));
		data.put(166, new BehoerdeImpl(166, Module.AG, "Sisseln", "Sisseln", "", "Gemeindesteueramt", "", "4334", "", "2013-12-31T00:00:00"));
		// It uses a fourth-string wording found only on this line within the block, alongside a
		// filled fifth string.
		data.put(167, new BehoerdeImpl(167, Module.AG, "Sulz (AG)", "Sulz (AG)", "", "Regionalsteueramt", "Hauptstrasse 83", "5085", "", "2013-12-31T00:00:00"));
		data.put(174, new BehoerdeImpl(174, Module.AG, "Boniswil", "Boniswil", "", "Gemeindesteueramt", "", "5706", "", "2013-12-31T00:00:00"));
		data.put(176, new BehoerdeImpl(176, Module.AG, "Dintikon", "Dintikon", "", "Gemeindesteueramt", "", "5606", "", "2013-12-31T00:00:00"));
		data.put(178, new BehoerdeImpl(178, Module.AG, "Fahrwangen", "Fahrwangen", "", "Gemeindesteueramt", "", "5615", "", "2013-12-31T00:00:00"));
		data.put(179, new BehoerdeImpl(179, Module.AG, "Hallwil", "Hallwil", "", "Gemeindesteueramt", "", "5705", "", "2013-12-31T00:00:00"));
		data.put(181, new BehoerdeImpl(181, Module.AG, "Holderbank (AG)", "Holderbank (AG)", "", "Gemeindesteueramt", "", "5113", "", "2013-12-31T00:00:00"));
		data.put(182, new BehoerdeImpl(182, Module.AG, "Hunzenschwil", "Hunzenschwil", "", "Gemeindesteueramt", "", "5502", "", "2013-12-31T00:00:00"));
		data.put(183, new BehoerdeImpl(183, Module.AG, "Lenzburg", "Lenzburg", "", "Gemeindesteueramt", "", "5600", "", "2013-12-31T00:00:00"));
		data.put(184, new BehoerdeImpl(184, Module.AG, "Meisterschwanden", "Meisterschwanden", "", "Gemeindesteueramt", "", "5616", "", "2013-12-31T00:00:00"));
		data.put(185, new BehoerdeImpl(185, Module.AG, "Möriken-Wildegg", "Möriken-Wildegg", "", "Gemeindesteueramt", "", "5103", "", "2013-12-31T00:00:00"));
		data.put(187, new BehoerdeImpl(187, Module.AG, "Othmarsingen", "Othmarsingen", "", "Gemeindesteueramt", "", "5504", "", "2013-12-31T00:00:00"));
		data.put(188, new BehoerdeImpl(188, Module.AG, "Rupperswil", "Rupperswil", "", "Gemeindesteueramt", "", "5102", "", "2013-12-31T00:00:00"));
		data.put(189, new BehoerdeImpl(189, Module.AG, "Schafisheim", "Schafisheim", "", "Gemeindesteueramt", "", "5503", "", "2013-12-31T00:00:00"));
		data.put(190, new BehoerdeImpl(190, Module.AG, "Seengen", "Seengen", "", "Gemeindesteueramt", "", "5707", "", "2013-12-31T00:00:00"));
		data.put(191, new BehoerdeImpl(191, Module.AG, "Seon", "Seon", "", "Gemeindesteueramt", "", "5703", "", "2013-12-31T00:00:00"));
		data.put(192, new BehoerdeImpl(192, Module.AG, "Staufen", "Staufen", "", "Gemeindesteueramt", "", "5603", "", "2013-12-31T00:00:00"));
		data.put(195, new BehoerdeImpl(195, Module.AG, "Auw", "Auw", "", "Gemeindesteueramt", "", "5644", "", "2013-12-31T00:00:00"));
		data.put(199, new BehoerdeImpl(199, Module.AG, "Bettwil", "Bettwil", "", "Gemeindesteueramt", "", "5618", "", "2013-12-31T00:00:00"));
		data.put(200, new BehoerdeImpl(200, Module.AG, "Boswil", "Boswil", "", "Gemeindesteueramt", "", "5623", "", "2013-12-31T00:00:00"));
		data.put(201, new BehoerdeImpl(201, Module.AG, "Bünzen", "Bünzen", "", "Gemeindesteueramt", "", "5624", "", "2013-12-31T00:00:00"));
		data.put(202, new BehoerdeImpl(202, Module.AG, "Buttwil", "Buttwil", "", "Gemeindesteueramt", "", "5632", "", "2013-12-31T00:00:00"));
		data.put(203, new BehoerdeImpl(203, Module.AG, "Dietwil", "Dietwil", "", "Gemeindesteueramt", "", "6042", "", "2013-12-31T00:00:00"));
		data.put(204, new BehoerdeImpl(204, Module.AG, "Geltwil", "Geltwil", "", "Gemeindesteueramt", "", "5637", "", "2013-12-31T00:00:00"));
		data.put(206, new BehoerdeImpl(206, Module.AG, "Merenschwand", "Merenschwand", "", "Gemeindesteueramt", "", "5634", "", "2013-12-31T00:00:00"));
		data.put(208, new BehoerdeImpl(208, Module.AG, "Muri (AG)", "Muri (AG)", "", "Gemeindesteueramt", "", "5630", "", "2013-12-31T00:00:00"));
		data.put(209, new BehoerdeImpl(209, Module.AG, "Oberrüti", "Oberrüti", "", "Gemeindesteueramt", "", "5647", "", "2013-12-31T00:00:00"));
		data.put(210, new BehoerdeImpl(210, Module.AG, "Rottenschwil", "Rottenschwil", "", "Gemeindesteueramt", "", "8919", "", "2013-12-31T00:00:00"));
		data.put(211, new BehoerdeImpl(211, Module.AG, "Sins", "Sins", "", "Gemeindesteueramt", "", "5643", "", "2013-12-31T00:00:00"));
		data.put(212, new BehoerdeImpl(212, Module.AG, "Waltenschwil", "Waltenschwil", "", "Gemeindesteueramt", "", "5622", "", "2013-12-31T00:00:00"));
		data.put(213, new BehoerdeImpl(213, Module.AG, "Hellikon", "Hellikon", "", "Gemeindesteueramt", "", "4316", "", "2013-12-31T00:00:00"));
		data.put(214, new BehoerdeImpl(214, Module.AG, "Kaiseraugst", "Kaiseraugst", "", "Gemeindesteueramt", "", "4303", "", "2013-12-31T00:00:00"));
		data.put(215, new BehoerdeImpl(215, Module.AG, "Magden", "Magden", "", "Gemeindesteueramt", "", "4312", "", "2013-12-31T00:00:00"));
		data.put(216, new BehoerdeImpl(216, Module.AG, "Möhlin", "Möhlin", "", "Gemeindesteueramt", "", "4313", "", "2013-12-31T00:00:00"));
		data.put(219, new BehoerdeImpl(219, Module.AG, "Olsberg", "Olsberg", "", "Gemeindesteueramt", "", "4305", "", "2013-12-31T00:00:00"));
		data.put(220, new BehoerdeImpl(220, Module.AG, "Rheinfelden", "Rheinfelden", "", "Gemeindesteueramt", "", "4310", "", "2013-12-31T00:00:00"));
		// Its fourth-string wording also appears only once in this block, and its fifth string is
		// filled.
		data.put(223, new BehoerdeImpl(223, Module.AG, "Wallbach", "Wallbach", "", "Regio-Steueramt", "Postfach", "4323", "", "2013-12-31T00:00:00"));
		data.put(227, new BehoerdeImpl(227, Module.AG, "Aarburg", "Aarburg", "", "Gemeindesteueramt", "", "4663", "", "2013-12-31T00:00:00"));
		data.put(228, new BehoerdeImpl(228, Module.AG, "Attelwil", "Attelwil", "", "Gemeindesteueramt", "", "5056", "", "2013-12-31T00:00:00"));
		data.put(229, new BehoerdeImpl(229, Module.AG, "Bottenwil", "Bottenwil", "", "Gemeindesteueramt", "", "4814", "", "2013-12-31T00:00:00"));
		data.put(230, new BehoerdeImpl(230, Module.AG, "Brittnau", "Brittnau", "", "Gemeindesteueramt", "", "4805", "", "2013-12-31T00:00:00"));
		data.put(232, new BehoerdeImpl(232, Module.AG, "Kölliken", "Kölliken", "", "Gemeindesteueramt", "", "5742", "", "2013-12-31T00:00:00"));
		data.put(233, new BehoerdeImpl(233, Module.AG, "Moosleerau", "Moosleerau", "", "Gemeindesteueramt", "", "5054", "", "2013-12-31T00:00:00"));
		data.put(234, new BehoerdeImpl(234, Module.AG, "Murgenthal", "Murgenthal", "", "Gemeindesteueramt", "", "4853", "", "2013-12-31T00:00:00"));
		data.put(235, new BehoerdeImpl(235, Module.AG, "Oftringen", "Oftringen", "", "Gemeindesteueramt", "", "4665", "", "2013-12-31T00:00:00"));
		data.put(237, new BehoerdeImpl(237, Module.AG, "Rothrist", "Rothrist", "", "Gemeindesteueramt", "", "4852", "", "2013-12-31T00:00:00"));
		data.put(238, new BehoerdeImpl(238, Module.AG, "Safenwil", "Safenwil", "", "Gemeindesteueramt", "", "5745", "", "2013-12-31T00:00:00"));
		data.put(239, new BehoerdeImpl(239, Module.AG, "Staffelbach", "Staffelbach", "", "Gemeindesteueramt", "", "5053", "", "2013-12-31T00:00:00"));
		data.put(240, new BehoerdeImpl(240, Module.AG, "Strengelbach", "Strengelbach", "", "Gemeindesteueramt", "", "4802", "", "2013-12-31T00:00:00"));
		data.put(241, new BehoerdeImpl(241, Module.AG, "Uerkheim", "Uerkheim", "", "Gemeindesteueramt", "", "4813", "", "2013-12-31T00:00:00"));
		data.put(242, new BehoerdeImpl(242, Module.AG, "Vordemwald", "Vordemwald", "", "Gemeindesteueramt", "", "4803", "", "2013-12-31T00:00:00"));
		data.put(244, new BehoerdeImpl(244, Module.AG, "Zofingen", "Zofingen", "", "Gemeindesteueramt", "", "4800", "", "2013-12-31T00:00:00"));
		data.put(245, new BehoerdeImpl(245, Module.AG, "Baldingen", "Baldingen", "", "Gemeindesteueramt", "", "5333", "", "2013-12-31T00:00:00"));
		data.put(246, new BehoerdeImpl(246, Module.AG, "Böbikon", "Böbikon", "", "Gemeindesteueramt", "", "5334", "", "2013-12-31T00:00:00"));
		data.put(247, new BehoerdeImpl(247, Module.AG, "Böttstein", "Böttstein", "", "Gemeindesteueramt", "", "5315", "", "2013-12-31T00:00:00"));
		data.put(248, new BehoerdeImpl(248, Module.AG, "Döttingen", "Döttingen", "", "Gemeindesteueramt", "", "5312", "", "2013-12-31T00:00:00"));
		data.put(249, new BehoerdeImpl(249, Module.AG, "Endingen", "Endingen", "", "Gemeindesteueramt", "", "5304", "", "2013-12-31T00:00:00"));
		data.put(250, new BehoerdeImpl(250, Module.AG, "Fisibach", "Fisibach", "", "Gemeindesteueramt", "", "5467", "", "2013-12-31T00:00:00"));
		data.put(251, new BehoerdeImpl(251, Module.AG, "Full-Reuenthal", "Full-Reuenthal", "", "Gemeindesteueramt", "", "5324", "", "2013-12-31T00:00:00"));
		data.put(253, new BehoerdeImpl(253, Module.AG, "Klingnau", "Klingnau", "", "Gemeindesteueramt", "", "5313", "", "2013-12-31T00:00:00"));
		data.put(254, new BehoerdeImpl(254, Module.AG, "Koblenz", "Koblenz", "", "Gemeindesteueramt", "", "5322", "", "2013-12-31T00:00:00"));
		data.put(255, new BehoerdeImpl(255, Module.AG, "Leibstadt", "Leibstadt", "", "Gemeindesteueramt", "", "5325", "", "2013-12-31T00:00:00"));
		data.put(257, new BehoerdeImpl(257, Module.AG, "Leuggern", "Leuggern", "", "Gemeindesteueramt", "", "5316", "", "2013-12-31T00:00:00"));
		data.put(262, new BehoerdeImpl(262, Module.AG, "Schneisingen", "Schneisingen", "", "Gemeindesteueramt", "", "5425", "", "2013-12-31T00:00:00"));
		data.put(263, new BehoerdeImpl(263, Module.AG, "Siglistorf", "Siglistorf", "", "Gemeindesteueramt", "", "5462", "", "2013-12-31T00:00:00"));
		// Highest key in the table. Any id above it, zero, or any negative id has no entry, so get
		// returns null for it. Adding a record means adding another put inside this static block
		// with an unused key, repeating that key as the first constructor argument.
		data.put(267, new BehoerdeImpl(267, Module.AG, "Bad Zurzach", "Bad Zurzach", "", "Gemeindesteueramt", "", "5330", "", "2013-12-31T00:00:00"));
	}

	/**
	 * Implements the provider lookup declared by IBehoerdenProvider. It reads the shared static
	 * map and never changes it.
	 */
	@Override
	public IBehoerde get(int id) {
		// Autoboxes the primitive id to Integer so that the same key object is used for both the
		// containment test and the read. HashMap matches Integer keys by equals, so any boxed
		// value equal to a stored key finds it.
		Integer key = id;
		// Tests membership first so that a missing id goes straight to the null return below.
		// Example: get(36) passes this test, while get(47) fails it and never reaches the read.
		if (data.containsKey(key)) {
			// Returns the stored instance itself. Every caller asking for the same id receives the
			// same object that the static block constructed.
			return data.get(key);
		}
		// Reached for any id without an entry: the gaps in the sequence, values below the smallest
		// key, values above 267, zero and negatives. Callers must check for null before using the
		// result, since no exception signals a missing id.
		return null;
	}

}
