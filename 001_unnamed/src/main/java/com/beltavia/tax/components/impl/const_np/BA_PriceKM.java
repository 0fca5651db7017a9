package com.beltavia.tax.components.impl.const_np;

import com.beltavia.tax.components.interfaces.Module;

/**
 * Mileage prices of a canton (null module: the confederation). priceAuto[i] is the price per kilometre
 * of the i-th distance range, which runs for distance[i] km; the last range has distance 0 and is open.
 */
public class BA_PriceKM {

    private final Module module;
    private final double priceMoto;
    private final double[] priceAuto;
    private final double[] distance;

    public BA_PriceKM(Module module, double priceMoto, double[] priceAuto, double[] distance) {
        this.module = module;
        this.priceMoto = priceMoto;
        this.priceAuto = priceAuto;
        this.distance = distance;
    }

    public double getPriceMoto() {
        return priceMoto;
    }

    /**
     * Price per kilometre of the range with the given index, counted from 0; 0 for a range the module
     * does not have.
     */
    public double getPriceAuto(int index) {
        return (index >= 0 && index < priceAuto.length) ? priceAuto[index] : 0.0;
    }
}
