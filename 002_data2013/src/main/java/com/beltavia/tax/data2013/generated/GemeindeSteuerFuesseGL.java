/*
 * Serves per-municipality rates from a constant lookup table that a static initializer builds
 * once. getSteuerfuss combines the municipality number with the id of a SteuerfussTyp into a text
 * key and reads the table, falling back to 0.0 when the pair is not listed. The table covers
 * municipality numbers 539 through 567, each with four entries for type ids 8, 4, 2 and 1. No
 * per-instance state exists, so any number of instances share the same values.
 */
package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;
import com.beltavia.tax.data.IGemeindeFuss;

import java.util.HashMap;

/** Steuerfussdaten pro Gemeinde */
public class GemeindeSteuerFuesseGL implements IGemeindeFuss {

  /**
   * Single table for all instances, keyed "<municipality number>|<type id>". Only the static block
   * fills it, so after class initialization each lookup reads an unchanging set of 116 entries.
   */
  private static volatile HashMap<String, Double> steuerfuesse = new HashMap<String, Double>();

  static {
    // Entries for one municipality are not always in the same type order (compare 541 or 543 with
    // 539). The order does not matter because the map is read by exact key. Each key here is put
    // only once, so no later put overwrites an earlier one.
    GemeindeSteuerFuesseGL.steuerfuesse.put("539|8", 11.71);
    // Type id 4 holds 60.0 for every municipality in this table, while ids 8, 2 and 1 vary from
    // one municipality to the next.
    GemeindeSteuerFuesseGL.steuerfuesse.put("539|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("539|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("539|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("540|8", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("540|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("540|2", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("540|1", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("541|8", 11.71);
    GemeindeSteuerFuesseGL.steuerfuesse.put("541|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("541|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("541|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("542|8", 11.67);
    GemeindeSteuerFuesseGL.steuerfuesse.put("542|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("542|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("542|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("543|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("543|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("543|8", 11.89);
    GemeindeSteuerFuesseGL.steuerfuesse.put("543|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("544|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("544|8", 10.23);
    GemeindeSteuerFuesseGL.steuerfuesse.put("544|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("544|2", 11.0);
    // Rates may carry up to three decimals, as 10.445 here. The value is boxed to a Double on
    // insertion and handed back as the same double, so a lookup of 545 with type id 8 yields
    // 10.445.
    GemeindeSteuerFuesseGL.steuerfuesse.put("545|8", 10.445);
    GemeindeSteuerFuesseGL.steuerfuesse.put("545|2", 9.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("545|1", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("545|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("546|8", 8.855);
    GemeindeSteuerFuesseGL.steuerfuesse.put("546|2", 8.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("546|1", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("546|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("547|8", 8.705);
    GemeindeSteuerFuesseGL.steuerfuesse.put("547|2", 9.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("547|1", 8.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("547|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("548|8", 10.34);
    GemeindeSteuerFuesseGL.steuerfuesse.put("548|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("548|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("548|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("549|8", 11.58);
    GemeindeSteuerFuesseGL.steuerfuesse.put("549|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("549|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("549|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("550|8", 10.29);
    GemeindeSteuerFuesseGL.steuerfuesse.put("550|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("550|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("550|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("551|8", 11.65);
    GemeindeSteuerFuesseGL.steuerfuesse.put("551|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("551|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("551|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("552|8", 11.54);
    GemeindeSteuerFuesseGL.steuerfuesse.put("552|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("552|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("552|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("553|8", 10.13);
    GemeindeSteuerFuesseGL.steuerfuesse.put("553|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("553|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("553|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("554|8", 11.57);
    GemeindeSteuerFuesseGL.steuerfuesse.put("554|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("554|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("554|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("555|8", 7.9);
    GemeindeSteuerFuesseGL.steuerfuesse.put("555|2", 8.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("555|1", 7.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("555|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("556|8", 8.155);
    GemeindeSteuerFuesseGL.steuerfuesse.put("556|2", 8.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("556|1", 8.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("556|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("557|8", 8.3);
    GemeindeSteuerFuesseGL.steuerfuesse.put("557|2", 8.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("557|1", 7.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("557|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("558|8", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("558|2", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("558|1", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("558|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("559|8", 10.31);
    GemeindeSteuerFuesseGL.steuerfuesse.put("559|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("559|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("559|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("560|8", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("560|2", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("560|1", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("560|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("561|8", 8.28);
    GemeindeSteuerFuesseGL.steuerfuesse.put("561|2", 8.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("561|1", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("561|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("562|8", 8.865);
    GemeindeSteuerFuesseGL.steuerfuesse.put("562|2", 8.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("562|1", 9.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("562|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("563|8", 8.69);
    GemeindeSteuerFuesseGL.steuerfuesse.put("563|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("563|2", 9.5);
    GemeindeSteuerFuesseGL.steuerfuesse.put("563|1", 8.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("564|8", 11.53);
    GemeindeSteuerFuesseGL.steuerfuesse.put("564|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("564|1", 12.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("564|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("565|8", 10.39);
    GemeindeSteuerFuesseGL.steuerfuesse.put("565|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("565|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("565|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("566|8", 10.27);
    GemeindeSteuerFuesseGL.steuerfuesse.put("566|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("566|2", 11.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("566|1", 10.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("567|8", 10.24);
    GemeindeSteuerFuesseGL.steuerfuesse.put("567|4", 60.0);
    GemeindeSteuerFuesseGL.steuerfuesse.put("567|2", 11.0);
    // Last entry of the table. Adding a municipality means adding its own put lines with keys in
    // the same "<number>|<id>" form, since getSteuerfuss does no range check and any unlisted
    // number simply reads as 0.0.
    GemeindeSteuerFuesseGL.steuerfuesse.put("567|1", 10.0);
  }

  /**
   * Looks up the rate for one municipality and type: it builds the key from gnr and type.getId(),
   * queries the shared map, and returns 0.0 instead of an error when the key is absent. A null
   * type fails with a NullPointerException when its id is read, before any lookup happens.
   */
  @Override
  public double getSteuerfuss(final int gnr, final SteuerfussTyp type) {
    // Integer.toString writes plain decimal digits, with a leading minus for negatives and no zero
    // padding, so gnr 539 with id 8 becomes "539|8". A negative or out-of-table number produces a
    // key that matches nothing.
    final String key = Integer.toString(gnr) + "|" + Integer.toString(type.getId());
    final Double fuss = GemeindeSteuerFuesseGL.steuerfuesse.get(key);
    // Returns 0.0 for an unmatched key. For example, gnr 538 with id 8 builds "538|8", which is
    // not stored, so the result is 0.0 rather than a rate from a neighbouring municipality.
    return fuss != null ? fuss.doubleValue() : 0.0;
  }

}
