/*
 * Checks RentalValueCalculator.getFactor, which gives a factor for a construction year. 1930 gives
 * 0.89 and 1931 already gives 0.9, 1985 gives 0.94, and both 2013 and -1 give 1.0.
 */
package com.beltavia.tax.data2013.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RentalValueCalculatorTest {

    @Test
    void factorOfTheLatestYearNotAfterTheConstructionYear() {
        assertEquals(0.89, RentalValueCalculator.getFactor(1930));
        assertEquals(0.9, RentalValueCalculator.getFactor(1931));
        assertEquals(0.94, RentalValueCalculator.getFactor(1985));
        assertEquals(1.0, RentalValueCalculator.getFactor(2013));
        assertEquals(1.0, RentalValueCalculator.getFactor(-1));
    }
}
