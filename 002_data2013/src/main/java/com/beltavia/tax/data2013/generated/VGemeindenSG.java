/*
 * Builds a fixed in-memory table of municipality records for the SG module and serves it through
 * an id lookup and a sorted listing. A static initializer fills one HashMap while the class is
 * being initialized, so the whole table exists before any instance method can run, and callers
 * need no setup call. Every instance reads that same static map. getVGemeinde returns the stored
 * record for one key, and getVGemeinden copies all records into a new list ordered by the
 * comparator's Name field. No shown method writes to the map after the static block has finished.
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
 * Carries no per-instance state: each object created from this class reads the one static table
 * below. Any number of instances can be made cheaply, and they always return the same records for
 * the same id. The interface methods are the only way the table is read in the code shown here.
 */
public class VGemeindenSG implements IVGemeindeProvider {
	/**
	 * Maps an integer id to its record and is shared across all instances. The field is assigned
	 * once, inside the static block, before the class is available to other code. Each key is the
	 * same number passed as the first constructor argument of its record, so a lookup by key and
	 * the id held inside the record agree only as long as those two numbers are kept equal.
	 */
	private static volatile HashMap<Integer, IVGemeinde> vgemeinden;
	
	/**
	 * Runs once, when the JVM initializes this class, which happens no later than the first
	 * construction of an instance or the first use of a static member. Every put below therefore
	 * completes before getVGemeinde or getVGemeinden can see the map. If any VGemeindeImpl
	 * constructor threw here, class initialization would fail, and later uses of this class would
	 * fail too.
	 */
	static
	{
		// The map is created with the default capacity and grows as the 137 puts below are added.
		// It is typed as HashMap, so getVGemeinden cannot rely on its iteration order and imposes
		// an order by sorting instead.
		vgemeinden = new HashMap<Integer, IVGemeinde>();
		// Each entry has the same shape: the key, then that key again as the record's first
		// argument, Module.SG, a group number, the display name, two header strings, an empty
		// string, a four-digit postal code string, a second copy of the name, two further
		// integers, 24 twice, a small integer, 0, 0.0, and two Class literals. For example, key
		// 1120 stores the record for "Häggenschwil" with postal code "9312" and group 74.
		vgemeinden.put(1120, new VGemeindeImpl(1120, Module.SG, 74, "Häggenschwil", "An das", "Gemeindesteueramt", "", "9312", "Häggenschwil", 3201, 683, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1121, new VGemeindeImpl(1121, Module.SG, 74, "Muolen", "An das", "Gemeindesteueramt", "", "9313", "Muolen", 3202, 684, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Unlike its neighbours in group 74, this entry uses a longer second header string. It
		// also has 1 in the position where entries 1120, 1121 and 1123 have 2. Entries 3225 to
		// 3227 further down repeat its postal code and its pair 3203, 685.
		vgemeinden.put(1122, new VGemeindeImpl(1122, Module.SG, 74, "St. Gallen", "An das", "Steueramt der Stadt St. Gallen", "", "9000", "St. Gallen", 3203, 685, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1123, new VGemeindeImpl(1123, Module.SG, 74, "Wittenbach", "An das", "Gemeindesteueramt", "", "9303", "Wittenbach", 3204, 686, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// The group number changes here from 74 to 75. Entries with the same group number sit in
		// consecutive key runs in this section, for example 1124 to 1132 for 75. Across the whole
		// table this does not always hold, because the entries from 3191 onward carry groups that
		// point back into these runs.
		vgemeinden.put(1124, new VGemeindeImpl(1124, Module.SG, 75, "Berg (SG)", "An das", "Gemeindesteueramt", "", "9305", "Berg (SG)", 3211, 687, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1125, new VGemeindeImpl(1125, Module.SG, 75, "Eggersriet", "An das", "Gemeindesteueramt", "", "9034", "Eggersriet", 3212, 688, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1126, new VGemeindeImpl(1126, Module.SG, 75, "Goldach", "An das", "Gemeindesteueramt", "", "9403", "Goldach", 3213, 689, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1127, new VGemeindeImpl(1127, Module.SG, 75, "Mörschwil", "An das", "Gemeindesteueramt", "", "9402", "Mörschwil", 3214, 690, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1128, new VGemeindeImpl(1128, Module.SG, 75, "Rorschach", "An das", "Gemeindesteueramt", "", "9400", "Rorschach", 3215, 691, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1129, new VGemeindeImpl(1129, Module.SG, 75, "Rorschacherberg", "An das", "Gemeindesteueramt", "", "9404", "Rorschacherberg", 3216, 692, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1130, new VGemeindeImpl(1130, Module.SG, 75, "Steinach", "An das", "Gemeindesteueramt", "", "9323", "Steinach", 3217, 693, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1131, new VGemeindeImpl(1131, Module.SG, 75, "Tübach", "An das", "Gemeindesteueramt", "", "9327", "Tübach", 3218, 694, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1132, new VGemeindeImpl(1132, Module.SG, 75, "Untereggen", "An das", "Gemeindesteueramt", "", "9033", "Untereggen", 3219, 695, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1133, new VGemeindeImpl(1133, Module.SG, 76, "Au (SG)", "An das", "Gemeindesteueramt", "", "9434", "Au (SG)", 3231, 696, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// From this entry on, several records in group 76 carry 3 instead of 2 in the
		// small-integer position: 1134, 1135, 1136 and 1140. Rheineck, St. Margrethen and Thal,
		// which come between them, keep 2. The value varies by entry, so any code reading this
		// field cannot infer it from the group number.
		vgemeinden.put(1134, new VGemeindeImpl(1134, Module.SG, 76, "Balgach", "An das", "Gemeindesteueramt", "", "9436", "Balgach", 3232, 697, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1135, new VGemeindeImpl(1135, Module.SG, 76, "Berneck", "An das", "Gemeindesteueramt", "", "9442", "Berneck", 3233, 698, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1136, new VGemeindeImpl(1136, Module.SG, 76, "Diepoldsau", "An das", "Gemeindesteueramt", "", "9444", "Diepoldsau", 3234, 699, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1137, new VGemeindeImpl(1137, Module.SG, 76, "Rheineck", "An das", "Gemeindesteueramt", "", "9424", "Rheineck", 3235, 700, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1138, new VGemeindeImpl(1138, Module.SG, 76, "St. Margrethen", "An das", "Gemeindesteueramt", "", "9430", "St. Margrethen", 3236, 701, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1139, new VGemeindeImpl(1139, Module.SG, 76, "Thal", "An das", "Gemeindesteueramt", "", "9425", "Thal", 3237, 702, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1140, new VGemeindeImpl(1140, Module.SG, 76, "Widnau", "An das", "Gemeindesteueramt", "", "9443", "Widnau", 3238, 703, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1141, new VGemeindeImpl(1141, Module.SG, 77, "Altstätten", "An das", "Gemeindesteueramt", "", "9450", "Altstätten", 3251, 704, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1142, new VGemeindeImpl(1142, Module.SG, 77, "Eichberg", "An das", "Gemeindesteueramt", "", "9453", "Eichberg", 3252, 705, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1143, new VGemeindeImpl(1143, Module.SG, 77, "Marbach (SG)", "An das", "Gemeindesteueramt", "", "9437", "Marbach (SG)", 3253, 706, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1144, new VGemeindeImpl(1144, Module.SG, 77, "Oberriet (SG)", "An das", "Gemeindesteueramt", "", "9463", "Oberriet (SG)", 3254, 707, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// The keys jump from 1144 to 1226 here, while the group number stays at 77. Keys are not a
		// continuous range. A lookup for a number inside the gap, such as 1200, finds nothing, and
		// getVGemeinde returns null for it.
		vgemeinden.put(1226, new VGemeindeImpl(1226, Module.SG, 77, "Rebstein", "An das", "Gemeindesteueramt", "", "9445", "Rebstein", 3255, 708, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1227, new VGemeindeImpl(1227, Module.SG, 77, "Rüthi (SG)", "An das", "Gemeindesteueramt", "", "9464", "Rüthi (SG)", 3256, 709, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1228, new VGemeindeImpl(1228, Module.SG, 85, "Buchs (SG)", "An das", "Gemeindesteueramt", "", "9470", "Buchs (SG)", 3271, 710, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1229, new VGemeindeImpl(1229, Module.SG, 85, "Gams", "An das", "Gemeindesteueramt", "", "9473", "Gams", 3272, 711, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1230, new VGemeindeImpl(1230, Module.SG, 85, "Grabs", "An das", "Gemeindesteueramt", "", "9472", "Grabs", 3273, 712, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1231, new VGemeindeImpl(1231, Module.SG, 85, "Sennwald", "An das", "Gemeindesteueramt", "", "9466", "Sennwald", 3274, 713, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1232, new VGemeindeImpl(1232, Module.SG, 85, "Sevelen", "An das", "Gemeindesteueramt", "", "9475", "Sevelen", 3275, 714, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1233, new VGemeindeImpl(1233, Module.SG, 85, "Wartau", "An das", "Gemeindesteueramt", "", "9478", "Wartau", 3276, 715, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Group 86 begins here with a postal code starting with 7 rather than 8 or 9. Postal codes
		// are stored as strings, not numbers, so code that compares or sorts them does so as text
		// unless it converts them first.
		vgemeinden.put(1234, new VGemeindeImpl(1234, Module.SG, 86, "Bad Ragaz", "An das", "Gemeindesteueramt", "", "7310", "Bad Ragaz", 3291, 716, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1235, new VGemeindeImpl(1235, Module.SG, 86, "Flums", "An das", "Gemeindesteueramt", "", "8890", "Flums", 3292, 717, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1236, new VGemeindeImpl(1236, Module.SG, 86, "Mels", "An das", "Gemeindesteueramt", "", "8887", "Mels", 3293, 718, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1237, new VGemeindeImpl(1237, Module.SG, 86, "Pfäfers", "An das", "Gemeindesteueramt", "", "7312", "Pfäfers", 3294, 719, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1238, new VGemeindeImpl(1238, Module.SG, 86, "Quarten", "An das", "Gemeindesteueramt", "", "8883", "Quarten", 3295, 720, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1239, new VGemeindeImpl(1239, Module.SG, 86, "Sargans", "An das", "Gemeindesteueramt", "", "7320", "Sargans", 3296, 721, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1240, new VGemeindeImpl(1240, Module.SG, 86, "Vilters-Wangs", "An das", "Gemeindesteueramt", "", "7324", "Vilters-Wangs", 3297, 722, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1241, new VGemeindeImpl(1241, Module.SG, 86, "Walenstadt", "An das", "Gemeindesteueramt", "", "8880", "Walenstadt", 3298, 723, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1242, new VGemeindeImpl(1242, Module.SG, 87, "Amden", "An das", "Gemeindesteueramt", "", "8873", "Amden", 3311, 724, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1243, new VGemeindeImpl(1243, Module.SG, 87, "Benken (SG)", "An das", "Gemeindesteueramt", "", "8717", "Benken (SG)", 3312, 725, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1244, new VGemeindeImpl(1244, Module.SG, 87, "Kaltbrunn", "An das", "Gemeindesteueramt", "", "8722", "Kaltbrunn", 3313, 726, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Key 1245 is absent between 1244 and 1246, and 1248 and 1250 are absent further on. As
		// with every other missing key, asking for one of these ids gives null rather than an
		// error.
		vgemeinden.put(1246, new VGemeindeImpl(1246, Module.SG, 87, "Schänis", "An das", "Gemeindesteueramt", "", "8718", "Schänis", 3315, 728, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1247, new VGemeindeImpl(1247, Module.SG, 87, "Weesen", "An das", "Gemeindesteueramt", "", "8872", "Weesen", 3316, 729, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Within group 88 the integer pairs do not rise with the keys. Eschenbach at key 1249 has
		// 3342, 731, while Gommiswald at key 1251 has 3341, 730. The ascending order that holds in
		// earlier groups does not hold everywhere, so these values cannot be derived from the key.
		vgemeinden.put(1249, new VGemeindeImpl(1249, Module.SG, 88, "Eschenbach (SG)", "An das", "Gemeindesteueramt", "", "8733", "Eschenbach (SG)", 3342, 731, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1251, new VGemeindeImpl(1251, Module.SG, 88, "Gommiswald", "An das", "Gemeindesteueramt", "", "8737", "Gommiswald", 3341, 730, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// This is the one entry whose two header strings and third string differ from the common
		// pattern, and the third string is non-empty here. Code that formats these fields has to
		// handle a filled third string, not only the empty one used by every other record.
		vgemeinden.put(1253, new VGemeindeImpl(1253, Module.SG, 88, "Rapperswil-Jona", "Steuerverwaltung", "Rapperswi-Jona", "St. Gallerstrasse 40", "8645", "Rapperswil-Jona", 3340, 735, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1255, new VGemeindeImpl(1255, Module.SG, 88, "Schmerikon", "An das", "Gemeindesteueramt", "", "8716", "Schmerikon", 3338, 737, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1256, new VGemeindeImpl(1256, Module.SG, 88, "Uznach", "An das", "Gemeindesteueramt", "", "8730", "Uznach", 3339, 738, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1257, new VGemeindeImpl(1257, Module.SG, 89, "Alt St. Johann", "An das", "Gemeindesteueramt", "", "9656", "Alt St. Johann", 3351, 739, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1258, new VGemeindeImpl(1258, Module.SG, 89, "Ebnat-Kappel", "An das", "Gemeindesteueramt", "", "9642", "Ebnat-Kappel", 3352, 740, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Entries 1259, 1260 and 1261 share the integer 3360, and 1260 and 1261 also share 742.
		// Different keys can therefore carry identical values in these positions, so those values
		// cannot be used to tell records apart. Only the map key and the names differ among these
		// three.
		vgemeinden.put(1259, new VGemeindeImpl(1259, Module.SG, 89, "Nesslau (Krummenau-Neu St. J.)", "An das", "Gemeindesteueramt", "", "9643", "Nesslau (Krummenau-Neu St. J.)", 3360, 741, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1260, new VGemeindeImpl(1260, Module.SG, 89, "Nesslau", "An das", "Gemeindesteueramt", "", "9650", "Nesslau", 3360, 742, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1261, new VGemeindeImpl(1261, Module.SG, 89, "Nesslau (Stein)", "An das", "Gemeindesteueramt", "", "9655", "Nesslau (Stein)", 3360, 742, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1262, new VGemeindeImpl(1262, Module.SG, 89, "Wildhaus-Alt St. Johann", "An das", "Gemeindesteueramt", "", "9658", "Wildhaus-Alt St. Johann", 3359, 744, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Keys 1263 and 1268 both carry 750 as the second integer, although their first integers
		// differ (3371 and 3376). This is another case where a value is not unique across records.
		vgemeinden.put(1263, new VGemeindeImpl(1263, Module.SG, 90, "Neckertal (Brunnadern)", "An das", "Gemeindesteueramt", "", "9125", "Neckertal (Brunnadern)", 3371, 750, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1264, new VGemeindeImpl(1264, Module.SG, 90, "Hemberg", "An das", "Gemeindesteueramt", "", "9633", "Hemberg", 3372, 746, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1265, new VGemeindeImpl(1265, Module.SG, 90, "Krinau", "An das", "Gemeindesteueramt", "", "9622", "Krinau", 3373, 747, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1266, new VGemeindeImpl(1266, Module.SG, 90, "Lichtensteig", "An das", "Gemeindesteueramt", "", "9620", "Lichtensteig", 3374, 748, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1267, new VGemeindeImpl(1267, Module.SG, 90, "Oberhelfenschwil", "An das", "Gemeindesteueramt", "", "9621", "Oberhelfenschwil", 3375, 749, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1268, new VGemeindeImpl(1268, Module.SG, 90, "Neckertal (St. Peterzell)", "An das", "Gemeindesteueramt", "", "9127", "Neckertal (St. Peterzell)", 3376, 750, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1269, new VGemeindeImpl(1269, Module.SG, 90, "Wattwil", "An das", "Gemeindesteueramt", "", "9630", "Wattwil", 3379, 751, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1270, new VGemeindeImpl(1270, Module.SG, 91, "Bütschwil-Ganterschwil", "An das", "Gemeindesteueramt", "", "9606", "Bütschwil-Ganterschwil", 3395, 752, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1271, new VGemeindeImpl(1271, Module.SG, 91, "Kirchberg (SG)", "An das", "Gemeindesteueramt", "", "9533", "Kirchberg (SG)", 3392, 753, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1272, new VGemeindeImpl(1272, Module.SG, 91, "Lütisburg", "An das", "Gemeindesteueramt", "", "9604", "Lütisburg", 3393, 754, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1273, new VGemeindeImpl(1273, Module.SG, 91, "Mosnang", "An das", "Gemeindesteueramt", "", "9607", "Mosnang", 3394, 755, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1274, new VGemeindeImpl(1274, Module.SG, 92, "Degersheim", "An das", "Gemeindesteueramt", "", "9113", "Degersheim", 3401, 756, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1275, new VGemeindeImpl(1275, Module.SG, 92, "Flawil", "An das", "Gemeindesteueramt", "", "9230", "Flawil", 3402, 757, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// This record is filed under group 92, while key 1270, whose name it extends, is in group
		// 91. Both carry 3395 as the first integer. Grouping by the third argument and grouping by
		// the first integer can therefore give different sets.
		vgemeinden.put(1276, new VGemeindeImpl(1276, Module.SG, 92, "Bütschwil-Ganterschwil (Ganterschwil)", "An das", "Gemeindesteueramt", "", "9608", "Bütschwil-Ganterschwil (Ganterschwil)", 3395, 758, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1277, new VGemeindeImpl(1277, Module.SG, 92, "Jonschwil", "An das", "Gemeindesteueramt", "", "9243", "Jonschwil", 3405, 759, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1278, new VGemeindeImpl(1278, Module.SG, 92, "Neckertal (Mogelsberg-Necker)", "An das", "Gemeindesteueramt", "", "9122", "Neckertal (Mogelsberg-Necker)", 3406, 760, 24, 24, 3, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1279, new VGemeindeImpl(1279, Module.SG, 92, "Oberuzwil", "An das", "Gemeindesteueramt", "", "9242", "Oberuzwil", 3407, 761, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1280, new VGemeindeImpl(1280, Module.SG, 92, "Uzwil", "An das", "Gemeindesteueramt", "", "9240", "Uzwil", 3408, 762, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Group 93 entries, and two of the four entries in group 94, carry 1 in the small-integer
		// position. The small integer takes the values 0, 1, 2 and 3 across the table.
		vgemeinden.put(1282, new VGemeindeImpl(1282, Module.SG, 93, "Niederbüren", "An das", "Gemeindesteueramt", "", "9246", "Niederbüren", 3422, 764, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1283, new VGemeindeImpl(1283, Module.SG, 93, "Niederhelfenschwil", "An das", "Gemeindesteueramt", "", "9527", "Niederhelfenschwil", 3423, 765, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1284, new VGemeindeImpl(1284, Module.SG, 93, "Oberbüren", "An das", "Gemeindesteueramt", "", "9245", "Oberbüren", 3424, 766, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1285, new VGemeindeImpl(1285, Module.SG, 93, "Wil (SG)", "An das", "Gemeindesteueramt", "", "9500", "Wil (SG)", 3427, 767, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1286, new VGemeindeImpl(1286, Module.SG, 93, "Zuzwil (SG)", "An das", "Gemeindesteueramt", "", "9524", "Zuzwil (SG)", 3426, 768, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1287, new VGemeindeImpl(1287, Module.SG, 94, "Andwil (SG)", "An das", "Gemeindesteueramt", "", "9204", "Andwil (SG)", 3441, 769, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1288, new VGemeindeImpl(1288, Module.SG, 94, "Gaiserwald", "An das", "Gemeindesteueramt", "", "9030", "Gaiserwald", 3442, 770, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1289, new VGemeindeImpl(1289, Module.SG, 94, "Gossau (SG)", "An das", "Gemeindesteueramt", "", "9200", "Gossau (SG)", 3443, 771, 24, 24, 1, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(1290, new VGemeindeImpl(1290, Module.SG, 94, "Waldkirch", "An das", "Gemeindesteueramt", "", "9205", "Waldkirch", 3444, 772, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// From key 3191 on, most names take the form of a main name followed by a part in
		// brackets. Most of these records repeat the group number, postal code and integer pair of
		// the entry carrying the main name. Here, Altstätten (Lienz) repeats 77, "9450" and 3251,
		// 704 from key 1141. These entries differ from that entry in the small-integer position,
		// which is 0 here.
		vgemeinden.put(3191, new VGemeindeImpl(3191, Module.SG, 77, "Altstätten (Lienz)", "An das", "Gemeindesteueramt", "", "9450", "Altstätten (Lienz)", 3251, 704, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3192, new VGemeindeImpl(3192, Module.SG, 77, "Altstätten (Lüchingen)", "An das", "Gemeindesteueramt", "", "9450", "Altstätten (Lüchingen)", 3251, 704, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3193, new VGemeindeImpl(3193, Module.SG, 87, "Amden (Fli (Weesen))", "An das", "Gemeindesteueramt", "", "8873", "Amden (Fli (Weesen))", 3311, 724, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3194, new VGemeindeImpl(3194, Module.SG, 76, "Au (Heerbrugg)", "An das", "Gemeindesteueramt", "", "9434", "Au (Heerbrugg)", 3231, 696, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3195, new VGemeindeImpl(3195, Module.SG, 76, "Balgach (Heerbrugg)", "An das", "Gemeindesteueramt", "", "9436", "Balgach (Heerbrugg)", 3232, 697, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3196, new VGemeindeImpl(3196, Module.SG, 76, "Berneck (Heerbrugg)", "An das", "Gemeindesteueramt", "", "9442", "Berneck (Heerbrugg)", 3233, 698, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3197, new VGemeindeImpl(3197, Module.SG, 92, "Degersheim (Wolfertswil-Magdenau)", "An das", "Gemeindesteueramt", "", "9113", "Degersheim (Wolfertswil-Magdenau)", 3401, 756, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3198, new VGemeindeImpl(3198, Module.SG, 75, "Eggersriet (Grub SG)", "An das", "Gemeindesteueramt", "", "9034", "Eggersriet (Grub SG)", 3212, 688, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3201, new VGemeindeImpl(3201, Module.SG, 94, "Gaiserwald (Abtwil)", "An das", "Gemeindesteueramt", "", "9030", "Gaiserwald (Abtwil)", 3442, 770, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3202, new VGemeindeImpl(3202, Module.SG, 94, "Gaiserwald (Engelburg)", "An das", "Gemeindesteueramt", "", "9030", "Gaiserwald (Engelburg)", 3442, 770, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3203, new VGemeindeImpl(3203, Module.SG, 94, "Gossau (Arnegg (Andwil))", "An das", "Gemeindesteueramt", "", "9200", "Gossau (Arnegg (Andwil))", 3443, 771, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3204, new VGemeindeImpl(3204, Module.SG, 91, "Kirchberg (Bazenheid)", "An das", "Gemeindesteueramt", "", "9533", "Kirchberg (Bazenheid)", 3392, 753, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3205, new VGemeindeImpl(3205, Module.SG, 91, "Kirchberg (Gähwil)", "An das", "Gemeindesteueramt", "", "9533", "Kirchberg (Gähwil)", 3392, 753, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3206, new VGemeindeImpl(3206, Module.SG, 86, "Mels (Weisstannen)", "An das", "Gemeindesteueramt", "", "8887", "Mels (Weisstannen)", 3293, 718, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3207, new VGemeindeImpl(3207, Module.SG, 91, "Mosnang (Libingen)", "An das", "Gemeindesteueramt", "", "9607", "Mosnang (Libingen)", 3394, 755, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3208, new VGemeindeImpl(3208, Module.SG, 91, "Mosnang (Mühlrüti)", "An das", "Gemeindesteueramt", "", "9607", "Mosnang (Mühlrüti)", 3394, 755, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3210, new VGemeindeImpl(3210, Module.SG, 93, "Niederhelfenschwil (Lenggenwil)", "An das", "Gemeindesteueramt", "", "9527", "Niederhelfenschwil (Lenggenwil)", 3423, 765, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3211, new VGemeindeImpl(3211, Module.SG, 93, "Oberbüren (Niederwil)", "An das", "Gemeindesteueramt", "", "9245", "Oberbüren (Niederwil)", 3424, 766, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3212, new VGemeindeImpl(3212, Module.SG, 93, "Oberbüren (Sonnental)", "An das", "Gemeindesteueramt", "", "9245", "Oberbüren (Sonnental)", 3424, 766, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3213, new VGemeindeImpl(3213, Module.SG, 77, "Oberriet (Kobelwald)", "An das", "Gemeindesteueramt", "", "9463", "Oberriet (Kobelwald)", 3254, 707, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3214, new VGemeindeImpl(3214, Module.SG, 77, "Oberriet (Kriessern)", "An das", "Gemeindesteueramt", "", "9463", "Oberriet (Kriessern)", 3254, 707, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3215, new VGemeindeImpl(3215, Module.SG, 77, "Oberriet (Montlingen)", "An das", "Gemeindesteueramt", "", "9463", "Oberriet (Montlingen)", 3254, 707, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3216, new VGemeindeImpl(3216, Module.SG, 92, "Oberuzwil (Bichwil)", "An das", "Gemeindesteueramt", "", "9242", "Oberuzwil (Bichwil)", 3407, 761, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3217, new VGemeindeImpl(3217, Module.SG, 92, "Oberuzwil (Niederglatt)", "An das", "Gemeindesteueramt", "", "9242", "Oberuzwil (Niederglatt)", 3407, 761, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3218, new VGemeindeImpl(3218, Module.SG, 86, "Pfäfers (Valens-Vasön)", "An das", "Gemeindesteueramt", "", "7312", "Pfäfers (Valens-Vasön)", 3294, 719, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3219, new VGemeindeImpl(3219, Module.SG, 86, "Pfäfers (Vättis)", "An das", "Gemeindesteueramt", "", "7312", "Pfäfers (Vättis)", 3294, 719, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3220, new VGemeindeImpl(3220, Module.SG, 86, "Quarten (Mols)", "An das", "Gemeindesteueramt", "", "8883", "Quarten (Mols)", 3295, 720, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3221, new VGemeindeImpl(3221, Module.SG, 86, "Quarten (Murg)", "An das", "Gemeindesteueramt", "", "8883", "Quarten (Murg)", 3295, 720, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3222, new VGemeindeImpl(3222, Module.SG, 87, "Schänis (Maseltrangen)", "An das", "Gemeindesteueramt", "", "8718", "Schänis (Maseltrangen)", 3315, 728, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3223, new VGemeindeImpl(3223, Module.SG, 85, "Sennwald (Salez-Haag)", "An das", "Gemeindesteueramt", "", "9466", "Sennwald (Salez-Haag)", 3274, 713, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3224, new VGemeindeImpl(3224, Module.SG, 85, "Sennwald (Sax-Frümsen)", "An das", "Gemeindesteueramt", "", "9466", "Sennwald (Sax-Frümsen)", 3274, 713, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Keys 3225, 3226 and 3227 each repeat group 74, postal code "9000", the longer header
		// string and the pair 3203, 685 from key 1122. Only the name suffix and the key differ. A
		// caller that needs one record per integer pair would therefore have to remove duplicates
		// itself.
		vgemeinden.put(3225, new VGemeindeImpl(3225, Module.SG, 74, "St. Gallen C", "An das", "Steueramt der Stadt St. Gallen", "", "9000", "St. Gallen C", 3203, 685, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3226, new VGemeindeImpl(3226, Module.SG, 74, "St. Gallen O", "An das", "Steueramt der Stadt St. Gallen", "", "9000", "St. Gallen O", 3203, 685, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3227, new VGemeindeImpl(3227, Module.SG, 74, "St. Gallen W", "An das", "Steueramt der Stadt St. Gallen", "", "9000", "St. Gallen W", 3203, 685, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3229, new VGemeindeImpl(3229, Module.SG, 76, "Thal (Altenrhein)", "An das", "Gemeindesteueramt", "", "9425", "Thal (Altenrhein)", 3237, 702, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3230, new VGemeindeImpl(3230, Module.SG, 76, "Thal (Buchen-Staad)", "An das", "Gemeindesteueramt", "", "9425", "Thal (Buchen-Staad)", 3237, 702, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3231, new VGemeindeImpl(3231, Module.SG, 94, "Waldkirch (Bernhardzell)", "An das", "Gemeindesteueramt", "", "9205", "Waldkirch (Bernhardzell)", 3444, 772, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3232, new VGemeindeImpl(3232, Module.SG, 86, "Walenstadt (Berschis)", "An das", "Gemeindesteueramt", "", "8880", "Walenstadt (Berschis)", 3298, 723, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3233, new VGemeindeImpl(3233, Module.SG, 86, "Walenstadt (Tscherlach)", "An das", "Gemeindesteueramt", "", "8880", "Walenstadt (Tscherlach)", 3298, 723, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3234, new VGemeindeImpl(3234, Module.SG, 85, "Wartau (Azmoos-Trübbach)", "An das", "Gemeindesteueramt", "", "9478", "Wartau (Azmoos-Trübbach)", 3276, 715, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Unlike the bracketed names around it, this name joins its parts with a hyphen. It still
		// carries the group, postal code and integer pair of Wartau at key 1233. Code that splits
		// names on brackets would not find a suffix here.
		vgemeinden.put(3235, new VGemeindeImpl(3235, Module.SG, 85, "Wartau-Gretschins", "An das", "Gemeindesteueramt", "", "9478", "Wartau-Gretschins", 3276, 715, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3236, new VGemeindeImpl(3236, Module.SG, 90, "Wattwil (Bunt (Lichtensteig))", "An das", "Gemeindesteueramt", "", "9630", "Wattwil (Bunt (Lichtensteig))", 3379, 751, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3237, new VGemeindeImpl(3237, Module.SG, 90, "Wattwil (Ricken)", "An das", "Gemeindesteueramt", "", "9630", "Wattwil (Ricken)", 3379, 751, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3238, new VGemeindeImpl(3238, Module.SG, 93, "Zuzwil (Züberwangen)", "An das", "Gemeindesteueramt", "", "9524", "Zuzwil (Züberwangen)", 3426, 768, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3264, new VGemeindeImpl(3264, Module.SG, 91, "Kirchberg (Mühlrüti)", "An das", "Gemeindesteueramt", "", "9533", "Kirchberg (Mühlrüti)", 3392, 753, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// This record does not repeat another entry's integer pair: it has 3378 and 1643, while
		// the other Neckertal records (1263, 1268, 1278) have 3371/750, 3376/750 and 3406/760. Its
		// small integer is 0, like the other records keyed from 3191 to 3265.
		vgemeinden.put(3265, new VGemeindeImpl(3265, Module.SG, 90, "Neckertal", "An das", "Gemeindesteueramt", "", "9122", "Neckertal", 3378, 1643, 24, 24, 0, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// Keys 3356 to 3362 follow the bracketed-name pattern, but they carry 2 in the
		// small-integer position, not the 0 used by keys 3191 to 3265. Keys 3356 to 3359 also
		// share postal code "8725", which differs from "8737" on Gommiswald at key 1251, although
		// the group and integer pair match.
		vgemeinden.put(3356, new VGemeindeImpl(3356, Module.SG, 88, "Gommiswald (Rieden)", "An das", "Gemeindesteueramt", "", "8725", "Gommiswald (Rieden)", 3341, 730, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3357, new VGemeindeImpl(3357, Module.SG, 88, "Gommiswald (Ernetschwi)", "An das", "Gemeindesteueramt", "", "8725", "Gommiswald (Ernetschwi)", 3341, 730, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3358, new VGemeindeImpl(3358, Module.SG, 88, "Gommiswald (Ricken)", "An das", "Gemeindesteueramt", "", "8725", "Gommiswald (Ricken)", 3341, 730, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3359, new VGemeindeImpl(3359, Module.SG, 88, "Gommiswald (Gebertingen)", "An das", "Gemeindesteueramt", "", "8725", "Gommiswald (Gebertingen)", 3341, 730, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3360, new VGemeindeImpl(3360, Module.SG, 88, "Eschenbach (Goldingen)", "An das", "Gemeindesteueramt", "", "8733", "Eschenbach (Goldingen)", 3342, 731, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		vgemeinden.put(3361, new VGemeindeImpl(3361, Module.SG, 88, "Eschenbach (St. Gallenkappel)", "An das", "Gemeindesteueramt", "", "8733", "Eschenbach (St. Gallenkappel)", 3342, 731, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
		// This is the last put. If a later put reused an existing key, HashMap would replace the
		// earlier record without any warning. Each key in the static block above is distinct, so
		// the map ends up with 137 entries, one per put.
		vgemeinden.put(3362, new VGemeindeImpl(3362, Module.SG, 88, "Eschenbach (Walde)", "An das", "Gemeindesteueramt", "", "8733", "Eschenbach (Walde)", 3342, 731, 24, 24, 2, 0, 0.0, WGemeindenSG.class, GemeindeSteuerFuesseSG.class));
	}
	
	
	/**
	 * Looks the id up directly in the shared map. The int argument is boxed to Integer for
	 * HashMap.get, so equal numbers find the same entry. An id with no entry, such as 1245 or 0,
	 * returns null, not an exception, so callers must check the result. The returned object is the
	 * same record held in the map, not a copy.
	 */
	public IVGemeinde getVGemeinde(int vgemeindeId) {
		return vgemeinden.get(vgemeindeId);
	}


	/**
	 * Builds a new result on every call, so a caller can reorder the list or add and remove
	 * elements without changing the shared map. The elements are still the shared record objects.
	 */
	public List<IVGemeinde> getVGemeinden() {
		// The copy is needed because HashMap.values() is a live view of the map. Sorting that view
		// is not possible, and HashMap iteration order is not defined. Taking the values into a
		// fresh ArrayList gives a list that can be sorted and that the map no longer controls.
		ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
		// Orders the copy with the comparator set to its Name field, so the order a caller sees
		// comes from that comparator, not from the keys. Collections.sort is stable, so records
		// that the comparator ranks as equal keep the order in which HashMap returned them. That
		// order can differ between runs or JVMs.
		Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));		
		// Returns a list of all 137 records each time. The list is never empty, because the static
		// block has already filled the map before this method can run.
		return retval;
	}
}
