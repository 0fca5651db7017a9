package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.ITarif;

/**
 * Federal tax scale of tariff id 2. The figures of the scale are not in the data of this tax year.
 */
public class BundesTarif_2 implements ITarif {
}
