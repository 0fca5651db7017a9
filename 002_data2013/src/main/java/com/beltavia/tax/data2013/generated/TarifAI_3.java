package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.ITarif;

/**
 * AI tax scale of tariff id 3. The figures of the scale are not in the data of this tax year.
 */
public class TarifAI_3 implements ITarif {
}
