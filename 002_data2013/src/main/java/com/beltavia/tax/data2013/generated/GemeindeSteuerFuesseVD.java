/*
 * Looks up a stored double for a pair of community id and type id in a fixed table that is filled
 * once, when the class is initialized. The static block stores every entry under a string key made
 * of the decimal community id, a vertical bar and the type id, and every key in it ends in type id
 * 4. getSteuerfuss rebuilds a key of the same shape from its two arguments and reads the table,
 * returning 0.0 when no entry matches. The shown code writes to the table only during class
 * initialization, so all instances read the same data and keep no state of their own.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/**
 * Instances carry no fields, so any two instances return identical results for the same arguments,
 * and creating many of them costs no more table memory than creating one.
 */
public class GemeindeSteuerFuesseVD implements IGemeindeFuss {
/**
 * Shared by every instance because it is static. volatile covers only the reference, not the map
 * contents. The entries are published by class initialization, which the JVM finishes before any
 * thread can call getSteuerfuss. The HashMap is unsynchronized, and the shown code only reads it
 * after the static block has run.
 */
private static volatile HashMap<String, Double> steuerfuesse = new HashMap<String, Double>();
	static {
		// Each key must have exactly the shape getSteuerfuss builds: plain decimal id, "|" and
		// type id, with no spaces or leading zeros. A key written any other way could never be
		// found. The ids run in strictly ascending order and each appears once, so no put replaces
		// an earlier value.
		steuerfuesse.put("2049|4", 67.5d);

		steuerfuesse.put("2050|4", 71.0d);

		steuerfuesse.put("2051|4", 76.0d);

		steuerfuesse.put("2052|4", 66.0d);

		steuerfuesse.put("2053|4", 72.0d);

		steuerfuesse.put("2054|4", 71.0d);

		steuerfuesse.put("2055|4", 78.0d);

		steuerfuesse.put("2056|4", 78.5d);

		steuerfuesse.put("2057|4", 68.0d);

		steuerfuesse.put("2058|4", 78.5d);

		steuerfuesse.put("2059|4", 68.0d);

		steuerfuesse.put("2060|4", 63.5d);

		steuerfuesse.put("2061|4", 64.0d);

		steuerfuesse.put("2062|4", 69.0d);

		steuerfuesse.put("2063|4", 68.5d);

		steuerfuesse.put("2064|4", 71.0d);

		steuerfuesse.put("2065|4", 68.0d);

		steuerfuesse.put("2066|4", 69.0d);

		steuerfuesse.put("2067|4", 77.0d);

		steuerfuesse.put("2068|4", 68.0d);

		steuerfuesse.put("2069|4", 62.0d);

		steuerfuesse.put("2070|4", 64.0d);

		steuerfuesse.put("2071|4", 71.5d);

		steuerfuesse.put("2072|4", 81.0d);

		steuerfuesse.put("2073|4", 81.0d);

		steuerfuesse.put("2074|4", 74.0d);

		steuerfuesse.put("2075|4", 72.0d);

		// Id 2076 is skipped, so a lookup for it finds no key and falls through to the 0.0 default
		// instead of failing. Every other gap in the sequence behaves the same way, for example
		// 2083 and 2084 further down.
		steuerfuesse.put("2077|4", 66.0d);

		steuerfuesse.put("2078|4", 70.0d);

		steuerfuesse.put("2079|4", 81.0d);

		steuerfuesse.put("2080|4", 83.0d);

		steuerfuesse.put("2081|4", 68.0d);

		steuerfuesse.put("2082|4", 67.0d);

		steuerfuesse.put("2085|4", 55.0d);

		steuerfuesse.put("2087|4", 61.0d);

		steuerfuesse.put("2093|4", 70.0d);

		steuerfuesse.put("2094|4", 80.0d);

		steuerfuesse.put("2095|4", 69.0d);

		steuerfuesse.put("2096|4", 77.0d);

		steuerfuesse.put("2097|4", 77.0d);

		steuerfuesse.put("2098|4", 71.0d);

		// Values are not limited to whole or half steps, as 67.3 here and 75.6 further down show.
		// Each is stored as the given double literal and returned unchanged by getSteuerfuss.
		steuerfuesse.put("2099|4", 67.3d);

		steuerfuesse.put("2100|4", 69.0d);

		steuerfuesse.put("2101|4", 77.0d);

		steuerfuesse.put("2102|4", 71.0d);

		steuerfuesse.put("2103|4", 70.0d);

		steuerfuesse.put("2104|4", 46.0d);

		steuerfuesse.put("2105|4", 76.0d);

		steuerfuesse.put("2106|4", 74.0d);

		steuerfuesse.put("2107|4", 70.0d);

		steuerfuesse.put("2108|4", 72.0d);

		steuerfuesse.put("2109|4", 65.0d);

		steuerfuesse.put("2110|4", 74.0d);

		steuerfuesse.put("2111|4", 61.0d);

		steuerfuesse.put("2112|4", 81.0d);

		steuerfuesse.put("2113|4", 76.0d);

		steuerfuesse.put("2114|4", 64.0d);

		steuerfuesse.put("2115|4", 73.0d);

		steuerfuesse.put("2116|4", 75.0d);

		steuerfuesse.put("2117|4", 74.0d);

		steuerfuesse.put("2118|4", 61.0d);

		steuerfuesse.put("2119|4", 66.0d);

		steuerfuesse.put("2120|4", 64.0d);

		steuerfuesse.put("2121|4", 68.5d);

		steuerfuesse.put("2122|4", 78.0d);

		steuerfuesse.put("2123|4", 72.0d);

		steuerfuesse.put("2124|4", 67.0d);

		steuerfuesse.put("2125|4", 70.0d);

		steuerfuesse.put("2126|4", 79.0d);

		steuerfuesse.put("2127|4", 66.0d);

		steuerfuesse.put("2128|4", 69.0d);

		steuerfuesse.put("2129|4", 73.0d);

		steuerfuesse.put("2130|4", 67.0d);

		steuerfuesse.put("2132|4", 74.0d);

		steuerfuesse.put("2134|4", 71.0d);

		steuerfuesse.put("2135|4", 73.0d);

		steuerfuesse.put("2136|4", 78.0d);

		steuerfuesse.put("2137|4", 67.0d);

		steuerfuesse.put("2138|4", 71.0d);

		steuerfuesse.put("2141|4", 71.0d);

		steuerfuesse.put("2143|4", 74.0d);

		steuerfuesse.put("2144|4", 77.5d);

		steuerfuesse.put("2145|4", 78.0d);

		steuerfuesse.put("2146|4", 74.0d);

		steuerfuesse.put("2147|4", 71.0d);

		steuerfuesse.put("2148|4", 73.0d);

		steuerfuesse.put("2149|4", 77.0d);

		steuerfuesse.put("2151|4", 69.0d);

		steuerfuesse.put("2153|4", 75.0d);

		steuerfuesse.put("2154|4", 55.0d);

		steuerfuesse.put("2155|4", 70.0d);

		steuerfuesse.put("2156|4", 63.0d);

		steuerfuesse.put("2157|4", 75.0d);

		steuerfuesse.put("2158|4", 71.0d);

		steuerfuesse.put("2159|4", 69.0d);

		steuerfuesse.put("2160|4", 69.0d);

		steuerfuesse.put("2162|4", 66.0d);

		steuerfuesse.put("2163|4", 66.0d);

		steuerfuesse.put("2164|4", 69.0d);

		steuerfuesse.put("2165|4", 70.0d);

		steuerfuesse.put("2166|4", 78.5d);

		steuerfuesse.put("2167|4", 76.0d);

		steuerfuesse.put("2168|4", 65.0d);

		steuerfuesse.put("2169|4", 81.0d);

		steuerfuesse.put("2171|4", 70.0d);

		steuerfuesse.put("2173|4", 73.0d);

		steuerfuesse.put("2174|4", 71.0d);

		steuerfuesse.put("2175|4", 74.5d);

		steuerfuesse.put("2176|4", 65.0d);

		steuerfuesse.put("2177|4", 66.0d);

		steuerfuesse.put("2178|4", 59.0d);

		steuerfuesse.put("2179|4", 79.0d);

		steuerfuesse.put("2180|4", 75.0d);

		steuerfuesse.put("2181|4", 63.0d);

		steuerfuesse.put("2182|4", 73.5d);

		steuerfuesse.put("2183|4", 63.0d);

		steuerfuesse.put("2184|4", 78.5d);

		steuerfuesse.put("2185|4", 70.0d);

		steuerfuesse.put("2186|4", 64.0d);

		steuerfuesse.put("2189|4", 66.0d);

		steuerfuesse.put("2191|4", 56.0d);

		steuerfuesse.put("2192|4", 66.0d);

		steuerfuesse.put("2194|4", 63.5d);

		steuerfuesse.put("2195|4", 62.0d);

		steuerfuesse.put("2196|4", 68.0d);

		steuerfuesse.put("2198|4", 62.0d);

		steuerfuesse.put("2199|4", 66.0d);

		steuerfuesse.put("2200|4", 53.0d);

		steuerfuesse.put("2201|4", 62.0d);

		steuerfuesse.put("2202|4", 72.0d);

		steuerfuesse.put("2203|4", 79.0d);

		steuerfuesse.put("2204|4", 62.0d);

		steuerfuesse.put("2205|4", 75.0d);

		steuerfuesse.put("2207|4", 68.0d);

		steuerfuesse.put("2208|4", 62.0d);

		steuerfuesse.put("2209|4", 62.0d);

		steuerfuesse.put("2210|4", 68.0d);

		steuerfuesse.put("2211|4", 62.0d);

		steuerfuesse.put("2212|4", 61.0d);

		steuerfuesse.put("2213|4", 74.5d);

		steuerfuesse.put("2214|4", 55.0d);

		steuerfuesse.put("2215|4", 61.0d);

		steuerfuesse.put("2216|4", 66.0d);

		steuerfuesse.put("2218|4", 68.5d);

		steuerfuesse.put("2219|4", 64.0d);

		steuerfuesse.put("2220|4", 78.0d);

		steuerfuesse.put("2221|4", 56.0d);

		steuerfuesse.put("2222|4", 55.0d);

		steuerfuesse.put("2224|4", 55.0d);

		steuerfuesse.put("2225|4", 65.0d);

		// 39.0 is the lowest value in the table, shared only with id 2273. Every stored value is
		// well above zero, which the 0.0 default in getSteuerfuss relies on to stay
		// distinguishable.
		steuerfuesse.put("2226|4", 39.0d);

		steuerfuesse.put("2227|4", 59.0d);

		steuerfuesse.put("2228|4", 81.0d);

		steuerfuesse.put("2229|4", 55.0d);

		steuerfuesse.put("2230|4", 76.0d);

		steuerfuesse.put("2231|4", 70.0d);

		steuerfuesse.put("2232|4", 79.0d);

		steuerfuesse.put("2233|4", 78.0d);

		steuerfuesse.put("2234|4", 80.0d);

		steuerfuesse.put("2236|4", 72.0d);

		steuerfuesse.put("2237|4", 75.0d);

		steuerfuesse.put("2238|4", 72.0d);

		steuerfuesse.put("2239|4", 77.0d);

		steuerfuesse.put("2240|4", 72.0d);

		steuerfuesse.put("2242|4", 80.0d);

		steuerfuesse.put("2243|4", 75.0d);

		steuerfuesse.put("2244|4", 71.0d);

		steuerfuesse.put("2245|4", 71.0d);

		steuerfuesse.put("2246|4", 66.0d);

		steuerfuesse.put("2249|4", 73.0d);

		steuerfuesse.put("2251|4", 78.0d);

		steuerfuesse.put("2254|4", 74.0d);

		steuerfuesse.put("2255|4", 68.0d);

		steuerfuesse.put("2257|4", 76.0d);

		steuerfuesse.put("2258|4", 72.0d);

		steuerfuesse.put("2259|4", 75.6d);

		steuerfuesse.put("2261|4", 76.0d);

		steuerfuesse.put("2263|4", 80.0d);

		steuerfuesse.put("2264|4", 57.0d);

		steuerfuesse.put("2265|4", 64.0d);

		steuerfuesse.put("2266|4", 70.0d);

		steuerfuesse.put("2267|4", 67.0d);

		steuerfuesse.put("2268|4", 64.0d);

		steuerfuesse.put("2269|4", 57.0d);

		steuerfuesse.put("2270|4", 59.0d);

		steuerfuesse.put("2271|4", 61.0d);

		steuerfuesse.put("2272|4", 52.0d);

		steuerfuesse.put("2273|4", 39.0d);

		steuerfuesse.put("2274|4", 58.0d);

		steuerfuesse.put("2275|4", 53.0d);

		steuerfuesse.put("2276|4", 53.0d);

		steuerfuesse.put("2277|4", 64.0d);

		steuerfuesse.put("2278|4", 66.0d);

		steuerfuesse.put("2279|4", 61.0d);

		steuerfuesse.put("2280|4", 61.0d);

		steuerfuesse.put("2281|4", 55.0d);

		steuerfuesse.put("2282|4", 51.0d);

		steuerfuesse.put("2283|4", 64.0d);

		steuerfuesse.put("2284|4", 62.5d);

		steuerfuesse.put("2285|4", 57.0d);

		steuerfuesse.put("2286|4", 49.0d);

		steuerfuesse.put("2287|4", 61.0d);

		steuerfuesse.put("2288|4", 56.0d);

		steuerfuesse.put("2289|4", 65.0d);

		steuerfuesse.put("2290|4", 61.0d);

		steuerfuesse.put("2291|4", 56.0d);

		steuerfuesse.put("2292|4", 61.0d);

		steuerfuesse.put("2293|4", 57.0d);

		steuerfuesse.put("2294|4", 73.0d);

		steuerfuesse.put("2295|4", 70.0d);

		steuerfuesse.put("2296|4", 81.0d);

		steuerfuesse.put("2297|4", 76.0d);

		steuerfuesse.put("2298|4", 73.0d);

		steuerfuesse.put("2299|4", 66.0d);

		steuerfuesse.put("2300|4", 78.0d);

		steuerfuesse.put("2301|4", 73.0d);

		steuerfuesse.put("2302|4", 69.0d);

		steuerfuesse.put("2303|4", 70.0d);

		steuerfuesse.put("2304|4", 72.0d);

		steuerfuesse.put("2305|4", 80.0d);

		steuerfuesse.put("2306|4", 76.0d);

		steuerfuesse.put("2307|4", 74.0d);

		steuerfuesse.put("2308|4", 79.0d);

		steuerfuesse.put("2309|4", 81.0d);

		steuerfuesse.put("2310|4", 69.0d);

		steuerfuesse.put("2311|4", 69.0d);

		steuerfuesse.put("2312|4", 83.0d);

		steuerfuesse.put("2313|4", 81.0d);

		steuerfuesse.put("2314|4", 78.0d);

		steuerfuesse.put("2315|4", 76.0d);

		steuerfuesse.put("2316|4", 84.0d);

		steuerfuesse.put("2317|4", 68.0d);

		steuerfuesse.put("2318|4", 74.0d);

		steuerfuesse.put("2319|4", 81.0d);

		steuerfuesse.put("2320|4", 77.0d);

		steuerfuesse.put("2322|4", 74.0d);

		steuerfuesse.put("2325|4", 79.0d);

		steuerfuesse.put("2328|4", 70.0d);

		steuerfuesse.put("2329|4", 78.0d);

		steuerfuesse.put("2330|4", 76.0d);

		steuerfuesse.put("2331|4", 76.0d);

		steuerfuesse.put("2332|4", 83.0d);

		steuerfuesse.put("2333|4", 69.0d);

		steuerfuesse.put("2338|4", 77.5d);

		steuerfuesse.put("2339|4", 71.0d);

		steuerfuesse.put("2343|4", 81.0d);

		steuerfuesse.put("2344|4", 75.0d);

		steuerfuesse.put("2345|4", 77.0d);

		steuerfuesse.put("2346|4", 64.0d);

		steuerfuesse.put("2349|4", 72.0d);

		steuerfuesse.put("2350|4", 75.5d);

		steuerfuesse.put("2352|4", 65.0d);

		steuerfuesse.put("2354|4", 72.0d);

		steuerfuesse.put("2355|4", 73.0d);

		steuerfuesse.put("2360|4", 80.0d);

		steuerfuesse.put("2361|4", 84.0d);

		steuerfuesse.put("2363|4", 81.0d);

		steuerfuesse.put("2364|4", 83.0d);

		steuerfuesse.put("2365|4", 81.0d);

		steuerfuesse.put("2366|4", 67.0d);

		steuerfuesse.put("2367|4", 61.0d);

		steuerfuesse.put("2368|4", 65.0d);

		steuerfuesse.put("2369|4", 71.0d);

		steuerfuesse.put("2370|4", 76.0d);

		steuerfuesse.put("2371|4", 49.0d);

		steuerfuesse.put("2372|4", 68.0d);

		steuerfuesse.put("2373|4", 66.0d);

		steuerfuesse.put("2374|4", 60.0d);

		steuerfuesse.put("2375|4", 63.0d);

		steuerfuesse.put("2376|4", 58.0d);

		steuerfuesse.put("2377|4", 59.5d);

		steuerfuesse.put("2378|4", 78.0d);

		steuerfuesse.put("2379|4", 73.0d);

		steuerfuesse.put("2380|4", 72.0d);

		steuerfuesse.put("2381|4", 60.0d);

		steuerfuesse.put("2382|4", 65.0d);

		steuerfuesse.put("2383|4", 72.0d);

		steuerfuesse.put("2384|4", 66.0d);

		steuerfuesse.put("2385|4", 66.0d);

		steuerfuesse.put("2386|4", 68.0d);

		steuerfuesse.put("2387|4", 69.0d);

		steuerfuesse.put("2388|4", 66.0d);

		steuerfuesse.put("2389|4", 68.0d);

		steuerfuesse.put("2390|4", 66.0d);

		steuerfuesse.put("2391|4", 73.0d);

		steuerfuesse.put("2392|4", 69.0d);

		steuerfuesse.put("2394|4", 76.0d);

		steuerfuesse.put("2395|4", 72.0d);

		steuerfuesse.put("2396|4", 66.0d);

		steuerfuesse.put("2397|4", 71.0d);

		steuerfuesse.put("2399|4", 78.0d);

		steuerfuesse.put("2400|4", 81.0d);

		steuerfuesse.put("2401|4", 64.0d);

		steuerfuesse.put("2402|4", 81.0d);

		steuerfuesse.put("2403|4", 81.0d);

		steuerfuesse.put("2404|4", 81.0d);

		steuerfuesse.put("2405|4", 73.0d);

		steuerfuesse.put("2406|4", 75.0d);

		steuerfuesse.put("2407|4", 72.0d);

		steuerfuesse.put("2411|4", 75.0d);

		steuerfuesse.put("2413|4", 81.0d);

		steuerfuesse.put("2414|4", 61.0d);

		steuerfuesse.put("2415|4", 81.0d);

		steuerfuesse.put("2416|4", 74.0d);

		steuerfuesse.put("2417|4", 81.0d);

		steuerfuesse.put("2418|4", 71.0d);

		steuerfuesse.put("2420|4", 79.0d);

		steuerfuesse.put("2421|4", 68.0d);

		steuerfuesse.put("2422|4", 66.0d);

		steuerfuesse.put("2423|4", 77.0d);

		steuerfuesse.put("2424|4", 78.0d);

		steuerfuesse.put("2425|4", 72.0d);

		steuerfuesse.put("2426|4", 78.0d);

		steuerfuesse.put("2427|4", 60.0d);

		steuerfuesse.put("2429|4", 70.0d);

		steuerfuesse.put("2430|4", 76.5d);

		steuerfuesse.put("2431|4", 73.0d);

		// The ids jump from 2431 straight to 2998 here, so any id in between returns the 0.0
		// default.
		steuerfuesse.put("2998|4", 75.0d);

		steuerfuesse.put("2999|4", 70.0d);

		steuerfuesse.put("3000|4", 70.0d);

		steuerfuesse.put("3001|4", 70.0d);

		// This is the last and highest id in the table. Because every key ends in "|4", a call for
		// this id or any other with a type id other than 4 finds nothing and returns 0.0.
		steuerfuesse.put("3348|4", 61.0d);

	}

	/**
	 * @see com.beltavia.tax.data.IGemeindeFuss#getSteuerfuss(int,
	 *      com.beltavia.tax.components.interfaces.SteuerfussTyp)
	 */
	@Override
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// Builds the lookup key in the same id|typeId shape the static block uses, so both sides
		// must change together if the key format ever changes.
		final StringBuilder sb = new StringBuilder();
		// Integer.toString gives plain decimal digits, with a leading minus sign for negatives. A
		// negative or zero gemeindeId therefore yields a key such as "-5|4" or "0|4", which
		// matches no entry.
		sb.append(Integer.toString(gemeindeId));
		sb.append("|");
		// fussType must not be null. Calling getId() on null throws NullPointerException before
		// the map is read, so there is no default for a missing type. Example: gemeindeId 2049
		// with a type whose getId() returns 4 produces the key "2049|4".
		sb.append(Integer.toString(fussType.getId()));
		// HashMap.get returns null for an absent key. Storing the result as a Double and checking
		// it below avoids the NullPointerException that auto-unboxing a null into a double would
		// throw.
		Double fuss = steuerfuesse.get(sb.toString());
		if (fuss != null) {
			// Example: the key "2049|4" finds 67.5, which is unboxed and returned as-is, with no
			// rounding or scaling applied.
			return fuss.doubleValue();
		} else {
			// Returned when the id is absent (for example 2076) or the type id is anything other
			// than 4. No stored value is 0.0, so a result of exactly zero from this method always
			// means that no entry matched the key.
			return 0.0d;
		}
	}
}
