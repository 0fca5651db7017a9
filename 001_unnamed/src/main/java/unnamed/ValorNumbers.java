/*
 * Maps valuation types to fixed lists of valor numbers, and maps each valor number to its country,
 * coin type, metal or weight unit, giving null or an empty array when nothing is known. The two
 * find methods invert these maps: they scan the list for a type and return the first valor whose
 * two looked-up attributes both equal the requested ones. The constructor only logs a reminder
 * when the configured tax year differs from the one the tables were written for.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ValorNumbers  {

	public ValorNumbers() {
		if( AppContext.getInstance().getTaxYear() != 2013  ){
			logger.info("please update the mappings and values from the new kursliste");
		}
	}

	private static final Logger logger = Logger.getLogger(ValorNumbers.class.getName());
	
	public static int[] valorNumbersFor(ValuationType x) {
		// A null type gives an empty array. Each call builds a new array, so callers can change it
		// without affecting later calls.
		if( x==null ){
			return new int[0];
		}
		switch(x) {
			case GemuenztesGold:
				return new int[] { 
						281383, // Schweiz Vreneli 
						281826, // Belgien
						282051, // Frankreich
						281720, // Grossbritannien Victoria
						281719, // Grossbritannien
						282299, // Italien
						281781, // Österreich
						281626, // Sonstige 1/10
						281627, // Sonstige 1/4
						281628, // Sonstige 1/2
						281624, // Sonstige 1/1
				};
			case Edelmetall:
				return new int[] {
						274701, // Gold
						281179, // Gold
						287634, // Palladium
						287642, // Palladium
						287657, // Platin
						287639, // Platin
						274706, // Silber
						287628, // Silber
				};			
		}
		// Any other valuation type falls through to a logged warning and an empty array, so both
		// find methods return null for it.
		logger.log(Level.WARNING, "unexpected", "missing valor numbers for EdelmetallWsArt [" + x + "]");
		return new int[0];
	}

	public static Country countryOfValor(int valor) {
		switch (valor) {
			case 281720: return Country.Grossbritannien; // Victoria
			case 281719: return Country.Grossbritannien; // --
			case 281383: return Country.Schweiz; // Vreneli
			case 281624: return Country.Sonstige; // 1/1
			case 281626: return Country.Sonstige; // 1/10
			case 281627: return Country.Sonstige; // 1/4
			case 281628: return Country.Sonstige; // 1/2
			case 281781: return Country.Oesterreich; // Krone
			case 282299: return Country.Italien; // Italien
			case 281826: return Country.Belgien; // Belgien
			case 282051: return Country.Frankreich; // Frankreich
		}
		return null;
	}

	public static PreciousMetal metalOfValor(int valor) {
		switch (valor) {
			case 274701: 
			case 281179:
				return PreciousMetal.Gold;
			case 287628: 
			case 274706:
				return PreciousMetal.Silber;
			case 287642:
			case 287634:
				return PreciousMetal.Palladium;
			case 287657:
			case 287639:
				return PreciousMetal.Platin;
		}
		return null;
	}
	
	public static CoinType coinTypeOfValor(int valor) {
		switch (valor) {
			case 281720: return CoinType.GB_SovereignVictoria; // Victoria
			case 281719: return CoinType.GB_SovereignNeu; // --
			case 281383: return CoinType.CH_Vreneli; // Vreneli
			case 281624: return CoinType.XX_Unze1_1; // 1/1
			case 281626: return CoinType.XX_Unze1_10; // 1/10
			case 281627: return CoinType.XX_Unze1_4; // 1/4
			case 281628: return CoinType.XX_Unze1_2; // 1/2
			case 281781: return CoinType.AT_Krone; // Krone
			case 282299: return CoinType.IT_Lire; // Italien
			case 281826: return CoinType.BE_Francs; // Belgien
			case 282051: return CoinType.FR_Napoleon; // Frankreich
		}
		return null;
	}
	
	public static WeightUnit weightUnitOfValor(int valor) {
		switch (valor) {
			case 281179:
			case 287628: 
			case 287642:
			case 287639:
				return WeightUnit.Unze;
			case 274701: 
			case 274706:
			case 287634:
			case 287657:
				return WeightUnit.KG;
		}
		return null;
	}
	
	public static Integer findValorByCountry(ValuationType type, Country country, CoinType coinType){
		if( type==null || country==null || coinType==null ){
			return null;
		}
		// Returns the first match in list order. For Edelmetall no valor has a country, so the
		// result is null.
		for (int valor : valorNumbersFor(type)) {
			Country x = countryOfValor(valor);
			CoinType y = coinTypeOfValor(valor);
			if( country.equals(x) && coinType.equals(y) ){
				return valor;
			}
		}
		return null;
	}
	
	public static Integer findValorByMetal(ValuationType type, PreciousMetal metal, WeightUnit unit){
		if( type==null || metal==null || unit==null ){
			return null;
		}
		// For Edelmetall, Gold and Unze, the scan skips 274701, which is Gold but KG, and returns
		// 281179.
		for (int valor : valorNumbersFor(type)) {
			PreciousMetal x = metalOfValor(valor);
			WeightUnit y = weightUnitOfValor(valor);
			if( metal.equals(x) && unit.equals(y) ){
				return valor;
			}
		}
		return null;
	}
}
