/*
 * Holds a currency's code, name, ISO code, average and year-end rates, and the unit count pro
 * those rates refer to. It also offers sorting a code-keyed map's currencies by code and building
 * the Swiss franc at rate 1 for 1 unit.
 */
package com.beltavia.tm.model.CH;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * A currency of the Kursliste: its average and year-end rate in CHF for pro units.
 */
public class Waehrung {

    private final String code;
    private final String name;
    private final String isoCode;
    /**
     * CHF for pro units, so a rate of 110.5 with pro 100 means 1.105 CHF per unit.
     */
    private final double rate;
    private final int pro;
    private final double yearEndRate;

    public Waehrung(String code, String name, String isoCode, double rate, int pro, double yearEndRate) {
        this.code = code;
        this.name = name;
        this.isoCode = isoCode;
        this.rate = rate;
        this.pro = pro;
        this.yearEndRate = yearEndRate;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getPro() {
        return pro;
    }

    public double getYearEndRate() {
        return yearEndRate;
    }

    public double getYearAverageRate() {
        return rate;
    }

    /** The currencies of the map, ordered by code. */
    public static List<Waehrung> getSortedArray(HashMap<String, Waehrung> currencies) {
        // Sorts a new list, so the map is left untouched; a currency with a null code makes
        // compareTo throw.
        List<Waehrung> list = new ArrayList<Waehrung>(currencies.values());
        Collections.sort(list, new Comparator<Waehrung>() {
            public int compare(Waehrung a, Waehrung b) {
                return a.getCode().compareTo(b.getCode());
            }
        });
        return list;
    }

    /** The Swiss franc, one for one. */
    public static Waehrung prepareLocal() {
        return new Waehrung("CHF", "Schweizer Franken", "CH", 1.0, 1, 1.0);
    }
}
