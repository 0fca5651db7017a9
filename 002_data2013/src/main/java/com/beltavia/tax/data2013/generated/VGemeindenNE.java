/*
 * Holds a fixed table of commune records for the NE module, keyed by integer id, and hands them
 * out through the IVGemeindeProvider methods. The static initializer fills one shared map with
 * VGemeindeImpl objects while the class is initialized, so the map is complete before either
 * lookup method can run. getVGemeinde answers a single id straight from that map. getVGemeinden
 * copies all values into a fresh list and sorts it by name. No shown code adds or removes entries
 * after initialization, so every instance of the class reads the same data.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.IVGemeinde;
import com.beltavia.tax.data.IVGemeindeProvider;
import com.beltavia.tax.data.VGemeindeComparator;
import com.beltavia.tax.data.VGemeindeImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance state of its own: every instance reads the one static map, so creating
 * several providers builds no extra data and they always return the same records.
 */
public class VGemeindenNE implements IVGemeindeProvider {
	/**
	 * Written only inside the static block below. The volatile modifier covers the field
	 * reference, not the map's contents. HashMap.put silently replaces an existing entry, so
	 * adding a second row with an id already present would drop the earlier record without any
	 * error.
	 */
	private static volatile HashMap<Integer,IVGemeinde> vgemeinden=new HashMap<Integer,IVGemeinde>();

	static {
		// Each row passes its map key again as the first constructor argument, Module.NE as the
		// second, and the same two class objects, WGemeindenNE and GemeindeSteuerFuesseNE, as the
		// last two. Lookup uses only the key, so if a key and its first argument disagreed, the
		// record would be filed under a number other than its own first argument. The order of the
		// put calls has no effect on results, because lookup goes by key and getVGemeinden sorts.
		vgemeinden.put(2676,new VGemeindeImpl(
			2676,com.beltavia.tax.components.interfaces.Module.NE,173,"Milvignes","A l'","Administration Communale","Secrétariat d'impôts","2012","Milvignes",6416,15,15,1650,0,73,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2677,new VGemeindeImpl(
			2677,com.beltavia.tax.components.interfaces.Module.NE,173,"Bevaix","A l'","Administration Communale","Secrétariat d'impôts","2022","Bevaix",6402,15,15,1650,0,20,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2679,new VGemeindeImpl(
			2679,com.beltavia.tax.components.interfaces.Module.NE,173,"Boudry","A l'","Administration Communale","Secrétariat d'impôts","2017","Boudry",6404,15,15,1650,0,11,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2680,new VGemeindeImpl(
			2680,com.beltavia.tax.components.interfaces.Module.NE,173,"Brot-Dessous","A l'","Administration Communale","Secrétariat d'impôts","2149","Brot-Dessous",6405,15,15,1650,0,19,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2682,new VGemeindeImpl(
			2682,com.beltavia.tax.components.interfaces.Module.NE,173,"Corcelles-Cormondrèche","A l'","Administration Communale","Secrétariat d'impôts","2035","Corcelles-Cormondrèche",6407,15,15,1650,0,16,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2683,new VGemeindeImpl(
			2683,com.beltavia.tax.components.interfaces.Module.NE,173,"Cortaillod","A l'","Administration Communale","Secrétariat d'impôts","2016","Cortaillod",6408,15,15,1650,0,12,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2684,new VGemeindeImpl(
			2684,com.beltavia.tax.components.interfaces.Module.NE,173,"Fresens","A l'","Administration Communale","Secrétariat d'impôts","2027","Fresens",6409,15,15,1650,0,23,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2685,new VGemeindeImpl(
			2685,com.beltavia.tax.components.interfaces.Module.NE,173,"Gorgier","A l'","Administration Communale","Secrétariat d'impôts","2023","Gorgier",6410,15,15,1650,0,21,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2686,new VGemeindeImpl(
			2686,com.beltavia.tax.components.interfaces.Module.NE,173,"Montalchez","A l'","Administration Communale","Secrétariat d'impôts","2027","Montalchez",6411,15,15,1650,0,24,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2687,new VGemeindeImpl(
			2687,com.beltavia.tax.components.interfaces.Module.NE,173,"Peseux","A l'","Administration Communale","Secrétariat d'impôts","2034","Peseux",6412,15,15,1650,0,15,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2688,new VGemeindeImpl(
			2688,com.beltavia.tax.components.interfaces.Module.NE,173,"Rochefort","A l'","Administration Communale","Secrétariat d'impôts","2019","Rochefort",6413,15,15,1650,0,18,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2689,new VGemeindeImpl(
			2689,com.beltavia.tax.components.interfaces.Module.NE,173,"Saint-Aubin-Sauges","A l'","Administration Communale","Secrétariat d'impôts","2024","Saint-Aubin-Sauges",6414,15,15,1650,0,22,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2690,new VGemeindeImpl(
			2690,com.beltavia.tax.components.interfaces.Module.NE,173,"Vaumarcus","A l'","Administration Communale","Secrétariat d'impôts","2028","Vaumarcus",6415,15,15,1650,0,25,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		// The third argument changes here from 173 to 174 and then rises in blocks to 178 further
		// down. Rows are grouped by that value but not strictly in id order, as the last two rows,
		// 3255 and 3256, show.
		vgemeinden.put(2691,new VGemeindeImpl(
			2691,com.beltavia.tax.components.interfaces.Module.NE,174,"La Chaux-de-Fonds","A l'","Administration Communale","Secrétariat d'impôts","2300","La Chaux-de-Fonds",6421,15,15,1650,0,60,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2692,new VGemeindeImpl(
			2692,com.beltavia.tax.components.interfaces.Module.NE,174,"Les Planchettes","A l'","Administration Communale","Secrétariat d'impôts","2325","Les Planchettes",6422,15,15,1650,0,61,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2693,new VGemeindeImpl(
			2693,com.beltavia.tax.components.interfaces.Module.NE,174,"La Sagne","A l'","Administration Communale","Secrétariat d'impôts","2314","La Sagne",6423,15,15,1650,0,62,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2694,new VGemeindeImpl(
			2694,com.beltavia.tax.components.interfaces.Module.NE,175,"Les Brenets","A l'","Administration Communale","Secrétariat d'impôts","2416","Les Brenets",6431,15,15,1650,0,54,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2695,new VGemeindeImpl(
			2695,com.beltavia.tax.components.interfaces.Module.NE,175,"La Brévine","A l'","Administration Communale","Secrétariat d'impôts","2406","La Brévine",6432,15,15,1650,0,56,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2696,new VGemeindeImpl(
			2696,com.beltavia.tax.components.interfaces.Module.NE,175,"Brot-Plamboz","A l'","Administration Communale","Secrétariat d'impôts","2318","Brot-Plamboz",6433,15,15,1650,0,59,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2697,new VGemeindeImpl(
			2697,com.beltavia.tax.components.interfaces.Module.NE,175,"Le Cerneux-Péquignot","A l'","Administration Communale","Secrétariat d'impôts","2414","Le Cerneux-Péquignot",6434,15,15,1650,0,55,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2698,new VGemeindeImpl(
			2698,com.beltavia.tax.components.interfaces.Module.NE,175,"La Chaux-du-Milieu","A l'","Administration Communale","Secrétariat d'impôts","2405","La Chaux-du-Milieu",6435,15,15,1650,0,57,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2699,new VGemeindeImpl(
			2699,com.beltavia.tax.components.interfaces.Module.NE,175,"Le Locle","A l'","Administration Communale","Secrétariat d'impôts","2400","Le Locle",6436,15,15,1650,0,53,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2700,new VGemeindeImpl(
			2700,com.beltavia.tax.components.interfaces.Module.NE,175,"Les Ponts-de-Martel","A l'","Administration Communale","Secrétariat d'impôts","2316","Les Ponts-de-Martel",6437,15,15,1650,0,58,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		// Every row with 176 as its third argument passes 1627 twice where the other NE rows pass
		// 15 twice. The shown data never mixes the two forms within one third-argument group, so
		// an edited or added row should follow its group.
		vgemeinden.put(2701,new VGemeindeImpl(
			2701,com.beltavia.tax.components.interfaces.Module.NE,176,"Cornaux NE","A l'","Administration Communale","Secrétariat d'impôts","2087","Cornaux NE",6451,1627,1627,1650,0,6,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2702,new VGemeindeImpl(
			2702,com.beltavia.tax.components.interfaces.Module.NE,176,"Cressier","A l'","Administration Communale","Secrétariat d'impôts","2088","Cressier",6452,1627,1627,1650,0,7,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2703,new VGemeindeImpl(
			2703,com.beltavia.tax.components.interfaces.Module.NE,176,"Enges","A l'","Administration Communale","Secrétariat d'impôts","2073","Enges",6453,1627,1627,1650,0,8,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2704,new VGemeindeImpl(
			2704,com.beltavia.tax.components.interfaces.Module.NE,176,"Hauterive","A l'","Administration Communale","Secrétariat d'impôts","2068","Hauterive",6454,1627,1627,1650,0,2,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2705,new VGemeindeImpl(
			2705,com.beltavia.tax.components.interfaces.Module.NE,176,"Le Landeron","A l'","Administration Communale","Secrétariat d'impôts","2525","Le Landeron",6455,1627,1627,1650,0,9,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2706,new VGemeindeImpl(
			2706,com.beltavia.tax.components.interfaces.Module.NE,176,"Lignières","A l'","Administration Communale","Secrétariat d'impôts","2523","Lignières",6456,1627,1627,1650,0,10,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		// This row alone passes "Administration Fiscale" as its sixth argument, and it passes an
		// empty string as its seventh where every other NE row repeats the same text.
		// VGemeindeImpl receives both values exactly as written.
		vgemeinden.put(2708,new VGemeindeImpl(
			2708,com.beltavia.tax.components.interfaces.Module.NE,176,"Neuchâtel","A l'","Administration Fiscale","","2000","Neuchâtel",6458,1627,1627,1650,0,1,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2709,new VGemeindeImpl(
			2709,com.beltavia.tax.components.interfaces.Module.NE,176,"Saint-Blaise","A l'","Administration Communale","Secrétariat d'impôts","2072","Saint-Blaise",6459,1627,1627,1650,0,3,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2711,new VGemeindeImpl(
			2711,com.beltavia.tax.components.interfaces.Module.NE,177,"Val-de-Ruz","A l'","Administration Communale","Secrétariat d'impôts","2043","Val-de-Ruz",6487,15,15,1650,0,74,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2725,new VGemeindeImpl(
			2725,com.beltavia.tax.components.interfaces.Module.NE,177,"Valangin","A l'","Administration Communale","Secrétariat d'impôts","2042","Valangin",6485,15,15,1650,0,49,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2730,new VGemeindeImpl(
			2730,com.beltavia.tax.components.interfaces.Module.NE,178,"La Côte-aux-Fées","A l'","Administration Communale","Secrétariat d'impôts","2117","La Côte-aux-Fées",6504,15,15,1650,0,33,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(2737,new VGemeindeImpl(
			2737,com.beltavia.tax.components.interfaces.Module.NE,178,"Les Verrières","A l'","Administration Communale","Secrétariat d'impôts","2126","Les Verrières",6511,15,15,1650,0,35,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		// These two ids lie far outside the 2676 to 2737 range of the other rows, yet they share
		// the same map. Gaps and jumps in the key numbers do not matter to HashMap lookup or to
		// the sorted listing.
		vgemeinden.put(3255,new VGemeindeImpl(
			3255,com.beltavia.tax.components.interfaces.Module.NE,176,"La Tène","A l'","Administration Communale","Secrétariat d'impôts","2074","La Tène",6461,1627,1627,1650,0,71,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
		vgemeinden.put(3256,new VGemeindeImpl(
			3256,com.beltavia.tax.components.interfaces.Module.NE,178,"Val-de-Travers","A l'","Administration Communale","Secrétariat d'impôts","2112","Val-de-Travers",6512,15,15,1650,0,72,0d,
			com.beltavia.tax.data2013.generated.WGemeindenNE.class,
			com.beltavia.tax.data2013.generated.GemeindeSteuerFuesseNE.class
		));
	}

	/**
	 * Returns the record stored under id; the int is autoboxed to an Integer key for the HashMap
	 * lookup. An id with no row, such as 2678, which the table skips between 2677 and 2679, yields
	 * null rather than an exception, so callers must check the result. The object returned is the
	 * shared map entry itself, not a copy.
	 */
	public IVGemeinde getVGemeinde(int id) {
		return vgemeinden.get(id);
	}

	public List<IVGemeinde> getVGemeinden() {
		// Copies the map's values into a new ArrayList, so the sort below reorders only this list
		// and leaves the shared map untouched. Callers may add to or remove from the returned list
		// without affecting later calls, but its elements are the same objects the map holds.
		List<IVGemeinde> retval=new ArrayList<IVGemeinde>(vgemeinden.values());
		// HashMap values come back in no defined order. Sorting with VGemeindeComparator set to
		// its Name field replaces that hash-dependent order with the order the comparator defines.
		// With the 37 distinct keys above, the list holds 37 records.
		Collections.sort(retval, new VGemeindeComparator(VGemeindeComparator.Field.Name));
		// A new list is built and sorted on every call, so a caller that needs the listing
		// repeatedly can keep the returned list instead of asking again.
		return retval;
	}
}
