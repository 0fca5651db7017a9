/*
 * Holds a fixed lookup table of double values, one for each pair of a municipality id and a
 * SteuerfussTyp id, and answers lookups against it through the IGemeindeFuss interface. The table
 * is a static HashMap keyed by strings of the form "<gemeindeId>|<type id>". It is filled once in
 * the static initializer, before any instance can call getSteuerfuss. After that this class only
 * reads it. getSteuerfuss builds the same key from its two arguments and returns the stored value.
 * It falls back to 0.0 when no entry exists.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/**
 * Instances carry no state of their own, since every instance reads the one shared static map. Any
 * number of instances therefore give identical answers for the same arguments, and creating one
 * does not rebuild the table.
 */
public class GemeindeSteuerFuesseLU implements IGemeindeFuss {
	
	
	// key: "<gemeindeId>|<steuerfussTyp id>"
	private static volatile HashMap<String, Double> steuerfuesse = new HashMap<String, Double>();
	
	static {
		
		// This block runs once, when the class is initialized, so the whole table is present
		// before the first lookup. In the entries listed here, each municipality id gets exactly
		// five entries, for type ids 1, 2, 3, 4 and 8. A lookup for type 5, 6 or 7 therefore finds
		// nothing and yields 0.0. The ids are not contiguous either (372, 373, 374, 375, 376, then
		// 378), so a skipped id such as 377 also yields 0.0 for every type. Type 3 holds 0.31 for
		// every id listed.
		steuerfuesse.put("372|8", 0.4);
		steuerfuesse.put("372|3", 0.31);
		steuerfuesse.put("372|2", 0.4);
		steuerfuesse.put("372|1", 0.3);
		steuerfuesse.put("372|4", 2.35);
		steuerfuesse.put("373|8", 0.44);
		steuerfuesse.put("373|3", 0.31);
		steuerfuesse.put("373|2", 0.45);
		steuerfuesse.put("373|1", 0.3);
		steuerfuesse.put("373|4", 2.25);
		steuerfuesse.put("374|8", 0.4);
		steuerfuesse.put("374|3", 0.31);
		steuerfuesse.put("374|2", 0.4);
		steuerfuesse.put("374|1", 0.4);
		steuerfuesse.put("374|4", 2.2);
		steuerfuesse.put("375|8", 0.4);
		steuerfuesse.put("375|3", 0.31);
		steuerfuesse.put("375|2", 0.4);
		steuerfuesse.put("375|1", 0.4);
		steuerfuesse.put("375|4", 2.4);
		steuerfuesse.put("376|8", 0.45);
		steuerfuesse.put("376|3", 0.31);
		steuerfuesse.put("376|2", 0.45);
		steuerfuesse.put("376|1", 0.4);
		steuerfuesse.put("376|4", 2.4);
		steuerfuesse.put("378|8", 0.44);
		steuerfuesse.put("378|3", 0.31);
		steuerfuesse.put("378|2", 0.45);
		steuerfuesse.put("378|1", 0.3);
		steuerfuesse.put("378|4", 2.2);
		steuerfuesse.put("379|8", 0.4);
		steuerfuesse.put("379|3", 0.31);
		steuerfuesse.put("379|2", 0.4);
		steuerfuesse.put("379|1", 0.4);
		steuerfuesse.put("379|4", 2.4);
		steuerfuesse.put("380|8", 0.35);
		steuerfuesse.put("380|3", 0.31);
		steuerfuesse.put("380|2", 0.35);
		steuerfuesse.put("380|1", 0.3);
		steuerfuesse.put("380|4", 2.4);
		steuerfuesse.put("381|8", 0.33);
		steuerfuesse.put("381|3", 0.31);
		steuerfuesse.put("381|2", 0.35);
		steuerfuesse.put("381|1", 0.22);
		steuerfuesse.put("381|4", 2.2);
		steuerfuesse.put("382|8", 0.28);
		steuerfuesse.put("382|3", 0.31);
		steuerfuesse.put("382|2", 0.29);
		steuerfuesse.put("382|1", 0.22);
		steuerfuesse.put("382|4", 2.4);
		steuerfuesse.put("383|8", 0.25);
		steuerfuesse.put("383|3", 0.31);
		steuerfuesse.put("383|2", 0.25);
		steuerfuesse.put("383|1", 0.22);
		steuerfuesse.put("383|4", 1.6);
		steuerfuesse.put("384|8", 0.28);
		// The order of puts inside a group does not matter, because a HashMap lookup depends only
		// on the key string. Here type 4 is put before types 3, 2 and 1 with no effect on results.
		// If a key were put twice, the later value would silently replace the earlier one.
		steuerfuesse.put("384|4", 2.05);
		steuerfuesse.put("384|3", 0.31);
		steuerfuesse.put("384|2", 0.285);
		steuerfuesse.put("384|1", 0.25);
		steuerfuesse.put("385|8", 0.28);
		steuerfuesse.put("385|3", 0.31);
		steuerfuesse.put("385|2", 0.29);
		steuerfuesse.put("385|1", 0.22);
		steuerfuesse.put("385|4", 2.0);
		steuerfuesse.put("386|8", 0.29);
		steuerfuesse.put("386|3", 0.31);
		steuerfuesse.put("386|2", 0.3);
		steuerfuesse.put("386|1", 0.22);
		steuerfuesse.put("386|4", 1.5);
		steuerfuesse.put("390|8", 0.28);
		steuerfuesse.put("390|3", 0.31);
		steuerfuesse.put("390|2", 0.29);
		steuerfuesse.put("390|1", 0.22);
		steuerfuesse.put("390|4", 2.15);
		steuerfuesse.put("391|8", 0.26);
		steuerfuesse.put("391|3", 0.31);
		steuerfuesse.put("391|2", 0.26);
		steuerfuesse.put("391|1", 0.22);
		steuerfuesse.put("391|4", 1.9);
		steuerfuesse.put("392|8", 0.43);
		steuerfuesse.put("392|3", 0.31);
		steuerfuesse.put("392|2", 0.45);
		steuerfuesse.put("392|1", 0.22);
		steuerfuesse.put("392|4", 2.25);
		steuerfuesse.put("393|8", 0.24);
		steuerfuesse.put("393|3", 0.31);
		steuerfuesse.put("393|2", 0.24);
		steuerfuesse.put("393|1", 0.22);
		steuerfuesse.put("393|4", 1.9);
		steuerfuesse.put("397|8", 0.33);
		steuerfuesse.put("397|3", 0.31);
		steuerfuesse.put("397|2", 0.34);
		steuerfuesse.put("397|1", 0.22);
		steuerfuesse.put("397|4", 1.9);
		steuerfuesse.put("399|8", 0.38);
		steuerfuesse.put("399|3", 0.31);
		steuerfuesse.put("399|2", 0.4);
		steuerfuesse.put("399|1", 0.22);
		steuerfuesse.put("399|4", 2.0);
		steuerfuesse.put("400|8", 0.25);
		steuerfuesse.put("400|3", 0.31);
		steuerfuesse.put("400|2", 0.25);
		steuerfuesse.put("400|1", 0.25);
		steuerfuesse.put("400|4", 1.75);
		steuerfuesse.put("401|8", 0.39);
		steuerfuesse.put("401|3", 0.31);
		steuerfuesse.put("401|2", 0.42);
		steuerfuesse.put("401|1", 0.22);
		steuerfuesse.put("401|4", 2.0);
		steuerfuesse.put("403|8", 0.23);
		steuerfuesse.put("403|3", 0.31);
		steuerfuesse.put("403|2", 0.2275);
		steuerfuesse.put("403|1", 0.25);
		steuerfuesse.put("403|4", 1.9);
		steuerfuesse.put("404|8", 0.27);
		steuerfuesse.put("404|3", 0.31);
		steuerfuesse.put("404|2", 0.27);
		steuerfuesse.put("404|1", 0.25);
		steuerfuesse.put("404|4", 1.9);
		steuerfuesse.put("405|8", 0.24);
		steuerfuesse.put("405|3", 0.31);
		steuerfuesse.put("405|2", 0.24);
		steuerfuesse.put("405|1", 0.25);
		steuerfuesse.put("405|4", 1.65);
		steuerfuesse.put("406|8", 0.23);
		steuerfuesse.put("406|3", 0.31);
		steuerfuesse.put("406|2", 0.225);
		steuerfuesse.put("406|1", 0.25);
		steuerfuesse.put("406|4", 1.9);
		steuerfuesse.put("407|8", 0.24);
		steuerfuesse.put("407|3", 0.31);
		steuerfuesse.put("407|2", 0.24);
		steuerfuesse.put("407|1", 0.25);
		steuerfuesse.put("407|4", 1.7);
		steuerfuesse.put("408|8", 0.33);
		steuerfuesse.put("408|3", 0.31);
		steuerfuesse.put("408|2", 0.35);
		steuerfuesse.put("408|1", 0.25);
		steuerfuesse.put("408|4", 1.95);
		steuerfuesse.put("409|8", 0.24);
		steuerfuesse.put("409|4", 1.7);
		steuerfuesse.put("409|3", 0.31);
		steuerfuesse.put("409|2", 0.24);
		steuerfuesse.put("409|1", 0.25);
		steuerfuesse.put("410|8", 0.25);
		steuerfuesse.put("410|3", 0.31);
		steuerfuesse.put("410|2", 0.25);
		steuerfuesse.put("410|1", 0.25);
		steuerfuesse.put("410|4", 1.6);
		steuerfuesse.put("411|8", 0.27);
		steuerfuesse.put("411|3", 0.31);
		steuerfuesse.put("411|2", 0.27);
		steuerfuesse.put("411|1", 0.25);
		steuerfuesse.put("411|4", 2.0);
		steuerfuesse.put("413|8", 0.25);
		steuerfuesse.put("413|4", 1.85);
		steuerfuesse.put("413|3", 0.31);
		steuerfuesse.put("413|2", 0.25);
		steuerfuesse.put("413|1", 0.25);
		steuerfuesse.put("414|8", 0.31);
		steuerfuesse.put("414|3", 0.31);
		steuerfuesse.put("414|2", 0.32);
		steuerfuesse.put("414|1", 0.25);
		steuerfuesse.put("414|4", 2.05);
		steuerfuesse.put("415|8", 0.215);
		steuerfuesse.put("415|3", 0.31);
		steuerfuesse.put("415|2", 0.207);
		steuerfuesse.put("415|1", 0.25);
		steuerfuesse.put("415|4", 1.035);
		steuerfuesse.put("416|8", 0.33);
		steuerfuesse.put("416|3", 0.31);
		steuerfuesse.put("416|2", 0.35);
		steuerfuesse.put("416|1", 0.25);
		steuerfuesse.put("416|4", 2.25);
		steuerfuesse.put("417|8", 0.24);
		steuerfuesse.put("417|3", 0.31);
		steuerfuesse.put("417|2", 0.24);
		steuerfuesse.put("417|1", 0.25);
		steuerfuesse.put("417|4", 1.95);
		steuerfuesse.put("418|8", 0.43);
		steuerfuesse.put("418|3", 0.31);
		steuerfuesse.put("418|2", 0.45);
		steuerfuesse.put("418|1", 0.25);
		steuerfuesse.put("418|4", 2.3);
		steuerfuesse.put("419|8", 0.29);
		steuerfuesse.put("419|3", 0.31);
		steuerfuesse.put("419|2", 0.3);
		steuerfuesse.put("419|1", 0.25);
		steuerfuesse.put("419|4", 1.85);
		steuerfuesse.put("420|8", 0.37);
		steuerfuesse.put("420|3", 0.31);
		steuerfuesse.put("420|2", 0.4);
		steuerfuesse.put("420|1", 0.25);
		steuerfuesse.put("420|4", 1.5);
		steuerfuesse.put("421|8", 0.24);
		steuerfuesse.put("421|3", 0.31);
		steuerfuesse.put("421|2", 0.24);
		steuerfuesse.put("421|1", 0.25);
		steuerfuesse.put("421|4", 1.55);
		steuerfuesse.put("422|8", 0.31);
		steuerfuesse.put("422|3", 0.31);
		steuerfuesse.put("422|2", 0.32);
		steuerfuesse.put("422|1", 0.22);
		steuerfuesse.put("422|4", 1.95);
		steuerfuesse.put("423|8", 0.36);
		steuerfuesse.put("423|3", 0.31);
		steuerfuesse.put("423|2", 0.375);
		steuerfuesse.put("423|1", 0.22);
		steuerfuesse.put("423|4", 2.4);
		steuerfuesse.put("424|8", 0.34);
		steuerfuesse.put("424|3", 0.31);
		steuerfuesse.put("424|2", 0.35);
		steuerfuesse.put("424|1", 0.22);
		steuerfuesse.put("424|4", 2.2);
		steuerfuesse.put("425|8", 0.21);
		steuerfuesse.put("425|3", 0.31);
		steuerfuesse.put("425|2", 0.21);
		steuerfuesse.put("425|1", 0.22);
		steuerfuesse.put("425|4", 1.5);
		steuerfuesse.put("426|8", 0.32);
		steuerfuesse.put("426|3", 0.31);
		steuerfuesse.put("426|2", 0.33);
		steuerfuesse.put("426|1", 0.22);
		steuerfuesse.put("426|4", 2.05);
		steuerfuesse.put("427|8", 0.32);
		steuerfuesse.put("427|3", 0.31);
		steuerfuesse.put("427|2", 0.325);
		steuerfuesse.put("427|1", 0.22);
		steuerfuesse.put("427|4", 2.25);
		steuerfuesse.put("429|8", 0.29);
		steuerfuesse.put("429|3", 0.31);
		steuerfuesse.put("429|2", 0.3);
		steuerfuesse.put("429|1", 0.22);
		steuerfuesse.put("429|4", 1.85);
		steuerfuesse.put("430|8", 0.33);
		steuerfuesse.put("430|3", 0.31);
		steuerfuesse.put("430|2", 0.35);
		steuerfuesse.put("430|1", 0.22);
		steuerfuesse.put("430|4", 1.95);
		steuerfuesse.put("432|8", 0.25);
		steuerfuesse.put("432|3", 0.31);
		steuerfuesse.put("432|2", 0.25);
		steuerfuesse.put("432|1", 0.22);
		steuerfuesse.put("432|4", 2.1);
		steuerfuesse.put("434|8", 0.32);
		steuerfuesse.put("434|3", 0.31);
		steuerfuesse.put("434|2", 0.33);
		steuerfuesse.put("434|1", 0.22);
		steuerfuesse.put("434|4", 2.1);
		steuerfuesse.put("435|8", 0.28);
		steuerfuesse.put("435|3", 0.31);
		steuerfuesse.put("435|2", 0.285);
		steuerfuesse.put("435|1", 0.22);
		steuerfuesse.put("435|4", 2.05);
		steuerfuesse.put("436|8", 0.21);
		steuerfuesse.put("436|3", 0.31);
		steuerfuesse.put("436|2", 0.21);
		steuerfuesse.put("436|1", 0.22);
		steuerfuesse.put("436|4", 1.65);
		steuerfuesse.put("438|8", 0.29);
		steuerfuesse.put("438|3", 0.31);
		steuerfuesse.put("438|2", 0.3);
		steuerfuesse.put("438|1", 0.22);
		steuerfuesse.put("438|4", 2.25);
		steuerfuesse.put("439|8", 0.33);
		steuerfuesse.put("439|3", 0.31);
		steuerfuesse.put("439|2", 0.3332);
		steuerfuesse.put("439|1", 0.3);
		steuerfuesse.put("439|4", 2.2);
		steuerfuesse.put("440|8", 0.25);
		steuerfuesse.put("440|3", 0.31);
		steuerfuesse.put("440|2", 0.25);
		steuerfuesse.put("440|1", 0.22);
		steuerfuesse.put("440|4", 1.3);
		steuerfuesse.put("441|8", 0.36);
		steuerfuesse.put("441|3", 0.31);
		steuerfuesse.put("441|2", 0.375);
		steuerfuesse.put("441|1", 0.22);
		steuerfuesse.put("441|4", 1.75);
		steuerfuesse.put("443|8", 0.22);
		steuerfuesse.put("443|3", 0.31);
		steuerfuesse.put("443|2", 0.22);
		steuerfuesse.put("443|1", 0.22);
		steuerfuesse.put("443|4", 1.95);
		steuerfuesse.put("444|8", 0.25);
		steuerfuesse.put("444|3", 0.31);
		steuerfuesse.put("444|2", 0.25);
		steuerfuesse.put("444|1", 0.22);
		steuerfuesse.put("444|4", 1.85);
		steuerfuesse.put("445|8", 0.25);
		steuerfuesse.put("445|4", 2.4);
		steuerfuesse.put("445|3", 0.31);
		steuerfuesse.put("445|2", 0.255);
		steuerfuesse.put("445|1", 0.22);
		steuerfuesse.put("448|8", 0.35);
		steuerfuesse.put("448|3", 0.31);
		steuerfuesse.put("448|2", 0.35);
		steuerfuesse.put("448|1", 0.3);
		steuerfuesse.put("448|4", 2.4);
		steuerfuesse.put("449|8", 0.35);
		steuerfuesse.put("449|3", 0.31);
		steuerfuesse.put("449|2", 0.35);
		steuerfuesse.put("449|1", 0.35);
		steuerfuesse.put("449|4", 2.15);
		steuerfuesse.put("450|8", 0.39);
		steuerfuesse.put("450|3", 0.31);
		steuerfuesse.put("450|2", 0.43);
		steuerfuesse.put("450|1", 0.23);
		steuerfuesse.put("450|4", 2.4);
		steuerfuesse.put("451|8", 0.34);
		steuerfuesse.put("451|3", 0.31);
		steuerfuesse.put("451|2", 0.35);
		steuerfuesse.put("451|1", 0.23);
		steuerfuesse.put("451|4", 1.8);
		steuerfuesse.put("453|8", 0.22);
		steuerfuesse.put("453|3", 0.31);
		steuerfuesse.put("453|2", 0.22);
		steuerfuesse.put("453|1", 0.23);
		steuerfuesse.put("453|4", 1.7);
		steuerfuesse.put("454|8", 0.34);
		steuerfuesse.put("454|3", 0.31);
		steuerfuesse.put("454|2", 0.35);
		steuerfuesse.put("454|1", 0.23);
		steuerfuesse.put("454|4", 2.15);
		steuerfuesse.put("455|8", 0.29);
		steuerfuesse.put("455|3", 0.31);
		steuerfuesse.put("455|2", 0.3);
		steuerfuesse.put("455|1", 0.22);
		steuerfuesse.put("455|4", 2.0);
		steuerfuesse.put("456|8", 0.35);
		steuerfuesse.put("456|3", 0.31);
		steuerfuesse.put("456|2", 0.35);
		steuerfuesse.put("456|1", 0.35);
		steuerfuesse.put("456|4", 2.15);
		steuerfuesse.put("457|8", 0.41);
		steuerfuesse.put("457|3", 0.31);
		steuerfuesse.put("457|2", 0.43);
		steuerfuesse.put("457|1", 0.35);
		steuerfuesse.put("457|4", 2.4);
		steuerfuesse.put("458|8", 0.39);
		steuerfuesse.put("458|3", 0.31);
		steuerfuesse.put("458|2", 0.4);
		steuerfuesse.put("458|1", 0.35);
		steuerfuesse.put("458|4", 2.4);
		steuerfuesse.put("459|8", 0.4);
		steuerfuesse.put("459|3", 0.31);
		steuerfuesse.put("459|2", 0.43);
		steuerfuesse.put("459|1", 0.23);
		steuerfuesse.put("459|4", 2.4);
		steuerfuesse.put("460|8", 0.42);
		steuerfuesse.put("460|3", 0.31);
		steuerfuesse.put("460|2", 0.43);
		steuerfuesse.put("460|1", 0.35);
		steuerfuesse.put("460|4", 2.2);
		steuerfuesse.put("463|8", 0.44);
		steuerfuesse.put("463|3", 0.31);
		steuerfuesse.put("463|2", 0.45);
		steuerfuesse.put("463|1", 0.35);
		steuerfuesse.put("463|4", 2.4);
		steuerfuesse.put("464|8", 0.39);
		steuerfuesse.put("464|3", 0.31);
		steuerfuesse.put("464|2", 0.4);
		steuerfuesse.put("464|1", 0.3);
		steuerfuesse.put("464|4", 2.4);
		steuerfuesse.put("465|8", 0.34);
		steuerfuesse.put("465|3", 0.31);
		steuerfuesse.put("465|2", 0.35);
		steuerfuesse.put("465|1", 0.23);
		steuerfuesse.put("465|4", 1.8);
		steuerfuesse.put("467|8", 0.37);
		steuerfuesse.put("467|3", 0.31);
		steuerfuesse.put("467|2", 0.4);
		steuerfuesse.put("467|1", 0.28);
		steuerfuesse.put("467|4", 2.15);
		steuerfuesse.put("468|8", 0.3);
		steuerfuesse.put("468|3", 0.31);
		steuerfuesse.put("468|2", 0.3);
		steuerfuesse.put("468|1", 0.28);
		steuerfuesse.put("468|4", 2.3);
		steuerfuesse.put("470|8", 0.39);
		steuerfuesse.put("470|3", 0.31);
		steuerfuesse.put("470|2", 0.4);
		steuerfuesse.put("470|1", 0.28);
		steuerfuesse.put("470|4", 2.3);
		steuerfuesse.put("471|8", 0.36);
		steuerfuesse.put("471|3", 0.31);
		steuerfuesse.put("471|2", 0.37);
		steuerfuesse.put("471|1", 0.23);
		steuerfuesse.put("471|4", 2.25);
		steuerfuesse.put("473|8", 0.39);
		steuerfuesse.put("473|3", 0.31);
		steuerfuesse.put("473|2", 0.4);
		steuerfuesse.put("473|1", 0.35);
		steuerfuesse.put("473|4", 2.4);
		steuerfuesse.put("474|8", 0.29);
		steuerfuesse.put("474|3", 0.31);
		steuerfuesse.put("474|2", 0.3);
		steuerfuesse.put("474|1", 0.22);
		steuerfuesse.put("474|4", 2.15);
		steuerfuesse.put("475|8", 0.29);
		steuerfuesse.put("475|3", 0.31);
		steuerfuesse.put("475|2", 0.3);
		steuerfuesse.put("475|1", 0.28);
		steuerfuesse.put("475|4", 2.1);
		steuerfuesse.put("476|8", 0.33);
		steuerfuesse.put("476|3", 0.31);
		steuerfuesse.put("476|2", 0.33);
		steuerfuesse.put("476|1", 0.35);
		steuerfuesse.put("476|4", 2.1);
		steuerfuesse.put("478|8", 0.37);
		steuerfuesse.put("478|3", 0.31);
		steuerfuesse.put("478|2", 0.37);
		steuerfuesse.put("478|1", 0.35);
		steuerfuesse.put("478|4", 2.1);
		// Four-digit ids share the map with the three-digit ones. The key holds the full decimal
		// text of the id with no padding, so "3345|4" and a hypothetical "345|4" stay distinct
		// entries.
		steuerfuesse.put("3345|4", 2.1);
		steuerfuesse.put("3345|1", 0.25);
		steuerfuesse.put("3345|2", 0.4);
		steuerfuesse.put("3345|3", 0.31);
		steuerfuesse.put("3345|8", 0.32);
		steuerfuesse.put("3346|4", 2.1);
		steuerfuesse.put("3346|1", 0.22);
		steuerfuesse.put("3346|2", 0.22);
		steuerfuesse.put("3346|3", 0.31);
		steuerfuesse.put("3346|8", 0.32);
		steuerfuesse.put("3347|4", 2.15);
		steuerfuesse.put("3347|1", 0.28);
		// This entry stores an explicit 0.0. getSteuerfuss returns exactly the same 0.0 for a key
		// that is absent. A caller therefore cannot tell this stored zero from a missing
		// municipality or type through the method's return value.
		steuerfuesse.put("3347|2", 0.0);
		steuerfuesse.put("3347|3", 0.31);
		steuerfuesse.put("3347|8", 0.37);

		
	}

	
	/**
	 * Implements the interface lookup by reading the shared static table. It does not change the
	 * table, so repeated calls with the same arguments return the same value.
	 */
	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// Builds the key in the same "<id>|<type id>" format the initializer used. For gemeindeId
		// 372 and a type whose getId() is 4, the key is "372|4". The separator is what keeps pairs
		// apart. Without it, id 37 with type 28 and id 372 with type 8 would both become "3728";
		// with it they become "37|28" and "372|8". A null fussType throws a NullPointerException
		// at getId() before any lookup happens.
		String key = Integer.toString(gemeindeId) + "|" +  Integer.toString(fussType.getId());
		// HashMap.get returns null for an unknown key rather than throwing. Negative ids, ids
		// never listed and unlisted type ids all arrive here as null.
		Double fuss = steuerfuesse.get(key);

		// The null check comes before unboxing, because calling doubleValue on a null Double would
		// throw a NullPointerException. Tracing "372|4", the map holds 2.35, so the method returns
		// 2.35.
		if (fuss != null) {
			return fuss.doubleValue();
		} else {
			// Any key absent from the table lands here. Examples are gemeindeId 377 with any type,
			// or gemeindeId 372 with type id 5. Both return 0.0, the same value the table stores
			// for "3347|2".
			return 0.0;
		}
	}

}
