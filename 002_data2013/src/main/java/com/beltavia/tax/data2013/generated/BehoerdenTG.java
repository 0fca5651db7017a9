/*
 * Builds a fixed lookup table of records keyed by integer id and hands out single records from it
 * through the provider interface. A static initializer fills one shared HashMap once, when the
 * class is first initialized, constructing one BehoerdeImpl per entry. No code in the class adds,
 * replaces or removes entries after that. The get method boxes its int argument, looks it up and
 * returns the matching record or null. Because the map is static, every instance reads the same
 * table, and creating an instance allocates nothing beyond the object itself.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

/**
 * Implements the provider contract with no instance state. There are no instance fields and no
 * declared constructor, so callers use the implicit no-argument constructor. Any number of
 * instances behave identically because each one delegates to the single static map. Replacing this
 * provider with another implementation of the interface changes only which table get consults. An
 * id that resolves here says nothing about whether it resolves in another provider.
 */
public class BehoerdenTG implements IBehoerdenProvider {

	/**
	 * Stores each record under the same int that is passed as that record's first constructor
	 * argument, so a map key and the record's own id agree for every entry as written. The
	 * volatile modifier covers only the reference, not the map's contents. The contents become
	 * visible to other threads through the JVM's class-initialization rules, because every put
	 * runs inside the static block before any thread can call get. HashMap has no internal
	 * locking, so a put made through this field from another thread later would fall outside that
	 * guarantee.
	 */
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		// Entries are listed in ascending key order. That order has no effect on lookup, since
		// HashMap hashes the boxed key; it only makes gaps and repeats easy to spot. Each put
		// replaces any earlier value for the same key, so a repeated key would let the later line
		// win without any error. Every constructor call in the block passes Module.TG as its
		// second argument and the same final string, and each trailing comment repeats the key.
		// This first entry passes a different set of string arguments from the pattern the later
		// lines repeat.
		data.put(28,new BehoerdeImpl(28,Module.TG,"Frauenfeld","Frauenfeld","Kantonale Steuerverwaltung TG","Juristische Personen","Schlossmühlestrasse 15","8510","","2013-12-31T00:00:00")); //28
		// From here the entries mostly share one shape: two leading name strings, an empty third
		// string, the same fourth and fifth strings, a varying numeric sixth string and an empty
		// seventh. When adding an entry, keep the key, the first constructor argument and the
		// trailing comment equal. If they differ, a record would be found under an id that is not
		// its own.
		data.put(965,new BehoerdeImpl(965,Module.TG,"Arbon","Arbon","","Gemeindeverwaltung","Steueramt","9320","","2013-12-31T00:00:00")); //965
		data.put(966,new BehoerdeImpl(966,Module.TG,"Dozwil","Dozwil","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //966
		data.put(967,new BehoerdeImpl(967,Module.TG,"Neukirch-Egnach","Egnach","","Gemeindeverwaltung","Steueramt","9315","","2013-12-31T00:00:00")); //967
		data.put(968,new BehoerdeImpl(968,Module.TG,"Hefenhofen","Hefenhofen","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //968
		data.put(969,new BehoerdeImpl(969,Module.TG,"Horn","Horn","","Gemeindeverwaltung","Steueramt","9326","","2013-12-31T00:00:00")); //969
		data.put(970,new BehoerdeImpl(970,Module.TG,"Kesswil","Kesswil","","Gemeindeverwaltung","Steueramt","8593","","2013-12-31T00:00:00")); //970
		data.put(971,new BehoerdeImpl(971,Module.TG,"Roggwil","Roggwil","","Gemeindeverwaltung","Steueramt","9325","","2013-12-31T00:00:00")); //971
		data.put(972,new BehoerdeImpl(972,Module.TG,"Romanshorn","Romanshorn","","Gemeindeverwaltung","Steueramt","8590","","2013-12-31T00:00:00")); //972
		data.put(973,new BehoerdeImpl(973,Module.TG,"Salmsach","Salmsach","","Gemeindeverwaltung","Steueramt","8599","","2013-12-31T00:00:00")); //973
		data.put(974,new BehoerdeImpl(974,Module.TG,"Sommeri","Sommeri","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //974
		data.put(975,new BehoerdeImpl(975,Module.TG,"Uttwil","Uttwil","","Gemeindeverwaltung","Steueramt","8592","","2013-12-31T00:00:00")); //975
		data.put(976,new BehoerdeImpl(976,Module.TG,"Frasnacht (Arbon)","Frasnacht (Arbon)","","Gemeindeverwaltung","Steueramt","9320","","2013-12-31T00:00:00")); //976
		data.put(977,new BehoerdeImpl(977,Module.TG,"Stachen","Stachen","","Gemeindeverwaltung","Steueramt","9320","","2013-12-31T00:00:00")); //977
		data.put(978,new BehoerdeImpl(978,Module.TG,"Hatswil","Hatswil","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //978
		data.put(979,new BehoerdeImpl(979,Module.TG,"Moos Nord","Moos Nord","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //979
		data.put(980,new BehoerdeImpl(980,Module.TG,"Moos Süd","Moos Süd","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //980
		// Frasnacht also appears, with an "(Arbon)" suffix and a different numeric string, under
		// key 976. Name strings are therefore not unique, and only the integer key tells the two
		// records apart.
		data.put(981,new BehoerdeImpl(981,Module.TG,"Frasnacht","Frasnacht","","Gemeindeverwaltung","Steueramt","9325","","2013-12-31T00:00:00")); //981
		data.put(982,new BehoerdeImpl(982,Module.TG,"Freidorf","Freidorf","","Gemeindeverwaltung","Steueramt","9325","","2013-12-31T00:00:00")); //982
		// Stachen also appears under key 977 with a different numeric string, so a search by name
		// would have to handle more than one hit. Keys 983 and 985 have no entry, so get returns
		// null for them even though their neighbours resolve.
		data.put(984,new BehoerdeImpl(984,Module.TG,"Stachen","Stachen","","Gemeindeverwaltung","Steueramt","9325","","2013-12-31T00:00:00")); //984
		data.put(986,new BehoerdeImpl(986,Module.TG,"Amriswil","Amriswil","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //986
		data.put(987,new BehoerdeImpl(987,Module.TG,"Bischofszell","Bischofszell","","Gemeindeverwaltung","Steueramt","9220","","2013-12-31T00:00:00")); //987
		data.put(988,new BehoerdeImpl(988,Module.TG,"Erlen","Erlen","","Gemeindeverwaltung","Steueramt","8586","","2013-12-31T00:00:00")); //988
		data.put(989,new BehoerdeImpl(989,Module.TG,"Hauptwil-Gottshaus","Hauptwil-Gottshaus","","Gemeindeverwaltung","Steueramt","9213","","2013-12-31T00:00:00")); //989
		data.put(990,new BehoerdeImpl(990,Module.TG,"Hohentannen (Kirche Sittendorf)","Hohentannen (Kirche Sittendorf)","","Gemeindeverwaltung","Steueramt","9216","","2013-12-31T00:00:00")); //990
		data.put(991,new BehoerdeImpl(991,Module.TG,"Kradolf-Schönenberg","Kradolf-Schönenberg","","Gemeindeverwaltung","Steueramt","9215","","2013-12-31T00:00:00")); //991
		data.put(992,new BehoerdeImpl(992,Module.TG,"Sulgen","Sulgen","","Gemeindeverwaltung","Steueramt","8583","","2013-12-31T00:00:00")); //992
		data.put(993,new BehoerdeImpl(993,Module.TG,"Zihlschlacht-Sitterdorf","Zihlschlacht-Sitterdorf","","Gemeindeverwaltung","Steueramt","8588","","2013-12-31T00:00:00")); //993
		data.put(994,new BehoerdeImpl(994,Module.TG,"Hagenwil","Hagenwil","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //994
		// Sommeri is also the name on key 974 with the same numeric string. These are still two
		// distinct map entries holding two distinct record objects, and get(974) and get(995) do
		// not return the same instance.
		data.put(995,new BehoerdeImpl(995,Module.TG,"Sommeri","Sommeri","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //995
		data.put(996,new BehoerdeImpl(996,Module.TG,"Steinebrunn","Steinebrunn","","Gemeindeverwaltung","Steueramt","8580","","2013-12-31T00:00:00")); //996
		data.put(997,new BehoerdeImpl(997,Module.TG,"Bischofszell (Kenzennau)","Bischofszell (Kenzennau)","","Gemeindeverwaltung","Steueramt","9220","","2013-12-31T00:00:00")); //997
		data.put(998,new BehoerdeImpl(998,Module.TG,"Bischofszell (evang. Neukirch)","Bischofszell (evang. Neukirch)","","Gemeindeverwaltung","Steueramt","9220","","2013-12-31T00:00:00")); //998
		data.put(999,new BehoerdeImpl(999,Module.TG,"Bischofszell (evang./kath. Sulgen)","Bischofszell (evang./kath. Sulgen)","","Gemeindeverwaltung","Steueramt","9220","","2013-12-31T00:00:00")); //999
		data.put(1000,new BehoerdeImpl(1000,Module.TG,"Bischofszell (kath. Heiligkreuz)","Bischofszell (kath. Heiligkreuz)","","Gemeindeverwaltung","Steueramt","9220","","2013-12-31T00:00:00")); //1000
		data.put(1001,new BehoerdeImpl(1001,Module.TG,"Buchackern","Buchackern","","Gemeindeverwaltung","Steueramt","8586","","2013-12-31T00:00:00")); //1001
		data.put(1002,new BehoerdeImpl(1002,Module.TG,"Engishofen","Engishofen","","Gemeindeverwaltung","Steueramt","8586","","2013-12-31T00:00:00")); //1002
		data.put(1003,new BehoerdeImpl(1003,Module.TG,"St. Pelagiberg","St. Pelagiberg","","Gemeindeverwaltung","Steueramt","9213","","2013-12-31T00:00:00")); //1003
		// Hohentannen appears under keys 990, 1005 and 1607, each with a different parenthesised
		// suffix. The suffix is only part of the name string handed to the constructor; the map
		// uses nothing but the integer key for lookup.
		data.put(1005,new BehoerdeImpl(1005,Module.TG,"Hohentannen (Kirche Bischofszell)","Hohentannen (Kirche Bischofszell)","","Gemeindeverwaltung","Steueramt","9216","","2013-12-31T00:00:00")); //1005
		data.put(1006,new BehoerdeImpl(1006,Module.TG,"Buhwil","Buhwil","","Gemeindeverwaltung","Steueramt","9214","","2013-12-31T00:00:00")); //1006
		data.put(1010,new BehoerdeImpl(1010,Module.TG,"Schönenberg","Schönenberg","","Gemeindeverwaltung","Steueramt","9215","","2013-12-31T00:00:00")); //1010
		data.put(1014,new BehoerdeImpl(1014,Module.TG,"Basadingen-Schlattingen","Basadingen-Schlattingen","","Gemeindeverwaltung","Steueramt","8254","","2013-12-31T00:00:00")); //1014
		data.put(1015,new BehoerdeImpl(1015,Module.TG,"Diessenhofen","Diessenhofen","","Gemeindeverwaltung","Steueramt","8253","","2013-12-31T00:00:00")); //1015
		data.put(1016,new BehoerdeImpl(1016,Module.TG,"Schlatt","Schlatt","","Gemeindeverwaltung","Steueramt","8252","","2013-12-31T00:00:00")); //1016
		// Key 1017 is skipped between 1016 and 1018, so get(1017) falls through to the null return
		// like any other unknown id.
		data.put(1018,new BehoerdeImpl(1018,Module.TG,"Kundelfingerhof","Kundelfingerhof","","Gemeindeverwaltung","Steueramt","8253","","2013-12-31T00:00:00")); //1018
		data.put(1019,new BehoerdeImpl(1019,Module.TG,"Willisdorf","Willisdorf","","Gemeindeverwaltung","Steueramt","8253","","2013-12-31T00:00:00")); //1019
		data.put(1020,new BehoerdeImpl(1020,Module.TG,"Dickihof Schlatt","Dickihof Schlatt","","Gemeindeverwaltung","Steueramt","8252","","2013-12-31T00:00:00")); //1020
		data.put(1021,new BehoerdeImpl(1021,Module.TG,"Aadorf","Aadorf","","Gemeindeverwaltung","Steueramt","8355","","2013-12-31T00:00:00")); //1021
		data.put(1022,new BehoerdeImpl(1022,Module.TG,"Felben-Wellhausen","Felben-Wellhausen","","Gemeindeverwaltung","Steueramt","8552","","2013-12-31T00:00:00")); //1022
		// Frauenfeld is also the name on key 28, which carries a different set of strings. get(28)
		// and get(1023) therefore return different records despite the shared name.
		data.put(1023,new BehoerdeImpl(1023,Module.TG,"Frauenfeld","Frauenfeld","","Gemeindeverwaltung","Steueramt","8500","","2013-12-31T00:00:00")); //1023
		data.put(1024,new BehoerdeImpl(1024,Module.TG,"Gachnang","Gachnang","","Gemeindeverwaltung","Steueramt","8547","","2013-12-31T00:00:00")); //1024
		data.put(1025,new BehoerdeImpl(1025,Module.TG,"Hüttlingen","Hüttlingen","","Gemeindeverwaltung","Steueramt","8553","","2013-12-31T00:00:00")); //1025
		data.put(1026,new BehoerdeImpl(1026,Module.TG,"Matzingen","Matzingen","","Gemeindeverwaltung","Steueramt","9548","","2013-12-31T00:00:00")); //1026
		data.put(1027,new BehoerdeImpl(1027,Module.TG,"Neunforn","Neunforn","","Gemeindeverwaltung","Steueramt","8526","","2013-12-31T00:00:00")); //1027
		data.put(1028,new BehoerdeImpl(1028,Module.TG,"Stettfurt","Stettfurt","","Gemeindeverwaltung","Steueramt","9507","","2013-12-31T00:00:00")); //1028
		data.put(1029,new BehoerdeImpl(1029,Module.TG,"Thundorf","Thundorf","","Gemeindeverwaltung","Steueramt","8512","","2013-12-31T00:00:00")); //1029
		data.put(1030,new BehoerdeImpl(1030,Module.TG,"Uesslingen-Buch","Uesslingen-Buch","","Gemeindeverwaltung","Steueramt","8524","","2013-12-31T00:00:00")); //1030
		data.put(1031,new BehoerdeImpl(1031,Module.TG,"Warth-Weiningen","Warth-Weiningen","","Gemeindeverwaltung","Steueramt","8532","","2013-12-31T00:00:00")); //1031
		// Keys jump from 1031 to 1037, so 1032 through 1036 return null from get. The sequence has
		// several such holes, and get treats each of them exactly like an id far outside the
		// stored range.
		data.put(1037,new BehoerdeImpl(1037,Module.TG,"Eschikofen","Eschikofen","","Gemeindeverwaltung","Steueramt","8553","","2013-12-31T00:00:00")); //1037
		data.put(1038,new BehoerdeImpl(1038,Module.TG,"Harenwilen","Harenwilen","","Gemeindeverwaltung","Steueramt","8553","","2013-12-31T00:00:00")); //1038
		data.put(1039,new BehoerdeImpl(1039,Module.TG,"Ruggenbühl / Staudenhof","Ruggenbühl / Staudenhof","","Gemeindeverwaltung","Steueramt","9507","","2013-12-31T00:00:00")); //1039
		data.put(1040,new BehoerdeImpl(1040,Module.TG,"Lustdorf","Lustdorf","","Gemeindeverwaltung","Steueramt","8512","","2013-12-31T00:00:00")); //1040
		data.put(1041,new BehoerdeImpl(1041,Module.TG,"Reuti (Thundorf)","Reuti (Thundorf)","","Gemeindeverwaltung","Steueramt","8512","","2013-12-31T00:00:00")); //1041
		data.put(1042,new BehoerdeImpl(1042,Module.TG,"Wetzikon","Wetzikon","","Gemeindeverwaltung","Steueramt","8512","","2013-12-31T00:00:00")); //1042
		data.put(1043,new BehoerdeImpl(1043,Module.TG,"Buch","Buch","","Gemeindeverwaltung","Steueramt","8524","","2013-12-31T00:00:00")); //1043
		data.put(1045,new BehoerdeImpl(1045,Module.TG,"Altnau","Altnau","","Gemeindeverwaltung","Steueramt","8595","","2013-12-31T00:00:00")); //1045
		data.put(1046,new BehoerdeImpl(1046,Module.TG,"Bottighofen","Bottighofen","","Gemeindeverwaltung","Steueramt","8598","","2013-12-31T00:00:00")); //1046
		data.put(1047,new BehoerdeImpl(1047,Module.TG,"Ermatingen","Ermatingen","","Gemeindeverwaltung","Steueramt","8272","","2013-12-31T00:00:00")); //1047
		data.put(1048,new BehoerdeImpl(1048,Module.TG,"Gottlieben","Gottlieben","","Gemeindeverwaltung","Steueramt","8274","","2013-12-31T00:00:00")); //1048
		data.put(1049,new BehoerdeImpl(1049,Module.TG,"Güttingen","Güttingen","","Gemeindeverwaltung","Steueramt","8594","","2013-12-31T00:00:00")); //1049
		// This entry breaks the common shape. It passes a non-empty third string, and its fourth
		// and fifth strings differ from the fixed pair its neighbours use. Code that reads these
		// records' fields should not assume that every position holds the same kind of value for
		// every key.
		data.put(1050,new BehoerdeImpl(1050,Module.TG,"Siegershausen","Siegershausen","Gemeindeverwaltung Kemmental","Steueramt","Alterswilerstrasse 2","8573","","2013-12-31T00:00:00")); //1050
		data.put(1051,new BehoerdeImpl(1051,Module.TG,"Kreuzlingen","Kreuzlingen","","Gemeindeverwaltung","Steueramt","8280","","2013-12-31T00:00:00")); //1051
		data.put(1052,new BehoerdeImpl(1052,Module.TG,"Langrickenbach","Langrickenbach","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1052
		data.put(1054,new BehoerdeImpl(1054,Module.TG,"Münsterlingen","Münsterlingen","","Gemeindeverwaltung","Steueramt","8596","","2013-12-31T00:00:00")); //1054
		data.put(1055,new BehoerdeImpl(1055,Module.TG,"Tägerwilen","Tägerwilen","","Gemeindeverwaltung","Steueramt","8274","","2013-12-31T00:00:00")); //1055
		data.put(1056,new BehoerdeImpl(1056,Module.TG,"Wäldi","Wäldi","","Gemeindeverwaltung","Steueramt","8564","","2013-12-31T00:00:00")); //1056
		data.put(1060,new BehoerdeImpl(1060,Module.TG,"Dünnershaus (Güttingen)","Dünnershaus (Güttingen)","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1060
		data.put(1061,new BehoerdeImpl(1061,Module.TG,"Dünnershaus (Langrickenbach)","Dünnershaus (Langrickenbach)","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1061
		data.put(1062,new BehoerdeImpl(1062,Module.TG,"Herrenhof","Herrenhof","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1062
		data.put(1065,new BehoerdeImpl(1065,Module.TG,"Landschlacht","Landschlacht","","Gemeindeverwaltung","Steueramt","8596","","2013-12-31T00:00:00")); //1065
		data.put(1066,new BehoerdeImpl(1066,Module.TG,"Scherzingen","Scherzingen","","Gemeindeverwaltung","Steueramt","8596","","2013-12-31T00:00:00")); //1066
		data.put(1067,new BehoerdeImpl(1067,Module.TG,"Engwilen","Engwilen","","Gemeindeverwaltung","Steueramt","8564","","2013-12-31T00:00:00")); //1067
		data.put(1068,new BehoerdeImpl(1068,Module.TG,"Sonterswil","Sonterswil","","Gemeindeverwaltung","Steueramt","8564","","2013-12-31T00:00:00")); //1068
		data.put(1069,new BehoerdeImpl(1069,Module.TG,"Affeltrangen","Affeltrangen","","Gemeindeverwaltung","Steueramt","9556","","2013-12-31T00:00:00")); //1069
		data.put(1070,new BehoerdeImpl(1070,Module.TG,"Bettwiesen","Bettwiesen","","Gemeindeverwaltung","Steueramt","9553","","2013-12-31T00:00:00")); //1070
		data.put(1071,new BehoerdeImpl(1071,Module.TG,"Bichelsee-Balterswil","Bichelsee-Balterswil","","Gemeindeverwaltung","Steueramt","8363","","2013-12-31T00:00:00")); //1071
		data.put(1072,new BehoerdeImpl(1072,Module.TG,"Braunau","Braunau","","Gemeindeverwaltung","Steueramt","9502","","2013-12-31T00:00:00")); //1072
		data.put(1073,new BehoerdeImpl(1073,Module.TG,"Eschlikon","Eschlikon","","Gemeindeverwaltung","Steueramt","8360","","2013-12-31T00:00:00")); //1073
		data.put(1074,new BehoerdeImpl(1074,Module.TG,"Fischingen","Fischingen","","Gemeindeverwaltung","Steueramt","8376","","2013-12-31T00:00:00")); //1074
		data.put(1075,new BehoerdeImpl(1075,Module.TG,"Lommis","Lommis","","Gemeindeverwaltung","Steueramt","9506","","2013-12-31T00:00:00")); //1075
		data.put(1076,new BehoerdeImpl(1076,Module.TG,"Münchwilen","Münchwilen","","Gemeindeverwaltung","Steueramt","9542","","2013-12-31T00:00:00")); //1076
		data.put(1077,new BehoerdeImpl(1077,Module.TG,"Rickenbach","Rickenbach","","Gemeindeverwaltung","Steueramt","9532","","2013-12-31T00:00:00")); //1077
		data.put(1078,new BehoerdeImpl(1078,Module.TG,"Schönholzerswilen","Schönholzerswilen","","Gemeindeverwaltung","Steueramt","8577","","2013-12-31T00:00:00")); //1078
		data.put(1079,new BehoerdeImpl(1079,Module.TG,"Sirnach","Sirnach","","Gemeindeverwaltung","Steueramt","8370","","2013-12-31T00:00:00")); //1079
		data.put(1080,new BehoerdeImpl(1080,Module.TG,"Tobel-Tägerschen","Tobel-Tägerschen","","Gemeindeverwaltung","Steueramt","9555","","2013-12-31T00:00:00")); //1080
		data.put(1081,new BehoerdeImpl(1081,Module.TG,"Wängi","Wängi","","Gemeindeverwaltung","Steueramt","9545","","2013-12-31T00:00:00")); //1081
		data.put(1082,new BehoerdeImpl(1082,Module.TG,"Wilen","Wilen","","Gemeindeverwaltung","Steueramt","9535","","2013-12-31T00:00:00")); //1082
		data.put(1083,new BehoerdeImpl(1083,Module.TG,"Wuppenau","Wuppenau","","Gemeindeverwaltung","Steueramt","9514","","2013-12-31T00:00:00")); //1083
		data.put(1084,new BehoerdeImpl(1084,Module.TG,"Atzenwilen","Atzenwilen","","Gemeindeverwaltung","Steueramt","9556","","2013-12-31T00:00:00")); //1084
		data.put(1085,new BehoerdeImpl(1085,Module.TG,"Bohl","Bohl","","Gemeindeverwaltung","Steueramt","9556","","2013-12-31T00:00:00")); //1085
		data.put(1086,new BehoerdeImpl(1086,Module.TG,"Märwil","Märwil","","Gemeindeverwaltung","Steueramt","9556","","2013-12-31T00:00:00")); //1086
		data.put(1087,new BehoerdeImpl(1087,Module.TG,"Eich","Eich","","Gemeindeverwaltung","Steueramt","9502","","2013-12-31T00:00:00")); //1087
		data.put(1088,new BehoerdeImpl(1088,Module.TG,"Rimensberg","Rimensberg","","Gemeindeverwaltung","Steueramt","9502","","2013-12-31T00:00:00")); //1088
		data.put(1090,new BehoerdeImpl(1090,Module.TG,"Buchen","Buchen","","Gemeindeverwaltung","Steueramt","8577","","2013-12-31T00:00:00")); //1090
		data.put(1091,new BehoerdeImpl(1091,Module.TG,"Grobenbach","Grobenbach","","Gemeindeverwaltung","Steueramt","8577","","2013-12-31T00:00:00")); //1091
		data.put(1092,new BehoerdeImpl(1092,Module.TG,"Hagenbuch","Hagenbuch","","Gemeindeverwaltung","Steueramt","8577","","2013-12-31T00:00:00")); //1092
		data.put(1093,new BehoerdeImpl(1093,Module.TG,"Häusern","Häusern","","Gemeindeverwaltung","Steueramt","8577","","2013-12-31T00:00:00")); //1093
		data.put(1094,new BehoerdeImpl(1094,Module.TG,"Thürn (Tobel-Tägerschen)","Thürn (Tobel-Tägerschen)","","Gemeindeverwaltung","Steueramt","9555","","2013-12-31T00:00:00")); //1094
		data.put(1095,new BehoerdeImpl(1095,Module.TG,"Berlingen","Berlingen","","Gemeindeverwaltung","Steueramt","8267","","2013-12-31T00:00:00")); //1095
		data.put(1096,new BehoerdeImpl(1096,Module.TG,"Eschenz","Eschenz","","Gemeindeverwaltung","Steueramt","8264","","2013-12-31T00:00:00")); //1096
		data.put(1097,new BehoerdeImpl(1097,Module.TG,"Herdern","Herdern","","Gemeindeverwaltung","Steueramt","8535","","2013-12-31T00:00:00")); //1097
		data.put(1098,new BehoerdeImpl(1098,Module.TG,"Homburg","Homburg","","Gemeindeverwaltung","Steueramt","8508","","2013-12-31T00:00:00")); //1098
		data.put(1099,new BehoerdeImpl(1099,Module.TG,"Hüttwilen","Hüttwilen","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1099
		data.put(1100,new BehoerdeImpl(1100,Module.TG,"Mammern","Mammern","","Gemeindeverwaltung","Steueramt","8265","","2013-12-31T00:00:00")); //1100
		data.put(1101,new BehoerdeImpl(1101,Module.TG,"Müllheim","Müllheim","","Gemeindeverwaltung","Steueramt","8555","","2013-12-31T00:00:00")); //1101
		data.put(1102,new BehoerdeImpl(1102,Module.TG,"Pfyn","Pfyn","","Gemeindeverwaltung","Steueramt","8505","","2013-12-31T00:00:00")); //1102
		data.put(1103,new BehoerdeImpl(1103,Module.TG,"Raperswilen","Raperswilen","","Gemeindeverwaltung","Steueramt","8558","","2013-12-31T00:00:00")); //1103
		data.put(1104,new BehoerdeImpl(1104,Module.TG,"Salenstein","Salenstein","","Gemeindeverwaltung","Steueramt","8268","","2013-12-31T00:00:00")); //1104
		data.put(1105,new BehoerdeImpl(1105,Module.TG,"Steckborn","Steckborn","","Gemeindeverwaltung","Steueramt","8266","","2013-12-31T00:00:00")); //1105
		data.put(1106,new BehoerdeImpl(1106,Module.TG,"Wagenhausen","Wagenhausen","","Gemeindeverwaltung","Steueramt","8260","","2013-12-31T00:00:00")); //1106
		data.put(1107,new BehoerdeImpl(1107,Module.TG,"Klingenzell","Klingenzell","","Gemeindeverwaltung","Steueramt","8264","","2013-12-31T00:00:00")); //1107
		data.put(1108,new BehoerdeImpl(1108,Module.TG,"Ammenhausen","Ammenhausen","","Gemeindeverwaltung","Steueramt","8535","","2013-12-31T00:00:00")); //1108
		data.put(1109,new BehoerdeImpl(1109,Module.TG,"Lanzenneunforn","Lanzenneunforn","","Gemeindeverwaltung","Steueramt","8535","","2013-12-31T00:00:00")); //1109
		data.put(1110,new BehoerdeImpl(1110,Module.TG,"Liebenfels","Liebenfels","","Gemeindeverwaltung","Steueramt","8535","","2013-12-31T00:00:00")); //1110
		data.put(1111,new BehoerdeImpl(1111,Module.TG,"Tiefenmühle","Tiefenmühle","","Gemeindeverwaltung","Steueramt","8535","","2013-12-31T00:00:00")); //1111
		data.put(1112,new BehoerdeImpl(1112,Module.TG,"Wilen (Herdern)","Wilen (Herdern)","","Gemeindeverwaltung","Steueramt","8535","","2013-12-31T00:00:00")); //1112
		data.put(1113,new BehoerdeImpl(1113,Module.TG,"Bulgen","Bulgen","","Gemeindeverwaltung","Steueramt","8508","","2013-12-31T00:00:00")); //1113
		data.put(1114,new BehoerdeImpl(1114,Module.TG,"Gündelhart","Gündelhart","","Gemeindeverwaltung","Steueramt","8508","","2013-12-31T00:00:00")); //1114
		data.put(1115,new BehoerdeImpl(1115,Module.TG,"Hörhausen","Hörhausen","","Gemeindeverwaltung","Steueramt","8508","","2013-12-31T00:00:00")); //1115
		// Key 1116 is absent between 1115 and 1117, another gap where get returns null.
		data.put(1117,new BehoerdeImpl(1117,Module.TG,"Helfenberg (Uerschhausen)","Helfenberg (Uerschhausen)","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1117
		data.put(1118,new BehoerdeImpl(1118,Module.TG,"Kalchrain (Hüttwilen)","Kalchrain (Hüttwilen)","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1118
		data.put(1119,new BehoerdeImpl(1119,Module.TG,"Moorwilen (Hüttwilen)","Moorwilen (Hüttwilen)","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1119
		data.put(1120,new BehoerdeImpl(1120,Module.TG,"Nussbaumen","Nussbaumen","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1120
		data.put(1121,new BehoerdeImpl(1121,Module.TG,"Steinegg (Nussbaumen)","Steinegg (Nussbaumen)","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1121
		data.put(1122,new BehoerdeImpl(1122,Module.TG,"Uerschhausen","Uerschhausen","","Gemeindeverwaltung","Steueramt","8536","","2013-12-31T00:00:00")); //1122
		data.put(1123,new BehoerdeImpl(1123,Module.TG,"Dettighofen (Pfyn)","Dettighofen (Pfyn)","","Gemeindeverwaltung","Steueramt","8505","","2013-12-31T00:00:00")); //1123
		data.put(1124,new BehoerdeImpl(1124,Module.TG,"Kodenrüti (Rapperswilen)","Kodenrüti (Rapperswilen)","","Gemeindeverwaltung","Steueramt","8558","","2013-12-31T00:00:00")); //1124
		data.put(1125,new BehoerdeImpl(1125,Module.TG,"Kaltenbach","Kaltenbach","","Gemeindeverwaltung","Steueramt","8260","","2013-12-31T00:00:00")); //1125
		data.put(1126,new BehoerdeImpl(1126,Module.TG,"Amlikon-Bissegg","Amlikon-Bissegg","","Gemeindeverwaltung","Steueramt","8514","","2013-12-31T00:00:00")); //1126
		data.put(1127,new BehoerdeImpl(1127,Module.TG,"Berg","Berg","","Gemeindeverwaltung","Steueramt","8572","","2013-12-31T00:00:00")); //1127
		data.put(1128,new BehoerdeImpl(1128,Module.TG,"Birwinken","Birwinken","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1128
		data.put(1129,new BehoerdeImpl(1129,Module.TG,"Bürglen","Bürglen","","Gemeindeverwaltung","Steueramt","8575","","2013-12-31T00:00:00")); //1129
		data.put(1130,new BehoerdeImpl(1130,Module.TG,"Bussnang","Bussnang","","Gemeindeverwaltung","Steueramt","9565","","2013-12-31T00:00:00")); //1130
		data.put(1131,new BehoerdeImpl(1131,Module.TG,"Märstetten","Märstetten","","Gemeindeverwaltung","Steueramt","8560","","2013-12-31T00:00:00")); //1131
		data.put(1132,new BehoerdeImpl(1132,Module.TG,"Weinfelden","Weinfelden","","Gemeindeverwaltung","Steueramt","8570","","2013-12-31T00:00:00")); //1132
		data.put(1133,new BehoerdeImpl(1133,Module.TG,"Wigoltingen","Wigoltingen","","Gemeindeverwaltung","Steueramt","8556","","2013-12-31T00:00:00")); //1133
		data.put(1134,new BehoerdeImpl(1134,Module.TG,"Bänikon","Bänikon","","Gemeindeverwaltung","Steueramt","8514","","2013-12-31T00:00:00")); //1134
		data.put(1135,new BehoerdeImpl(1135,Module.TG,"Bissegg","Bissegg","","Gemeindeverwaltung","Steueramt","8514","","2013-12-31T00:00:00")); //1135
		data.put(1136,new BehoerdeImpl(1136,Module.TG,"Eutenberg","Eutenberg","","Gemeindeverwaltung","Steueramt","8514","","2013-12-31T00:00:00")); //1136
		data.put(1137,new BehoerdeImpl(1137,Module.TG,"Ast (Graltshausen)","Ast (Graltshausen)","","Gemeindeverwaltung","Steueramt","8572","","2013-12-31T00:00:00")); //1137
		data.put(1139,new BehoerdeImpl(1139,Module.TG,"Graltshausen","Graltshausen","","Gemeindeverwaltung","Steueramt","8572","","2013-12-31T00:00:00")); //1139
		data.put(1141,new BehoerdeImpl(1141,Module.TG,"Andwil","Andwil","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1141
		data.put(1142,new BehoerdeImpl(1142,Module.TG,"Happerswil","Happerswil","","Gemeindeverwaltung","Steueramt","8585","","2013-12-31T00:00:00")); //1142
		data.put(1143,new BehoerdeImpl(1143,Module.TG,"Sonnenhof (Bürglen)","Sonnenhof (Bürglen)","","Gemeindeverwaltung","Steueramt","8575","","2013-12-31T00:00:00")); //1143
		data.put(1144,new BehoerdeImpl(1144,Module.TG,"Istighofen","Istighofen","","Gemeindeverwaltung","Steueramt","8575","","2013-12-31T00:00:00")); //1144
		data.put(1145,new BehoerdeImpl(1145,Module.TG,"Leimbach","Leimbach","","Gemeindeverwaltung","Steueramt","8575","","2013-12-31T00:00:00")); //1145
		data.put(1146,new BehoerdeImpl(1146,Module.TG,"Mettlen","Mettlen","","Gemeindeverwaltung","Steueramt","9565","","2013-12-31T00:00:00")); //1146
		data.put(1147,new BehoerdeImpl(1147,Module.TG,"Reuti (Bussnang)","Reuti (Bussnang)","","Gemeindeverwaltung","Steueramt","9565","","2013-12-31T00:00:00")); //1147
		data.put(1148,new BehoerdeImpl(1148,Module.TG,"Wertbühl","Wertbühl","","Gemeindeverwaltung","Steueramt","9565","","2013-12-31T00:00:00")); //1148
		data.put(1149,new BehoerdeImpl(1149,Module.TG,"Ottoberg","Ottoberg","","Gemeindeverwaltung","Steueramt","8560","","2013-12-31T00:00:00")); //1149
		data.put(1150,new BehoerdeImpl(1150,Module.TG,"Altenklingen","Altenklingen","","Gemeindeverwaltung","Steueramt","8556","","2013-12-31T00:00:00")); //1150
		// Keys jump from 1150 to 1604 here, so every id in between returns null from get. The
		// entries in this last block keep the same ascending order and the same argument shape as
		// the earlier ones.
		data.put(1604,new BehoerdeImpl(1604,Module.TG,"Gottshaus","Gottshaus","","Gemeindeverwaltung","Steueramt","9225","","2013-12-31T00:00:00")); //1604
		data.put(1605,new BehoerdeImpl(1605,Module.TG,"Klingenberg","Klingenberg","","Gemeindeverwaltung","Steueramt","8508","","2013-12-31T00:00:00")); //1605
		data.put(1606,new BehoerdeImpl(1606,Module.TG,"Buhreute","Buhreute","","Gemeindeverwaltung","Steueramt","8599","","2013-12-31T00:00:00")); //1606
		data.put(1607,new BehoerdeImpl(1607,Module.TG,"Hohentannen (Kirche Sulgen)","Hohentannen (Kirche Sulgen)","","Gemeindeverwaltung","Steueramt","9216","","2013-12-31T00:00:00")); //1607
		data.put(1608,new BehoerdeImpl(1608,Module.TG,"Holzhäusern","Holzhäusern","","Gemeindeverwaltung","Steueramt","8514","","2013-12-31T00:00:00")); //1608
		data.put(1609,new BehoerdeImpl(1609,Module.TG,"Zollhaus","Zollhaus","","Gemeindeverwaltung","Steueramt","8514","","2013-12-31T00:00:00")); //1609
		data.put(1610,new BehoerdeImpl(1610,Module.TG,"Zezikon","Zezikon","","Gemeindeverwaltung","Steueramt","9565","","2013-12-31T00:00:00")); //1610
		data.put(1611,new BehoerdeImpl(1611,Module.TG,"Schmidshof","Schmidshof","","Gemeindeverwaltung","Steueramt","9565","","2013-12-31T00:00:00")); //1611
		data.put(1612,new BehoerdeImpl(1612,Module.TG,"Friltschen","Friltschen","","Gemeindeverwaltung","Steueramt","9504","","2013-12-31T00:00:00")); //1612
		data.put(1613,new BehoerdeImpl(1613,Module.TG,"Unter Hörstetten","Unter Hörstetten","","Gemeindeverwaltung","Steueramt","8508","","2013-12-31T00:00:00")); //1613
		data.put(1615,new BehoerdeImpl(1615,Module.TG,"Salen-Reutenen","Salen-Reutenen","","Gemeindeverwaltung","Steueramt","8507","","2013-12-31T00:00:00")); //1615
		data.put(1617,new BehoerdeImpl(1617,Module.TG,"Unteroppikon","Unteroppikon","","Gemeindeverwaltung","Steueramt","8556","","2013-12-31T00:00:00")); //1617
		// The last entry fills the seventh string argument, which every other entry leaves empty,
		// and its fifth string also differs from the common pattern. Code that treats an empty
		// seventh string as the normal case will see a value only for this key.
		data.put(1649,new BehoerdeImpl(1649,Module.TG,"Lengwil","Lengwil","","Gemeindeverwaltung","Hauptstrasse 8","8574","071 686 30 05","2013-12-31T00:00:00")); //1649
	}

	/**
	 * Overrides the interface's lookup method. It only reads the static map and writes nothing, so
	 * one call never changes what a later call returns. For example, get(1023) finds key 1023 and
	 * returns the record built with 1023 as its first argument. get(983) and get(0) find no key
	 * and return null, and so does get(-1), because no negative key is stored. Callers must check
	 * the result for null before using it.
	 */
	@Override
	public IBehoerde get(int id) {
		
		// Boxing the int gives the map an Integer to hash. HashMap matches keys by equals and
		// hashCode, so a boxed 1023 finds the entry stored by put(1023, ...) even when it is a
		// different Integer object. This holds whether or not Integer.valueOf returns a cached
		// instance for that value.
		Integer key = Integer.valueOf(id);
		// containsKey and get each do a separate hash lookup on the same key. No put in the static
		// block stores a null value, so a key that is present always yields a non-null record. A
		// null result from this method therefore always means the id is not in the table, never
		// that it is mapped to null.
		if(	data.containsKey(key))
			return data.get(key);
		
		// Reached for any id with no put in the static block. That includes the gaps in the key
		// sequence, such as 983, 985 or 1151 through 1603, ids below 28, zero, negative ids and
		// anything above 1649. Absence is signalled with null rather than an exception.
		return null;
	}
	
}
