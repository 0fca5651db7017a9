/*
 * Holds a fixed in-memory table of 171 records, built once when the class is initialised. Each
 * record is an IVGemeinde created by VGemeindeImpl and stored in a static HashMap under an int key
 * equal to its first constructor argument. Every record is built with Module.ZH and receives the
 * WGemeindenZH and GemeindeSteuerFuesseZH class literals. Callers reach the table through the two
 * IVGemeindeProvider methods: getVGemeinde looks one record up by key, and getVGemeinden returns
 * them all in a new list sorted with VGemeindeComparator. No shown code changes the map after the
 * static block, so every call sees the same records and no call order is required.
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
 * Both provider methods read the same static map, so every instance of this class serves identical
 * data. Creating instances costs nothing beyond the first use of the class, because the table is
 * built in the static initialiser rather than in a constructor.
 */
public class VGemeindenZH implements IVGemeindeProvider {
	/**
	 * The map is filled only inside the static block below. Java completes class initialisation
	 * before any other thread can use the class, so later readers see every entry that block put
	 * in. No shown code reassigns the field or writes to the map afterwards, which is why a plain
	 * HashMap serves concurrent reads here. The volatile modifier affects only the reference, not
	 * the map's contents.
	 */
	private static volatile HashMap<Integer,IVGemeinde> vgemeinden = new HashMap<Integer,IVGemeinde>();
		
	static {
		// Each put uses the same int as both the map key and the first VGemeindeImpl argument, so
		// getVGemeinde(n) returns the record whose first argument is n. If a later line reused a
		// key, HashMap.put would replace the earlier record silently, and the map would hold fewer
		// than 171 entries. The eleventh argument starts at 1171 here and rises by exactly one on
		// each following line, reaching 1341 on the last line: 1341 - 1171 + 1 = 171, one per
		// entry.
		vgemeinden.put(1, new VGemeindeImpl(1,Module.ZH,1,"Aeugst am Albis","An das","Gemeindesteueramt","Dorfstrasse 22 Postfach","8914","Aeugst am Albis",1,1171,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2, new VGemeindeImpl(2,Module.ZH,1,"Affoltern am Albis","An das","Gemeindesteueramt","Marktplatz 1","8910","Affoltern am Albis",2,1172,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(3, new VGemeindeImpl(3,Module.ZH,1,"Bonstetten","An das","Gemeindesteueramt","Postfach 88","8906","Bonstetten",3,1173,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(4, new VGemeindeImpl(4,Module.ZH,1,"Hausen am Albis","An das","Gemeindesteueramt","Postfach 71","8915","Hausen am Albis",4,1174,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(5, new VGemeindeImpl(5,Module.ZH,1,"Hedingen","An das","Gemeindesteueramt","Zürcherstrasse 27","8908","Hedingen",5,1175,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// Keys need not be contiguous. This group jumps from key 5 to key 17, so getVGemeinde(6)
		// through getVGemeinde(16) find nothing and return null. The tenth argument, however,
		// carries on without a gap: it is 5 on the line before and 6 here.
		vgemeinden.put(17, new VGemeindeImpl(17,Module.ZH,1,"Kappel am Albis","An das","Gemeindesteueramt","Rifferswilerstrasse","8926","Kappel am Albis",6,1176,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(18, new VGemeindeImpl(18,Module.ZH,1,"Knonau","An das","Gemeindesteueramt","","8934","Knonau",7,1177,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(19, new VGemeindeImpl(19,Module.ZH,1,"Maschwanden","An das","Gemeindesteueramt","Dorfstrasse","8933","Maschwanden",8,1178,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(20, new VGemeindeImpl(20,Module.ZH,1,"Mettmenstetten","An das","Gemeindesteueramt","Albisstrasse 2","8932","Mettmenstetten",9,1179,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(21, new VGemeindeImpl(21,Module.ZH,1,"Obfelden","An das","Gemeindesteueramt","Dorfstrasse 66","8912","Obfelden",10,1180,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(22, new VGemeindeImpl(22,Module.ZH,1,"Ottenbach","An das","Gemeindesteueramt","Affolternstrasse 3","8913","Ottenbach",11,1181,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(23, new VGemeindeImpl(23,Module.ZH,1,"Rifferswil","An das","Gemeindesteueramt","Jonenbachstrasse","8911","Rifferswil",12,1182,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(24, new VGemeindeImpl(24,Module.ZH,1,"Stallikon","An das","Gemeindesteueramt","Postfach 72","8143","Stallikon",13,1183,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// This line closes the first run of entries, all sharing 1 as the third argument. Their
		// tenth arguments run from 1 to 14 across keys 1 to 5, 17 to 24 and 500, so that argument
		// follows line order, not the key.
		vgemeinden.put(500, new VGemeindeImpl(500,Module.ZH,1,"Wettswil am Albis","An das","Gemeindesteueramt","Ettenbergstrasse 1","8907","Wettswil am Albis",14,1184,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The third argument changes to 33 here, and the tenth argument restarts at 21 rather than
		// continuing from 14. Each later change of the third argument restarts the tenth at the
		// next value ending in 1 (51, 81, 111, 131, 151, 171, 191, 211, 241, 261). Within a run it
		// then rises by one per line.
		vgemeinden.put(501, new VGemeindeImpl(501,Module.ZH,33,"Adlikon","An das","Gemeindesteueramt","","8452","Adlikon",21,1185,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(502, new VGemeindeImpl(502,Module.ZH,33,"Benken","An das","Gemeindesteueramt","Landstrasse","8463","Benken",22,1186,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(503, new VGemeindeImpl(503,Module.ZH,33,"Berg am Irchel","An das","Gemeindesteueramt","Winkel 13","8415","Berg am Irchel",23,1187,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(504, new VGemeindeImpl(504,Module.ZH,33,"Buch am Irchel","An das","Gemeindesteueramt","Kirchstrasse 1","8414","Buch am Irchel",24,1188,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(505, new VGemeindeImpl(505,Module.ZH,33,"Dachsen","An das","Gemeindesteueramt","Dorfstrasse 16","8447","Dachsen",25,1189,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(506, new VGemeindeImpl(506,Module.ZH,33,"Dorf","An das","Gemeindesteueramt","Gemeindekanzlei","8458","Dorf",26,1190,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(507, new VGemeindeImpl(507,Module.ZH,33,"Feuerthalen","An das","Gemeindesteueramt","Trüllergasse 6","8245","Feuerthalen",27,1191,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(508, new VGemeindeImpl(508,Module.ZH,33,"Flaach","An das","Gemeindesteueramt","Wesenplatz 1","8416","Flaach",28,1192,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(509, new VGemeindeImpl(509,Module.ZH,33,"Flurlingen","An das","Gemeindesteueramt","Dorfstrasse 36","8247","Flurlingen",29,1193,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(510, new VGemeindeImpl(510,Module.ZH,33,"Andelfingen","An das","Gemeindesteueramt","Thurtalstrasse 9","8450","Andelfingen",30,1194,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// Another jump in keys, from 510 to 714, leaves a range for which getVGemeinde returns
		// null. The eleventh argument is unaffected and continues at 1195.
		vgemeinden.put(714, new VGemeindeImpl(714,Module.ZH,33,"Henggart","An das","Gemeindesteueramt","Postfach","8444","Henggart",31,1195,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(715, new VGemeindeImpl(715,Module.ZH,33,"Humlikon","An das","Gemeindesteueramt","Andelfingerstrasse 5","8457","Humlikon",32,1196,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(716, new VGemeindeImpl(716,Module.ZH,33,"Kleinandelfingen","An das","Gemeindesteueramt","Postfach","8451","Kleinandelfingen",33,1197,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(717, new VGemeindeImpl(717,Module.ZH,33,"Laufen-Uhwiesen","An das","Gemeindesteueramt","","8248","Laufen-Uhwiesen",34,1198,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(718, new VGemeindeImpl(718,Module.ZH,33,"Marthalen","An das","Gemeindesteueramt","Postfach","8460","Marthalen",35,1199,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(719, new VGemeindeImpl(719,Module.ZH,33,"Oberstammheim","An das","Gemeindesteueramt","Hauptstrasse 46","8477","Oberstammheim",36,1200,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(720, new VGemeindeImpl(720,Module.ZH,33,"Ossingen","An das","Gemeindesteueramt","Truttikerstrasse 7","8475","Ossingen",37,1201,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(721, new VGemeindeImpl(721,Module.ZH,33,"Rheinau","An das","Gemeindesteueramt","Schulstrasse 11","8462","Rheinau",38,1202,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(722, new VGemeindeImpl(722,Module.ZH,33,"Thalheim an der Thur","An das","Gemeindesteueramt","","8478","Thalheim an der Thur",39,1203,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// Keys skip from 722 to 737 while the third argument stays 33 and the tenth goes from 39
		// to 40. Adding an entry inside a run therefore means choosing an unused key and adjusting
		// the sequential arguments by hand; nothing in this class derives them.
		vgemeinden.put(737, new VGemeindeImpl(737,Module.ZH,33,"Trüllikon","An das","Gemeindesteueramt","Diessenhoferstrasse 13","8466","Trüllikon",40,1204,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(738, new VGemeindeImpl(738,Module.ZH,33,"Truttikon","An das","Gemeindesteueramt","","8467","Truttikon",41,1205,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(739, new VGemeindeImpl(739,Module.ZH,33,"Unterstammheim","An das","Gemeindesteueramt","","8476","Unterstammheim",42,1206,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(740, new VGemeindeImpl(740,Module.ZH,33,"Volken","Gemeindesteueramt","Volken","Flaachtalstrasse 17","8459","Volken",43,1207,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(741, new VGemeindeImpl(741,Module.ZH,33,"Waltalingen","An das","Gemeindesteueramt","","8468","Waltalingen",44,1208,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The third argument becomes 47 and the tenth restarts at 51. This run uses keys 742 to
		// 746, 1014 to 1021 and 1028 to 1036, which gives 22 lines with tenth arguments 51 to 72.
		vgemeinden.put(742, new VGemeindeImpl(742,Module.ZH,47,"Bachenbülach","An das","Gemeindesteueramt","Schulhausstrasse 1","8184","Bachenbülach",51,1209,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(743, new VGemeindeImpl(743,Module.ZH,47,"Bassersdorf","An das","Gemeindesteueramt","Karl Hügin-Platz 1","8303","Bassersdorf",52,1210,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(744, new VGemeindeImpl(744,Module.ZH,47,"Bülach","An das","Gemeindesteueramt","Marktgasse 27 - 28","8180","Bülach",53,1211,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The fourteenth argument is 2 here, where most lines pass 3. Within this run it is also 2
		// for keys 1020, 1030 and 1033; every other line in the run passes 3. The twelfth and
		// thirteenth arguments are 3 on every line of the table.
		vgemeinden.put(745, new VGemeindeImpl(745,Module.ZH,47,"Dietlikon","An das","Gemeindesteueramt","Bahnhofstrasse 60","8305","Dietlikon",54,1212,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(746, new VGemeindeImpl(746,Module.ZH,47,"Eglisau","An das","Gemeindesteueramt","Obergass 17","8193","Eglisau",55,1213,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The key jumps from 746 to 1014 in the middle of the run for third argument 47. The third
		// argument, not the key range, is what groups these lines.
		vgemeinden.put(1014, new VGemeindeImpl(1014,Module.ZH,47,"Embrach","An das","Gemeindesteueramt","Dorfstrasse 9","8424","Embrach",56,1214,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1015, new VGemeindeImpl(1015,Module.ZH,47,"Freienstein-Teufen","An das","Gemeindesteueramt","Dorfstrasse 7","8427","Freienstein-Teufen",57,1215,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1016, new VGemeindeImpl(1016,Module.ZH,47,"Glattfelden","An das","Gemeindesteueramt","Dorfstrasse 47","8192","Glattfelden",58,1216,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1017, new VGemeindeImpl(1017,Module.ZH,47,"Hochfelden","An das","Gemeindesteueramt","Postfach","8182","Hochfelden",59,1217,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1018, new VGemeindeImpl(1018,Module.ZH,47,"Höri","An das","Gemeindesteueramt","Wehntalerstrasse  46","8181","Höri",60,1218,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1019, new VGemeindeImpl(1019,Module.ZH,47,"Hüntwangen","An das","Gemeindesteueramt","Dorfstrasse 41","8194","Hüntwangen",61,1219,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1020, new VGemeindeImpl(1020,Module.ZH,47,"Kloten","An das","Gemeindesteueramt","Kirchgasse 7","8302","Kloten",62,1220,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1021, new VGemeindeImpl(1021,Module.ZH,47,"Lufingen","An das","Gemeindesteueramt","Mülistrasse 11","8426","Lufingen",63,1221,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1028, new VGemeindeImpl(1028,Module.ZH,47,"Nürensdorf","An das","Gemeindesteueramt","Kanzleistrasse 2","8309","Nürensdorf",64,1222,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1029, new VGemeindeImpl(1029,Module.ZH,47,"Oberembrach","An das","Gemeindesteueramt","Pfungenerstrasse 11","8425","Oberembrach",65,1223,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1030, new VGemeindeImpl(1030,Module.ZH,47,"Opfikon","An das","Gemeindesteueramt","Oberhauserstrasse 25","8152","Opfikon",66,1224,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1031, new VGemeindeImpl(1031,Module.ZH,47,"Rafz","An das","Gemeindesteueramt","Dorfstrasse 7","8197","Rafz",67,1225,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1032, new VGemeindeImpl(1032,Module.ZH,47,"Rorbas","An das","Gemeindesteueramt","","8427","Rorbas",68,1226,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1033, new VGemeindeImpl(1033,Module.ZH,47,"Wallisellen","An das","Gemeindesteueramt","Zentralstrasse 9","8304","Wallisellen",69,1227,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1034, new VGemeindeImpl(1034,Module.ZH,47,"Wasterkingen","An das","Gemeindesteueramt","Vorwiesenstrasse 172","8195","Wasterkingen",70,1228,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1035, new VGemeindeImpl(1035,Module.ZH,47,"Wil","An das","Gemeindesteueramt","Dorfstrasse 15","8196","Wil",71,1229,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1036, new VGemeindeImpl(1036,Module.ZH,47,"Winkel","An das","Gemeindesteueramt","Dorfstrasse 2","8185","Winkel",72,1230,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The third argument becomes 70 and the tenth restarts at 81. This run ends with key 1145
		// and tenth argument 102, so it holds 22 entries.
		vgemeinden.put(1037, new VGemeindeImpl(1037,Module.ZH,70,"Bachs","An das","Gemeindesteueramt","Gemeindhusweg 8","8164","Bachs",81,1231,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1038, new VGemeindeImpl(1038,Module.ZH,70,"Boppelsen","An das","Gemeindesteueramt","Oberdorfstrasse 2","8113","Boppelsen",82,1232,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1039, new VGemeindeImpl(1039,Module.ZH,70,"Buchs","An das","Gemeindesteueramt","Badenerstrasse 1","8107","Buchs",83,1233,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1040, new VGemeindeImpl(1040,Module.ZH,70,"Dällikon","An das","Gemeindesteueramt","Schulstrasse 5","8108","Dällikon",84,1234,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1041, new VGemeindeImpl(1041,Module.ZH,70,"Dänikon","An das","Gemeindesteueramt","Oberdorfstrasse 1","8114","Dänikon",85,1235,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1042, new VGemeindeImpl(1042,Module.ZH,70,"Dielsdorf","An das","Gemeindesteueramt","Mühlestrasse 4","8157","Dielsdorf",86,1236,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1043, new VGemeindeImpl(1043,Module.ZH,70,"Hüttikon","An das","Gemeindesteueramt","Zürcherstrasse 22","8115","Hüttikon",87,1237,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1044, new VGemeindeImpl(1044,Module.ZH,70,"Neerach","An das","Gemeindesteueramt","Binzmühlestrasse 14","8173","Neerach",88,1238,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1045, new VGemeindeImpl(1045,Module.ZH,70,"Niederglatt","An das","Gemeindesteueramt","Grafschaftstrasse 55","8172","Niederglatt",89,1239,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1046, new VGemeindeImpl(1046,Module.ZH,70,"Niederhasli","An das","Gemeindesteueramt","Dorfstrasse 17","8155","Niederhasli",90,1240,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1047, new VGemeindeImpl(1047,Module.ZH,70,"Niederweningen","An das","Gemeindesteueramt","Alte Stationsstrasse 19","8166","Niederweningen",91,1241,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1101, new VGemeindeImpl(1101,Module.ZH,70,"Oberglatt","An das","Gemeindesteueramt","Rümlangstrasse 8","8154","Oberglatt",92,1242,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1102, new VGemeindeImpl(1102,Module.ZH,70,"Oberweningen","An das","Gemeindesteueramt","Dorfstrasse 6","8165","Oberweningen",93,1243,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1103, new VGemeindeImpl(1103,Module.ZH,70,"Otelfingen","An das","Gemeindesteueramt","Vorderdorfstrasse 40","8112","Otelfingen",94,1244,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1104, new VGemeindeImpl(1104,Module.ZH,70,"Regensberg","An das","Gemeindesteueramt","Unterburg 54","8158","Regensberg",95,1245,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1105, new VGemeindeImpl(1105,Module.ZH,70,"Regensdorf","An das","Gemeindesteueramt","Watterstrasse 114","8105","Regensdorf",96,1246,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1106, new VGemeindeImpl(1106,Module.ZH,70,"Rümlang","An das","Gemeindesteueramt","Glattalstrasse 201","8153","Rümlang",97,1247,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1107, new VGemeindeImpl(1107,Module.ZH,70,"Schleinikon","An das","Gemeindesteueramt","","8165","Schleinikon",98,1248,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1108, new VGemeindeImpl(1108,Module.ZH,70,"Schöfflisdorf","An das","Gemeindesteueramt","","8165","Schöfflisdorf",99,1249,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1109, new VGemeindeImpl(1109,Module.ZH,70,"Stadel","An das","Gemeindesteueramt","Zürcherstrasse 15","8174","Stadel",100,1250,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1110, new VGemeindeImpl(1110,Module.ZH,70,"Steinmaur","An das","Gemeindesteueramt","Hauptstrasse 22","8162","Steinmaur",101,1251,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1145, new VGemeindeImpl(1145,Module.ZH,70,"Weiach","An das","Gemeindesteueramt","Postfach 85","8187","Weiach",102,1252,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// A new run starts with third argument 78 and tenth argument 111. It continues to key 2452
		// and tenth argument 121, so it holds 11 entries; the keys jump from 1150 to 2447 in
		// between.
		vgemeinden.put(1146, new VGemeindeImpl(1146,Module.ZH,78,"Bäretswil","An das","Gemeindesteueramt","Schulhausstrasse 2","8344","Bäretswil",111,1253,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1147, new VGemeindeImpl(1147,Module.ZH,78,"Bubikon","An das","Gemeindesteueramt","Rutschbergstrasse 18","8608","Bubikon",112,1254,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1148, new VGemeindeImpl(1148,Module.ZH,78,"Dürnten","An das","Gemeindesteueramt","Rütistrasse 1","8635","Dürnten",113,1255,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1149, new VGemeindeImpl(1149,Module.ZH,78,"Fischenthal","An das","Gemeindesteueramt","Oberhof","8497","Fischenthal",114,1256,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(1150, new VGemeindeImpl(1150,Module.ZH,78,"Gossau","An das","Gemeindesteueramt","Berghofstrasse 4","8625","Gossau",115,1257,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2447, new VGemeindeImpl(2447,Module.ZH,78,"Grüningen","An das","Gemeindesteueramt","Stedtligass 12","8627","Grüningen",116,1258,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2448, new VGemeindeImpl(2448,Module.ZH,78,"Hinwil","An das","Gemeindesteueramt","Dürntnerstrasse 8","8340","Hinwil",117,1259,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2449, new VGemeindeImpl(2449,Module.ZH,78,"Rüti","An das","Gemeindesteueramt","Breitenhofstrasse 30","8630","Rüti",118,1260,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2450, new VGemeindeImpl(2450,Module.ZH,78,"Seegräben","An das","Gemeindesteueramt","Rutschbergstrasse","8607","Seegräben",119,1261,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2451, new VGemeindeImpl(2451,Module.ZH,78,"Wald","An das","Gemeindesteueramt","Bahnhofstrasse 6","8636","Wald",120,1262,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2452, new VGemeindeImpl(2452,Module.ZH,78,"Wetzikon","An das","Gemeindesteueramt","","8620","Wetzikon",121,1263,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The third argument becomes 156 and the tenth restarts at 131. This line's fifth and
		// sixth arguments differ from the pattern shared by most other lines, and the constructor
		// stores whatever strings it receives. The fourteenth argument is 2 here, as it is for six
		// other entries in this run.
		vgemeinden.put(2453, new VGemeindeImpl(2453,Module.ZH,156,"Adliswil","Stadt Adliswil","Steueramt","Zürichstrasse 12 Postfach","8134","Adliswil",131,1264,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2454, new VGemeindeImpl(2454,Module.ZH,156,"Hirzel","An das","Gemeindesteueramt","Bergstrasse 6","8816","Hirzel",132,1265,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2455, new VGemeindeImpl(2455,Module.ZH,156,"Horgen","An das","Gemeindesteueramt","Postfach","8810","Horgen",133,1266,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2456, new VGemeindeImpl(2456,Module.ZH,156,"Hütten","An das","Gemeindesteueramt","Dorfstrasse","8825","Hütten",134,1267,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2457, new VGemeindeImpl(2457,Module.ZH,156,"Kilchberg","An das","Gemeindesteueramt","Alte Landstrasse 110","8802","Kilchberg",135,1268,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2458, new VGemeindeImpl(2458,Module.ZH,156,"Langnau am Albis","An das","Gemeindesteueramt","Postfach","8135","Langnau am Albis",136,1269,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2459, new VGemeindeImpl(2459,Module.ZH,156,"Oberrieden","An das","Gemeindesteueramt","Alte Landstrasse 32","8942","Oberrieden",137,1270,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2460, new VGemeindeImpl(2460,Module.ZH,156,"Richterswil","An das","Gemeindesteueramt","Seestrasse 19","8805","Richterswil",138,1271,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2461, new VGemeindeImpl(2461,Module.ZH,156,"Rüschlikon","An das","Gemeindesteueramt","Pilgerweg 29","8803","Rüschlikon",139,1272,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2462, new VGemeindeImpl(2462,Module.ZH,156,"Schönenberg","An das","Gemeindesteueramt","Kirchrain 2","8824","Schönenberg",140,1273,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2463, new VGemeindeImpl(2463,Module.ZH,156,"Thalwil","An das","Gemeindesteueramt","Postfach 1531","8800","Thalwil",141,1274,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2464, new VGemeindeImpl(2464,Module.ZH,156,"Wädenswil","Stadt Wädenswil","Steueramt","Postfach","8820","Wädenswil",142,1275,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// For third argument 157 the tenth argument restarts at 151. Every line in this run, keys
		// 2465 to 2475, passes 2 as the fourteenth argument.
		vgemeinden.put(2465, new VGemeindeImpl(2465,Module.ZH,157,"Erlenbach","An das","Gemeindesteueramt","Seestrasse 59","8703","Erlenbach",151,1276,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2466, new VGemeindeImpl(2466,Module.ZH,157,"Herrliberg","An das","Gemeindesteueramt","Forchstrasse 9","8704","Herrliberg",152,1277,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2467, new VGemeindeImpl(2467,Module.ZH,157,"Hombrechtikon","An das","Gemeindesteueramt","Feldbachstrasse 12","8634","Hombrechtikon",153,1278,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2468, new VGemeindeImpl(2468,Module.ZH,157,"Küsnacht","An das","Gemeindesteueramt","Dorfplatz","8700","Küsnacht",154,1279,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2469, new VGemeindeImpl(2469,Module.ZH,157,"Männedorf","An das","Gemeindesteueramt","Bahnhofstrasse 6 / 11","8708","Männedorf",155,1280,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2470, new VGemeindeImpl(2470,Module.ZH,157,"Meilen","An das","Gemeindesteueramt","Dorfstrasse 100","8706","Meilen",156,1281,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2471, new VGemeindeImpl(2471,Module.ZH,157,"Oetwil am See","An das","Gemeindesteueramt","Willikonerstrasse 11","8618","Oetwil am See",157,1282,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2472, new VGemeindeImpl(2472,Module.ZH,157,"Stäfa","An das","Gemeindesteueramt","Goethestrasse 16","8712","Stäfa",158,1283,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2473, new VGemeindeImpl(2473,Module.ZH,157,"Uetikon am See","An das","Gemeindesteueramt","Weissenrainstrasse 20","8707","Uetikon am See",159,1284,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2474, new VGemeindeImpl(2474,Module.ZH,157,"Zumikon","An das","Gemeindesteueramt","Dorfplatz 1","8126","Zumikon",160,1285,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2475, new VGemeindeImpl(2475,Module.ZH,157,"Zollikon","An das","Gemeindesteueramt","Postfach 280","8702","Zollikon",161,1286,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The third argument becomes 158 and the tenth restarts at 171. This run spans keys 2476
		// and 2601 to 2611, with a jump between them. Every line in it passes 3 as the fourteenth
		// argument.
		vgemeinden.put(2476, new VGemeindeImpl(2476,Module.ZH,158,"Bauma","An das","Gemeindesteueramt","Dorfstrasse 41","8494","Bauma",171,1287,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2601, new VGemeindeImpl(2601,Module.ZH,158,"Fehraltorf","An das","Gemeindesteueramt","Kempttalstrasse 54","8320","Fehraltorf",172,1288,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2602, new VGemeindeImpl(2602,Module.ZH,158,"Hittnau","An das","Gemeindesteueramt","Jakob Stutzstrasse 50","8335","Hittnau",173,1289,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2603, new VGemeindeImpl(2603,Module.ZH,158,"Illnau-Effretikon","An das","Gemeindesteueramt","","8307","Illnau-Effretikon",174,1290,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2604, new VGemeindeImpl(2604,Module.ZH,158,"Kyburg","An das","Gemeindesteueramt","","8314","Kyburg",175,1291,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2605, new VGemeindeImpl(2605,Module.ZH,158,"Lindau","An das","Gemeindesteueramt","Tagelswangerstrasse 2","8315","Lindau",176,1292,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2606, new VGemeindeImpl(2606,Module.ZH,158,"Pfäffikon","An das","Gemeindesteueramt","Hochstrasse 1","8330","Pfäffikon",177,1293,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2607, new VGemeindeImpl(2607,Module.ZH,158,"Russikon","An das","Gemeindesteueramt","Kirchgasse 4","8332","Russikon",178,1294,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2608, new VGemeindeImpl(2608,Module.ZH,158,"Sternenberg","An das","Gemeindesteueramt","Postfach","8499","Sternenberg",179,1295,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2609, new VGemeindeImpl(2609,Module.ZH,158,"Weisslingen","An das","Gemeindesteueramt","Dorfstrasse 40","8484","Weisslingen",180,1296,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2610, new VGemeindeImpl(2610,Module.ZH,158,"Wila","An das","Gemeindesteueramt","Kugelgasse 2","8492","Wila",181,1297,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2611, new VGemeindeImpl(2611,Module.ZH,158,"Wildberg","An das","Gemeindesteueramt","Luegetenstrasse","8489","Wildberg",182,1298,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// For third argument 168 the tenth restarts at 191. All ten lines in this run, keys 2612
		// to 2621, pass 2 as the fourteenth argument.
		vgemeinden.put(2612, new VGemeindeImpl(2612,Module.ZH,168,"Dübendorf","An das","Gemeindesteueramt","Postfach","8600","Dübendorf",191,1299,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2613, new VGemeindeImpl(2613,Module.ZH,168,"Egg","An das","Gemeindesteueramt","Postfach 331","8132","Egg",192,1300,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2614, new VGemeindeImpl(2614,Module.ZH,168,"Fällanden","An das","Gemeindesteueramt","Postfach","8117","Fällanden",193,1301,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2615, new VGemeindeImpl(2615,Module.ZH,168,"Greifensee","An das","Gemeindesteueramt","Im Städtli, Postfach 78","8606","Greifensee",194,1302,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2616, new VGemeindeImpl(2616,Module.ZH,168,"Maur","An das","Gemeindesteueramt","Zürichstrasse 8","8124","Maur",195,1303,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2617, new VGemeindeImpl(2617,Module.ZH,168,"Mönchaltorf","An das","Gemeindesteueramt","Esslingerstrasse 2","8617","Mönchaltorf",196,1304,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2618, new VGemeindeImpl(2618,Module.ZH,168,"Schwerzenbach","An das","Gemeindesteueramt","Bahnhofstrasse 16","8603","Schwerzenbach",197,1305,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2619, new VGemeindeImpl(2619,Module.ZH,168,"Uster","An das","Gemeindesteueramt","Bahnhofstrasse 17","8610","Uster",198,1306,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2620, new VGemeindeImpl(2620,Module.ZH,168,"Volketswil","An das","Gemeindesteueramt","Postfach","8604","Volketswil",199,1307,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2621, new VGemeindeImpl(2621,Module.ZH,168,"Wangen-Brüttisellen","An das","Gemeindesteueramt","","8306","Wangen-Brüttisellen",200,1308,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// The third argument becomes 169 and the tenth restarts at 211. This is the longest run,
		// keys 2622 to 2642 with tenth arguments 211 to 231, which gives 21 entries.
		vgemeinden.put(2622, new VGemeindeImpl(2622,Module.ZH,169,"Altikon","An das","Gemeindesteueramt","Schloss","8479","Altikon",211,1309,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2623, new VGemeindeImpl(2623,Module.ZH,169,"Bertschikon","An das","Gemeindesteueramt","","8543","Bertschikon",212,1310,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2624, new VGemeindeImpl(2624,Module.ZH,169,"Brütten","An das","Gemeindesteueramt","Brüelgasse 5","8311","Brütten",213,1311,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2625, new VGemeindeImpl(2625,Module.ZH,169,"Dägerlen","An das","Gemeindesteueramt","Dorfstrasse 8","8471","Dägerlen",214,1312,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2626, new VGemeindeImpl(2626,Module.ZH,169,"Dättlikon","An das","Gemeindesteueramt","","8421","Dättlikon",215,1313,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2627, new VGemeindeImpl(2627,Module.ZH,169,"Dinhard","An das","Gemeindesteueramt","Welsikerstrasse 4","8474","Dinhard",216,1314,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2628, new VGemeindeImpl(2628,Module.ZH,169,"Elgg","Gemeinde Elgg","Steueramt","Lindenplatz 4","8353","Elgg",217,1315,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2629, new VGemeindeImpl(2629,Module.ZH,169,"Ellikon an der Thur","An das","Gemeindesteueramt","Oberdorf 81","8548","Ellikon an der Thur",218,1316,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2630, new VGemeindeImpl(2630,Module.ZH,169,"Elsau","An das","Gemeindesteueramt","Auwiesenstrasse 1","8352","Elsau",219,1317,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2631, new VGemeindeImpl(2631,Module.ZH,169,"Hagenbuch","An das","Gemeindesteueramt","Dorfplatz 1","8523","Hagenbuch",220,1318,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2632, new VGemeindeImpl(2632,Module.ZH,169,"Hettlingen","An das","Gemeindesteueramt","Stationsstrasse 1","8442","Hettlingen",221,1319,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2633, new VGemeindeImpl(2633,Module.ZH,169,"Hofstetten","An das","Gemeindesteueramt","","8354","Hofstetten",222,1320,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2634, new VGemeindeImpl(2634,Module.ZH,169,"Neftenbach","An das","Gemeindesteueramt","Postfach 332","8413","Neftenbach",223,1321,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2635, new VGemeindeImpl(2635,Module.ZH,169,"Pfungen","An das","Gemeindesteueramt","Dorfstrasse 25","8422","Pfungen",224,1322,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2636, new VGemeindeImpl(2636,Module.ZH,169,"Rickenbach","An das","Gemeindesteueramt","Hauptstrasse 9","8545","Rickenbach",225,1323,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2637, new VGemeindeImpl(2637,Module.ZH,169,"Schlatt","An das","Gemeindesteueramt","","8418","Schlatt",226,1324,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2638, new VGemeindeImpl(2638,Module.ZH,169,"Seuzach","An das","Gemeindesteueramt","Stationsstrasse 1","8472","Seuzach",227,1325,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2639, new VGemeindeImpl(2639,Module.ZH,169,"Turbenthal","An das","Gemeindesteueramt","Postfach 132","8488","Turbenthal",228,1326,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2640, new VGemeindeImpl(2640,Module.ZH,169,"Wiesendangen","An das","Gemeindesteueramt","Schulstrasse 20","8542","Wiesendangen",229,1327,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// Within the run for third argument 169, only this line passes 2 as the fourteenth
		// argument. Every other line in that run passes 3.
		vgemeinden.put(2641, new VGemeindeImpl(2641,Module.ZH,169,"Winterthur","An das","Steueramt der Stadt Winterthur","Postfach 128","8402","Winterthur",230,1328,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2642, new VGemeindeImpl(2642,Module.ZH,169,"Zell","An das","Gemeindesteueramt Zell","Spiegelacker 5","8487","Zell",231,1329,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// For third argument 170 the tenth restarts at 241. The run covers keys 2643 to 2653. The
		// fourteenth argument is 2 for keys 2645, 2649 and 2652 and 3 for the rest.
		vgemeinden.put(2643, new VGemeindeImpl(2643,Module.ZH,170,"Aesch","An das","Gemeindesteueramt","Dorfstrasse 3","8904","Aesch",241,1330,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2644, new VGemeindeImpl(2644,Module.ZH,170,"Birmensdorf","An das","Gemeindesteueramt","Stallikonerstrasse 9","8903","Birmensdorf",242,1331,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2645, new VGemeindeImpl(2645,Module.ZH,170,"Dietikon","An das","Gemeindesteueramt","Bremgartenerstrasse 22","8953","Dietikon",243,1332,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2646, new VGemeindeImpl(2646,Module.ZH,170,"Geroldswil","An das","Gemeindesteueramt","Zentrum Huebwiesen","8954","Geroldswil",244,1333,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2647, new VGemeindeImpl(2647,Module.ZH,170,"Oberengstringen","An das","Gemeindesteueramt","Zürcherstrasse 125","8102","Oberengstringen",245,1334,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2648, new VGemeindeImpl(2648,Module.ZH,170,"Oetwil an der Limmat","An das","Gemeindesteueramt","Alte Landstrasse 7","8955","Oetwil an der Limmat",246,1335,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2649, new VGemeindeImpl(2649,Module.ZH,170,"Schlieren","An das","Gemeindesteueramt","Freiestrasse 6","8952","Schlieren",247,1336,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2650, new VGemeindeImpl(2650,Module.ZH,170,"Uitikon","An das","Gemeindesteueramt","Zürcherstrasse 55","8142","Uitikon",248,1337,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2651, new VGemeindeImpl(2651,Module.ZH,170,"Unterengstringen","An das","Gemeindesteueramt","Weiningerstrasse 50","8103","Unterengstringen",249,1338,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2652, new VGemeindeImpl(2652,Module.ZH,170,"Urdorf","An das","Gemeindesteueramt","Bahnhofstrasse 46","8902","Urdorf",250,1339,3,3,2,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		vgemeinden.put(2653, new VGemeindeImpl(2653,Module.ZH,170,"Weiningen","An das","Gemeindesteueramt","Badenerstrasse 15","8104","Weiningen",251,1340,3,3,3,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
		// This is the only entry with third argument 171 and the only one in the table passing 1
		// as the fourteenth argument. Its key, 2654, is the largest; its tenth argument 261 and
		// eleventh argument 1341 are the last values of their sequences. Like every other line, it
		// passes 0 and 0.0D as the fifteenth and sixteenth arguments.
		vgemeinden.put(2654, new VGemeindeImpl(2654,Module.ZH,171,"Zürich","An das","Steueramt der Stadt Zürich","","8000","Zürich",261,1341,3,3,1,0,0.0D,WGemeindenZH.class,GemeindeSteuerFuesseZH.class));
	}

	
	/**
	 * Looks up one record directly by its key, in constant expected time. The caller must check
	 * the result, because any int that is not one of the 171 keys yields null, not an exception.
	 * For example, 6, 0 and negative numbers all return null, while 2654 returns the record built
	 * on the last line of the static block.
	 */
	public IVGemeinde getVGemeinde(int id) {
		// The int is autoboxed to Integer before HashMap.get, which matches the Integer keys the
		// static block stored with put. The record returned is the shared instance held by the
		// map, so every caller receives the same object for a given key.
		return vgemeinden.get(id);
	}
	
	
	/**
	 * Builds a sorted snapshot of every record on each call. Callers that only need one entry
	 * should use getVGemeinde, because this method copies and sorts all 171 records every time.
	 */
	public List<IVGemeinde> getVGemeinden() {
		// A new ArrayList is filled from the map's values, so callers can add, remove or reorder
		// elements of the returned list without changing the map. The records inside are still the
		// same shared instances. The copy is also needed because HashMap.values() is a live view
		// in no defined order and cannot be sorted in place.
		final ArrayList<IVGemeinde> retval = new ArrayList<IVGemeinde>(vgemeinden.values());
		// HashMap iteration order is unspecified, so sorting is what gives callers a repeatable
		// order. Collections.sort is stable, so any records the comparator treats as equal stay in
		// the order the map happened to yield them. The ordering comes from VGemeindeComparator
		// set up with its Name field.
		Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
		// The list handed back is the freshly sorted copy, holding all 171 records in comparator
		// order. It is never empty, because the static block always runs before this method can be
		// called.
		return retval;
	}

}
