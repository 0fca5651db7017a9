/*
 * Supplies twelve Module.NW authority records keyed by int id, using the same pattern as the
 * sibling providers. The static block fills a shared HashMap once during class initialization, and
 * get reads it, returning the stored record or null.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenNW implements IBehoerdenProvider
{
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static
	{
		// Ids 16 and 678 share the first string "Stans", so the first name alone does not identify
		// an entry; their second strings differ.
		data.put( 16, new BehoerdeImpl( 16, Module.NW, "Stans", "Stans jur. Pers." , "Kantonales Steueramt" , "Abt. jur. Personen" , "Postgebäude" , "6371" , "" , "2013-12-31T00:00:00" ));
		// The fifth string is non-empty only in rows 16, 670, 674, 678 and 679. In 670, 674, 678
		// and 679 the seventh string begins with Postfach, while rows such as 671 hold a
		// street-like text in that position, so one argument position does not carry the same kind
		// of text in every row.
		data.put( 670, new BehoerdeImpl( 670, Module.NW, "Beckenried", "Beckenried" , "Gemeindesteueramt" , "Emmetterstrasse 3" , "Postfach 69" , "6375" , "" , "2013-12-31T00:00:00" ));
		data.put( 671, new BehoerdeImpl( 671, Module.NW, "Buochs", "Buochs" , "" , "Steuerverwaltung Buochs" , "Beckenriederstrasse 9" , "6374" , "" , "2013-12-31T00:00:00" ));
		data.put( 672, new BehoerdeImpl( 672, Module.NW, "Dallenwil", "Dallenwil" , "" , "Steueramt Dallenwil" , "Stettlistrasse 1a" , "6383" , "" , "2013-12-31T00:00:00" ));
		data.put( 673, new BehoerdeImpl( 673, Module.NW, "Emmetten", "Emmetten" , "" , "Steuerverwaltung Emmetten" , "Hinterhostattstrasse 6" , "6376" , "" , "2013-12-31T00:00:00" ));
		data.put( 674, new BehoerdeImpl( 674, Module.NW, "Ennetbürgen", "Ennetbürgen" , "Gemeindesteueramt" , "Friedenstrasse 6" , "Postfach 462" , "6373" , "" , "2013-12-31T00:00:00" ));
		data.put( 675, new BehoerdeImpl( 675, Module.NW, "Ennetmoos", "Ennetmoos" , "" , "Steueramt Ennetmoos" , "Stanserstrasse 2" , "6372" , "" , "2013-12-31T00:00:00" ));
		data.put( 676, new BehoerdeImpl( 676, Module.NW, "Hergiswil (NW)", "Hergiswil (NW)" , "" , "Steueramt Hergiswil" , "Seestrasse 65" , "6052" , "" , "2013-12-31T00:00:00" ));
		data.put( 677, new BehoerdeImpl( 677, Module.NW, "Oberdorf (NW)", "Oberdorf (NW)" , "" , "Steuerverwaltung Oberdorf" , "Schulhausstrasse 19" , "6370" , "" , "2013-12-31T00:00:00" ));
		data.put( 678, new BehoerdeImpl( 678, Module.NW, "Stans", "Stans" , "Steueramt" , "Stansstaderstrasse 18" , "Postfach 442" , "6371" , "" , "2013-12-31T00:00:00" ));
		data.put( 679, new BehoerdeImpl( 679, Module.NW, "Stansstad", "Stansstad" , "Steuerverwaltung Stansstad" , "Achereggstrasse 1" , "Postfach 463" , "6362" , "" , "2013-12-31T00:00:00" ));
		// Keys 670 through 680 form an unbroken run in this provider, but get does not rely on
		// that; the map hashes each key independently.
		data.put( 680, new BehoerdeImpl( 680, Module.NW, "Wolfenschiessen", "Wolfenschiessen" , "" , "Steuerverwaltung Wolfenschiessen" , "Hauptstrasse 20" , "6386" , "" , "2013-12-31T00:00:00" ));
	}
	
	@Override
	public IBehoerde get(int id)
	{
		Integer key = Integer.valueOf(id);
		if (data.containsKey(key))
		{
			return data.get(key);
		}
		return null;
	}
	

}
