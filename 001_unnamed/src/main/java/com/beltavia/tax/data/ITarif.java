package com.beltavia.tax.data;

/**
 * A tax scale of one tariff type. The data of the tax year names the scales but holds none of their
 * figures, so nothing is read from a scale.
 */
public interface ITarif {
}
