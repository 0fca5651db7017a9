package com.beltavia.tax.data2013.generated;

import com.beltavia.tax.data.ITarif;

/**
 * ZH tax scale of tariff id 12. The figures of the scale are not in the data of this tax year.
 */
public class TarifZH_12 implements ITarif {
}
