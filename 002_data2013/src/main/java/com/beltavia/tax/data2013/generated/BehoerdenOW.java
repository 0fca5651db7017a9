/*
 * Holds a single Module.OW authority record under key 17 in a static HashMap filled at class
 * initialization; get returns that record for 17 and null for every other id.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenOW implements IBehoerdenProvider
{
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static
	{
		data.put( 17, new BehoerdeImpl( 17, Module.OW, "Sarnen", "Sarnen" , "Kantonale Steuerverwaltung OW" , "St. Antonistrasse 4" , "Postfach 1564" , "6061" , "" , "2013-12-31T00:00:00" ));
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
