/*
 * Provides the three Module.NE authority records through the same lookup as the other providers: a
 * static HashMap filled once at class initialization and read by get, which returns null for any
 * other id.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenNE implements IBehoerdenProvider
{
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static
	{
		data.put( 15, new BehoerdeImpl( 15, Module.NE, "La Chaux-de-Fonds", "La Chaux-de-Fonds" , "Service des contributions" , "Office de taxation des personnes physiques" , "Rue du Docteur-Coullery 5" , "2300" , "032/889 64 20" , "2013-04-30T00:00:00" ));
		data.put( 1627, new BehoerdeImpl( 1627, Module.NE, "Neuchâtel", "Neuchâtel" , "Office de perception" , "Case postale 2316" , "Rue du Musée 1" , "2000" , "032/889 64 12" , "2013-04-30T00:00:00" ));
		// Shares its first, fifth, seventh, eighth and ninth strings with row 15; only the key and
		// the second and sixth strings set the two entries apart.
		data.put( 1650, new BehoerdeImpl( 1650, Module.NE, "La Chaux-de-Fonds", "NE JP" , "Service des contributions" , "Office de taxation des personnes morales" , "Rue du Docteur-Coullery 5" , "2300" , "032/889 64 20" , "2013-04-30T00:00:00" ));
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
