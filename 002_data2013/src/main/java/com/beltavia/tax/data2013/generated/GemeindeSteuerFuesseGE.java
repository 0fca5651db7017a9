/*
 * Answers per-municipality rate lookups from a fixed in-memory table. A static initializer fills
 * one shared map once, when the class is initialized, and getSteuerfuss only reads it. Each lookup
 * turns the municipality number and the id of the given SteuerfussTyp into a string key, then
 * returns the stored value, or 0.0 when no entry exists. Instances hold no state of their own, so
 * every instance answers from the same table.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/** Steuerfussdaten pro Gemeinde */
public class GemeindeSteuerFuesseGE implements IGemeindeFuss {

  /**
   * Maps keys of the form "<municipality number>|<type id>" to a rate. All instances share it, and
   * only the static block below writes to it, so its contents are fixed once class initialization
   * finishes.
   */
  private static volatile HashMap<String, Double> steuerfuesse = new HashMap<String, Double>();

  static {
    // Municipality numbers 2738 through 2782 each get exactly two entries, one for type id 19 and
    // one for type id 4. Any other type id for these numbers, or any other number, is absent and
    // so reads back as 0.0.
    GemeindeSteuerFuesseGE.steuerfuesse.put("2738|19", 50.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2738|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2739|19", 33.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2739|4", 26.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2740|19", 51.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2740|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2741|19", 50.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2741|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2742|19", 41.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2742|4", 75.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2743|19", 42.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2743|4", 54.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2744|19", 48.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2744|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2745|19", 39.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2745|4", 25.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2746|19", 43.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2746|4", 62.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2747|19", 33.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2747|4", 27.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2748|19", 51.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2748|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2749|19", 34.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2749|4", 27.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2750|19", 46.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2750|4", 70.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2751|19", 44.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2751|4", 55.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2752|19", 46.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2752|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2753|19", 30.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2753|4", 25.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2754|19", 31.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2754|4", 20.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2755|19", 47.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2755|4", 78.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2756|19", 35.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2756|4", 29.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2757|19", 48.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2757|4", 76.0);
    // Values are not restricted to whole numbers: this entry stores 45.5, and a lookup of 2758
    // with type id 19 returns exactly that.
    GemeindeSteuerFuesseGE.steuerfuesse.put("2758|19", 45.5);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2758|4", 27.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2759|19", 25.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2759|4", 20.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2760|19", 44.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2760|4", 48.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2761|19", 46.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2761|4", 78.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2762|19", 42.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2762|4", 48.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2763|19", 42.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2763|4", 57.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2764|19", 45.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2764|4", 71.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2765|19", 47.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2765|4", 58.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2766|19", 42.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2766|4", 61.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2767|19", 43.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2767|4", 31.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2768|19", 50.5);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2768|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2769|19", 43.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2769|4", 57.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2770|19", 37.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2770|4", 26.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2771|19", 32.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2771|4", 20.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2772|19", 41.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2772|4", 46.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2773|19", 46.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2773|4", 78.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2774|19", 42.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2774|4", 73.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2775|19", 39.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2775|4", 27.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2776|19", 46.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2776|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2777|19", 44.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2777|4", 55.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2778|19", 40.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2778|4", 50.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2779|19", 31.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2779|4", 20.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2780|19", 50.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2780|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2781|19", 47.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2781|4", 80.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2782|19", 38.0);
    GemeindeSteuerFuesseGE.steuerfuesse.put("2782|4", 38.0);
  }

  /**
   * Builds the lookup key from both arguments and reads the shared map. A missing key yields 0.0
   * rather than an exception, so callers cannot tell an absent entry from a stored zero. The type
   * must not be null, since its id is read to form the key.
   */
  @Override
  public double getSteuerfuss(final int gnr, final SteuerfussTyp type) {
    // The "|" separator keeps pairs apart that would otherwise concatenate to the same digits. For
    // example, gnr 2738 with id 19 gives "2738|19", which must match a stored key character for
    // character, with no padding or spaces.
    final String key = Integer.toString(gnr) + "|" + Integer.toString(type.getId());
    final Double fuss = GemeindeSteuerFuesseGE.steuerfuesse.get(key);
    // Unboxes the found Double. The null check turns an unknown number or type id into 0.0: gnr
    // 9999 with id 19 builds "9999|19", finds nothing and returns 0.0.
    return fuss != null ? fuss.doubleValue() : 0.0;
  }

}
