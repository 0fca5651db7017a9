/*
 * Keeps parallel arrays in which names[i] belongs to codes[i]. retainMatching rebuilds both arrays
 * so they keep only the pairs whose code equals some list entry, ignoring case, and the pairs stay
 * in their original order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

class NameCodeTable {
	private String[] names;
	private String[] codes;
	
	public NameCodeTable(String[] names, String[] codes) {
		this.names = names;
		this.codes = codes;
	}

	public String[] getNames() {
		return names;
	}
	
	public String[] getCodes() {
		return codes;
	}

	public void retainMatching(String[] list) {
		List<String> n = new ArrayList<String>();
		List<String> c = new ArrayList<String>();
		for( int i=0; i<names.length; ++i) {
			String code = codes[i];
			for( String x : list) {
				if( x.equalsIgnoreCase(code) ) {
					n.add(names[i]);
					c.add(code);
					break;
				}
			}
		}
		names = n.toArray(new String[n.size()]);
		codes = c.toArray(new String[c.size()]);
	}
}
