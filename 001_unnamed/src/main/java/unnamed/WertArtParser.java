package unnamed;

import java.util.logging.Level;

public class WertArtParser {
	
	/**
	 * Matching is case-insensitive: "st" gives Stueck and "nw" gives Nennwert. Any other non-null
	 * value is logged and gives null.
	 */
	static public ValueKind parseWertArt(String n) {
		if( "ST".equalsIgnoreCase(n) ) {
			return ValueKind.Stueck;
		} else if( "NW".equalsIgnoreCase(n) ) {
			return ValueKind.Nennwert;
		}
		if( n!=null ) { // null is accepted without a warning
			// Valid WertArt values are 'ST', 'NW'
			TableFactory.logger.log(Level.WARNING, "unexpected", new Exception("unknow WertArt value  (" + n + ")"));
		}
		return null;
	}
	
}
