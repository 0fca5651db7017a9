package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.SteuerfussTyp;

/**
 * A table of municipal tax rates, keyed by municipality id and rate type.
 */
public interface IGemeindeFuss {

    /**
     * Returns 0 for a municipality or type without a rate.
     */
    double getSteuerfuss(int gemeindeId, SteuerfussTyp fussType);
}
