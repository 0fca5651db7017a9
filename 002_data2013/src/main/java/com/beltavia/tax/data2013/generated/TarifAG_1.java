package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.ITarif;

/**
 * AG tax scale of tariff id 1. The figures of the scale are not in the data of this tax year.
 */
public class TarifAG_1 implements ITarif {
}
