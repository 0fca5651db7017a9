/*
 * Names a school municipality by id and gives its rates by type.
 */
package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;

/**
 * A school municipality.
 */
public interface ISGemeinde {

    int getId();

    String getName();

    double getSteuerfuss(SteuerfussTyp typ);
}
