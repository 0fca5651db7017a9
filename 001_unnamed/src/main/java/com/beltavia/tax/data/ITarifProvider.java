package com.beltavia.tax.data;

import com.beltavia.tax.components.interfaces.Tarif;

public interface ITarifProvider {

    /**
     * Returns null for a tariff type the provider has no scale for.
     */
    ITarif getTarif(Tarif tarif);
}
