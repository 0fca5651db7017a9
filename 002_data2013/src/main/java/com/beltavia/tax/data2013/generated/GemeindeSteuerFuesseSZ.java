/*
 * Serves per-Gemeinde Steuerfuss values from a fixed table. A static initializer fills one
 * class-wide HashMap once, when the class is initialized, and getSteuerfuss only reads from it
 * afterwards. A lookup turns the Gemeinde id and the SteuerfussTyp id into a string key and falls
 * back to 0 when no entry exists. Every instance shares the same map, so creating several
 * instances adds no extra data.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/**
 * Implements IGemeindeFuss so callers can query this table through the interface; the class holds
 * no per-instance state, only the shared static map.
 */
public class GemeindeSteuerFuesseSZ implements IGemeindeFuss {
	// keyed by "gemeindeId|steuerfussTypId"
	private static volatile HashMap<String,Double> steuerfuesse=new HashMap<String,Double>();
	static {
		// Each Gemeinde in this table gets four entries, one for each of the type ids 1, 2, 4 and
		// 8, so a type id outside these four has no entry and reads as 0. The order of the put
		// calls does not matter, but if the same key were put twice the later value would replace
		// the earlier one.
		steuerfuesse.put("499|2",29d);
		steuerfuesse.put("499|1",24d);
		steuerfuesse.put("499|4",250d);
		steuerfuesse.put("499|8",278.37d);
		steuerfuesse.put("511|2",35d);
		steuerfuesse.put("511|1",28d);
		steuerfuesse.put("511|4",210d);
		steuerfuesse.put("511|8",244.29d);
		steuerfuesse.put("512|8",95.96d);
		steuerfuesse.put("512|2",12d);
		steuerfuesse.put("512|1",8d);
		steuerfuesse.put("512|4",85d);
		steuerfuesse.put("513|8",95.84d);
		steuerfuesse.put("513|2",12d);
		steuerfuesse.put("513|1",8d);
		steuerfuesse.put("513|4",85d);
		steuerfuesse.put("514|8",84.16d);
		steuerfuesse.put("514|2",10d);
		steuerfuesse.put("514|1",8d);
		steuerfuesse.put("514|4",75d);
		steuerfuesse.put("515|8",185.55d);
		steuerfuesse.put("515|2",20d);
		steuerfuesse.put("515|1",24d);
		steuerfuesse.put("515|4",165d);
		steuerfuesse.put("516|8",165.66d);
		steuerfuesse.put("516|2",15d);
		steuerfuesse.put("516|1",18d);
		steuerfuesse.put("516|4",150d);
		steuerfuesse.put("517|2",28d);
		steuerfuesse.put("517|1",18d);
		steuerfuesse.put("517|4",205d);
		steuerfuesse.put("517|8",231.14d);
		steuerfuesse.put("518|8",189.25d);
		steuerfuesse.put("518|2",30d);
		steuerfuesse.put("518|1",18d);
		steuerfuesse.put("518|4",160d);
		steuerfuesse.put("519|8",170.64d);
		steuerfuesse.put("519|2",15d);
		steuerfuesse.put("519|1",18d);
		steuerfuesse.put("519|4",155d);
		steuerfuesse.put("520|2",30d);
		steuerfuesse.put("520|1",18d);
		steuerfuesse.put("520|4",240d);
		steuerfuesse.put("520|8",267.28d);
		steuerfuesse.put("1090|2",35d);
		steuerfuesse.put("1090|1",18d);
		steuerfuesse.put("1090|4",205d);
		steuerfuesse.put("1090|8",236.79d);
		steuerfuesse.put("1091|2",27d);
		steuerfuesse.put("1091|1",18d);
		steuerfuesse.put("1091|4",220d);
		steuerfuesse.put("1091|8",245.79d);
		steuerfuesse.put("1092|2",30d);
		steuerfuesse.put("1092|1",18d);
		steuerfuesse.put("1092|4",170d);
		steuerfuesse.put("1092|8",198.66d);
		steuerfuesse.put("1093|2",30d);
		steuerfuesse.put("1093|1",18d);
		steuerfuesse.put("1093|4",200d);
		steuerfuesse.put("1093|8",227.76d);
		steuerfuesse.put("1094|2",35d);
		steuerfuesse.put("1094|1",24d);
		steuerfuesse.put("1094|4",165d);
		steuerfuesse.put("1094|8",198.67d);
		steuerfuesse.put("1095|2",35d);
		steuerfuesse.put("1095|1",32d);
		steuerfuesse.put("1095|4",230d);
		steuerfuesse.put("1095|8",264.64d);
		steuerfuesse.put("1096|2",50d);
		steuerfuesse.put("1096|1",28d);
		steuerfuesse.put("1096|4",235d);
		steuerfuesse.put("1096|8",284.83d);
		steuerfuesse.put("1097|2",20d);
		steuerfuesse.put("1097|1",28d);
		steuerfuesse.put("1097|4",230d);
		steuerfuesse.put("1097|8",250.82d);
		steuerfuesse.put("1098|2",33d);
		steuerfuesse.put("1098|1",32d);
		steuerfuesse.put("1098|4",200d);
		steuerfuesse.put("1098|8",232.92d);
		steuerfuesse.put("1099|2",38d);
		steuerfuesse.put("1099|1",28d);
		steuerfuesse.put("1099|4",250d);
		steuerfuesse.put("1099|8",286.95d);
		steuerfuesse.put("1100|2",32d);
		steuerfuesse.put("1100|1",28d);
		steuerfuesse.put("1100|4",205d);
		steuerfuesse.put("1100|8",236.92d);
		steuerfuesse.put("1111|2",35d);
		steuerfuesse.put("1111|1",24d);
		steuerfuesse.put("1111|4",210d);
		steuerfuesse.put("1111|8",243.22d);
		steuerfuesse.put("1112|4",180d);
		steuerfuesse.put("1112|2",30d);
		steuerfuesse.put("1112|1",28d);
		steuerfuesse.put("1112|8",209.98d);
		steuerfuesse.put("1113|2",33d);
		steuerfuesse.put("1113|1",24d);
		steuerfuesse.put("1113|4",240d);
		steuerfuesse.put("1113|8",272.33d);
		steuerfuesse.put("1114|2",37d);
		steuerfuesse.put("1114|1",32d);
		steuerfuesse.put("1114|4",210d);
		steuerfuesse.put("1114|8",246.53d);
		steuerfuesse.put("1115|4",215d);
		steuerfuesse.put("1115|2",28d);
		steuerfuesse.put("1115|1",28d);
		steuerfuesse.put("1115|8",243d);
		steuerfuesse.put("1116|2",30d);
		steuerfuesse.put("1116|1",28d);
		steuerfuesse.put("1116|4",240d);
		steuerfuesse.put("1116|8",269.83d);
		steuerfuesse.put("1117|2",35d);
		steuerfuesse.put("1117|1",32d);
		steuerfuesse.put("1117|4",200d);
		steuerfuesse.put("1117|8",234.83d);
		steuerfuesse.put("1118|2",30d);
		steuerfuesse.put("1118|1",24d);
		steuerfuesse.put("1118|4",210d);
		steuerfuesse.put("1118|8",239.38d);
		// Ids jump from 1118 to 3025; ids in the gap have no entries, so lookups for them return 0
		// rather than failing.
		steuerfuesse.put("3025|8",177.79d);
		steuerfuesse.put("3025|4",165d);
		steuerfuesse.put("3025|2",11d);
		steuerfuesse.put("3025|1",24d);
		steuerfuesse.put("3026|4",165d);
		steuerfuesse.put("3026|2",25d);
		steuerfuesse.put("3026|1",24d);
		steuerfuesse.put("3026|8",189.86d);
		steuerfuesse.put("3035|8",100.4d);
		steuerfuesse.put("3035|2",18d);
		steuerfuesse.put("3035|1",8d);
		steuerfuesse.put("3035|4",85d);
		steuerfuesse.put("3036|1",18d);
		steuerfuesse.put("3036|2",25d);
		steuerfuesse.put("3036|4",205d);
		steuerfuesse.put("3036|8",228.7d);
		steuerfuesse.put("3037|2",25d);
		steuerfuesse.put("3037|1",18d);
		steuerfuesse.put("3037|4",205d);
		steuerfuesse.put("3037|8",228.68d);
		steuerfuesse.put("3038|1",18d);
		steuerfuesse.put("3038|2",35d);
		steuerfuesse.put("3038|4",205d);
		steuerfuesse.put("3038|8",236.79d);
		steuerfuesse.put("3039|2",15d);
		steuerfuesse.put("3039|1",24d);
		steuerfuesse.put("3039|4",210d);
		steuerfuesse.put("3039|8",225.92d);
		steuerfuesse.put("3040|2",30d);
		steuerfuesse.put("3040|1",18d);
		steuerfuesse.put("3040|4",200d);
		steuerfuesse.put("3040|8",227.76d);
		steuerfuesse.put("3041|1",18d);
		steuerfuesse.put("3041|2",25d);
		steuerfuesse.put("3041|4",200d);
		steuerfuesse.put("3041|8",223.69d);
		steuerfuesse.put("3067|2",32d);
		steuerfuesse.put("3067|1",32d);
		steuerfuesse.put("3067|4",230d);
		steuerfuesse.put("3067|8",262d);

	}
	/**
	 * Returns the stored value as a double, or 0 when the key is missing, so the result alone
	 * cannot tell an unknown Gemeinde or type apart from a stored zero.
	 */
	public double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType) {
		// Builds the same key format the table uses: Gemeinde 511 with a type whose getId() is 4
		// gives "511|4". fussType must not be null, since getId() is called on it.
		String key=Integer.toString(gemeindeId)+"|"+Integer.toString(fussType.getId());
		Double fuss=steuerfuesse.get(key);
		// The null check picks the 0 branch before any unboxing, so a missing key does not cause a
		// NullPointerException. With "511|4" the result is 210.0, while "511|3" is absent and
		// gives 0.0.
		return fuss!=null?fuss:0;
	}

}
