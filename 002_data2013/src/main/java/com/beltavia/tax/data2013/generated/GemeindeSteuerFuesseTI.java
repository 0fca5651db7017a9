/*
 * Serves per-Gemeinde Steuerfuss values from a fixed table in which only type id 4 is filled in. A
 * static initializer puts all entries into one class-wide HashMap when the class is initialized,
 * and getSteuerfuss afterwards only reads from it. Each lookup builds a "gemeindeId|typeId" key
 * and returns 0 when that key is absent. All instances share the one map, so instance count does
 * not change the data held.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/**
 * Implements IGemeindeFuss with the same key scheme and lookup as GemeindeSteuerFuesseSZ, so
 * callers can use either table through the interface alone.
 */
public class GemeindeSteuerFuesseTI implements IGemeindeFuss {
	// keyed by "gemeindeId|steuerfussTypId"
	private static volatile HashMap<String,Double> steuerfuesse=new HashMap<String,Double>();
	static {
		// Every entry here uses type id 4. A lookup with any other type finds no key and returns
		// 0.0: Gemeinde 1811 with type id 1 gives 0.0, while 1811 with type id 4 gives 87.0.
		steuerfuesse.put("1811|4",87d);
		steuerfuesse.put("1812|4",95d);
		steuerfuesse.put("1813|4",85d);
		steuerfuesse.put("1814|4",80d);
		steuerfuesse.put("1815|4",85d);
		steuerfuesse.put("1816|4",100d);
		steuerfuesse.put("1817|4",100d);
		steuerfuesse.put("1818|4",100d);
		steuerfuesse.put("1819|4",92d);
		steuerfuesse.put("1820|4",95d);
		steuerfuesse.put("1822|4",100d);
		steuerfuesse.put("1823|4",87d);
		steuerfuesse.put("1824|4",85d);
		steuerfuesse.put("1825|4",100d);
		steuerfuesse.put("1827|4",65d);
		steuerfuesse.put("1828|4",95d);
		steuerfuesse.put("1829|4",90d);
		steuerfuesse.put("1831|4",90d);
		steuerfuesse.put("1839|4",95d);
		steuerfuesse.put("1847|4",90d);
		steuerfuesse.put("1849|4",60d);
		steuerfuesse.put("1850|4",100d);
		steuerfuesse.put("1857|4",68d);
		steuerfuesse.put("1858|4",95d);
		steuerfuesse.put("1859|4",100d);
		steuerfuesse.put("1862|4",90d);
		steuerfuesse.put("1863|4",95d);
		steuerfuesse.put("1864|4",90d);
		steuerfuesse.put("1865|4",95d);
		steuerfuesse.put("1867|4",100d);
		steuerfuesse.put("1868|4",70d);
		steuerfuesse.put("1870|4",100d);
		steuerfuesse.put("1871|4",80d);
		steuerfuesse.put("1872|4",80d);
		steuerfuesse.put("1874|4",90d);
		steuerfuesse.put("1876|4",100d);
		steuerfuesse.put("1877|4",90d);
		steuerfuesse.put("1878|4",100d);
		steuerfuesse.put("1881|4",82d);
		steuerfuesse.put("1882|4",100d);
		steuerfuesse.put("1885|4",100d);
		steuerfuesse.put("1886|4",90d);
		steuerfuesse.put("1887|4",90d);
		steuerfuesse.put("1888|4",85d);
		steuerfuesse.put("1889|4",100d);
		steuerfuesse.put("1890|4",77d);
		steuerfuesse.put("1891|4",100d);
		steuerfuesse.put("1892|4",80d);
		steuerfuesse.put("1893|4",68d);
		steuerfuesse.put("1896|4",75d);
		steuerfuesse.put("1899|4",100d);
		steuerfuesse.put("1900|4",75d);
		steuerfuesse.put("1901|4",85d);
		steuerfuesse.put("1902|4",78d);
		steuerfuesse.put("1903|4",90d);
		steuerfuesse.put("1905|4",100d);
		steuerfuesse.put("1906|4",100d);
		steuerfuesse.put("1907|4",100d);
		steuerfuesse.put("1908|4",82d);
		steuerfuesse.put("1910|4",95d);
		steuerfuesse.put("1911|4",100d);
		steuerfuesse.put("1913|4",100d);
		steuerfuesse.put("1915|4",87d);
		steuerfuesse.put("1916|4",100d);
		steuerfuesse.put("1918|4",59d);
		steuerfuesse.put("1920|4",69d);
		steuerfuesse.put("1921|4",70d);
		steuerfuesse.put("1925|4",90d);
		steuerfuesse.put("1926|4",95d);
		steuerfuesse.put("1927|4",53d);
		steuerfuesse.put("1930|4",78d);
		steuerfuesse.put("1933|4",70d);
		steuerfuesse.put("1934|4",85d);
		steuerfuesse.put("1935|4",70d);
		steuerfuesse.put("1936|4",70d);
		steuerfuesse.put("1938|4",75d);
		steuerfuesse.put("1940|4",85d);
		steuerfuesse.put("1942|4",60d);
		steuerfuesse.put("1943|4",90d);
		steuerfuesse.put("1948|4",75d);
		steuerfuesse.put("1949|4",80d);
		steuerfuesse.put("1951|4",87d);
		steuerfuesse.put("1953|4",70d);
		steuerfuesse.put("1954|4",75d);
		steuerfuesse.put("1955|4",60d);
		steuerfuesse.put("1956|4",90d);
		steuerfuesse.put("1957|4",73d);
		steuerfuesse.put("1958|4",85d);
		steuerfuesse.put("1959|4",75d);
		steuerfuesse.put("1960|4",60d);
		steuerfuesse.put("1961|4",100d);
		steuerfuesse.put("1963|4",75d);
		steuerfuesse.put("1964|4",80d);
		steuerfuesse.put("1966|4",75d);
		steuerfuesse.put("1967|4",90d);
		steuerfuesse.put("1968|4",100d);
		steuerfuesse.put("1969|4",77d);
		steuerfuesse.put("1971|4",60d);
		steuerfuesse.put("1973|4",80d);
		steuerfuesse.put("1974|4",90d);
		steuerfuesse.put("1975|4",58d);
		steuerfuesse.put("1977|4",95d);
		steuerfuesse.put("1978|4",90d);
		steuerfuesse.put("1979|4",80d);
		steuerfuesse.put("1980|4",75d);
		steuerfuesse.put("1981|4",90d);
		steuerfuesse.put("1983|4",70d);
		steuerfuesse.put("1984|4",60d);
		steuerfuesse.put("1985|4",95d);
		steuerfuesse.put("1986|4",90d);
		steuerfuesse.put("1987|4",70d);
		steuerfuesse.put("1988|4",80d);
		steuerfuesse.put("1989|4",65d);
		steuerfuesse.put("1991|4",70d);
		steuerfuesse.put("1995|4",90d);
		steuerfuesse.put("1996|4",70d);
		steuerfuesse.put("2002|4",80d);
		steuerfuesse.put("2003|4",82d);
		steuerfuesse.put("2004|4",80d);
		steuerfuesse.put("2007|4",70d);
		steuerfuesse.put("2008|4",70d);
		steuerfuesse.put("2010|4",88d);
		steuerfuesse.put("2011|4",95d);
		steuerfuesse.put("2013|4",78d);
		steuerfuesse.put("2015|4",85d);
		steuerfuesse.put("2018|4",65d);
		steuerfuesse.put("2020|4",90d);
		steuerfuesse.put("2021|4",100d);
		steuerfuesse.put("2022|4",100d);
		steuerfuesse.put("2023|4",97d);
		steuerfuesse.put("2024|4",100d);
		steuerfuesse.put("2025|4",95d);
		steuerfuesse.put("2026|4",100d);
		steuerfuesse.put("2028|4",95d);
		steuerfuesse.put("2030|4",100d);
		steuerfuesse.put("2033|4",100d);
		steuerfuesse.put("2035|4",100d);
		steuerfuesse.put("2036|4",87d);
		steuerfuesse.put("2041|4",85d);
		steuerfuesse.put("2043|4",87d);
		// Ids are not contiguous: after 2043 the table jumps to 3042, and ids skipped anywhere in
		// the list, such as 1821, read as 0 instead of raising an error.
		steuerfuesse.put("3042|4",95d);
		steuerfuesse.put("3043|4",65d);
		steuerfuesse.put("3044|4",95d);
		steuerfuesse.put("3118|4",95d);
		steuerfuesse.put("3274|4",90d);

	}
	/**
	 * The result is the stored value, or 0 for an unknown Gemeinde or type; a caller that needs to
	 * detect a missing entry cannot do so from the return value alone.
	 */
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// fussType must be non-null because getId() is called on it. A negative Gemeinde id such
		// as -5 produces "-5|4", which matches no key and yields 0.
		String key=Integer.toString(gemeindeId)+"|"+Integer.toString(fussType.getId());
		Double fuss=steuerfuesse.get(key);
		// The null check runs before unboxing, so a missing key returns 0 instead of throwing a
		// NullPointerException; a found Double is unboxed to its double value.
		return fuss!=null?fuss:0;
	}

}
