/*
 * Holds seven IBehoerde records tagged Module.TI in a static map keyed by integer id, filled once
 * during class initialization. get returns the matching shared record or null.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.Module;
import com.beltavia.tax.data.BehoerdeImpl;
import com.beltavia.tax.data.IBehoerde;
import com.beltavia.tax.data.IBehoerdenProvider;

import java.util.HashMap;

public class BehoerdenTI implements IBehoerdenProvider {
	
	private static volatile HashMap<Integer, IBehoerde> data = new HashMap<Integer, IBehoerde>();
	
	static {
		// Key 18 sits apart from the consecutive run 1585 to 1590 that follows it.
		data.put( 18,new BehoerdeImpl( 18, Module.TI, "Bellinzona", "Bellinzona", "Ufficio di tassazione delle persone guiridiche", "", "", "6501", "", "2013-12-31T00:00:00") );
		data.put( 1585,new BehoerdeImpl( 1585, Module.TI, "Bellinzona", "Bellinzona", "", "Ufficio di tassazione di Bellinzona", "Via Campo Marzio 1", "6500", "", "2013-12-31T00:00:00") );
		data.put( 1586,new BehoerdeImpl( 1586, Module.TI, "Biasca", "Biasca e Valli", "", "Ufficio di tassazione di Biasca", "Via S. Franscini", "6710", "", "2013-12-31T00:00:00") );
		data.put( 1587,new BehoerdeImpl( 1587, Module.TI, "Locarno", "Locarno", "", "Ufficio di tassazione di Locarno", "Via Saleggi 16a", "6600", "", "2013-12-31T00:00:00") );
		// Entries 1588 and 1589 share their third, seventh and eighth arguments, so the integer
		// key is what tells them apart on lookup.
		data.put( 1588,new BehoerdeImpl( 1588, Module.TI, "Lugano", "Lugano - Campagna", "", "Ufficio di tassazione di Lugano - Campagna", "Via Balestra 16", "6901", "", "2013-12-31T00:00:00") );
		data.put( 1589,new BehoerdeImpl( 1589, Module.TI, "Lugano", "Lugano - Città", "", "Ufficio di tassazione di Lugano - Città", "Via Balestra 16", "6901", "", "2013-12-31T00:00:00") );
		data.put( 1590,new BehoerdeImpl( 1590, Module.TI, "Mendrisio", "Mendrisio", "", "Ufficio di tassazione di Mendrisio", "Casella Postale", "6850", "", "2013-12-31T00:00:00") );
	}
	
	/**
	 * get(18) returns the first entry, while get(1591), one past the last key, returns null.
	 */
	public IBehoerde get(int id) {
		if (data.containsKey(id)) {
			return data.get(id);
		}
		return null;
	}

}
