/*
 * Checks ModuleConstantsNp, which gives the constant amounts of the natural-person calculation for
 * one Module, or, when built without an argument, for the confederation, as isBund reports. Each
 * test builds fresh instances and reads values only through getters. The expected numbers
 * therefore pin down the tables behind them: child deductions by child count, working-day limits,
 * lump sums, mileage prices by range and the extra-cost maximum by rate.
 */
package com.beltavia.tax.data2013;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.tax.components.impl.const_np.BA_PriceKM;
import com.beltavia.tax.components.interfaces.Module;

import org.junit.jupiter.api.Test;

class ModuleConstantsNpTest {

    @Test
    void constantsOfBernAndOfTheConfederation() {
        ModuleConstantsNp be = new ModuleConstantsNp(Module.BE);
        ModuleConstantsNp bund = new ModuleConstantsNp();
        assertFalse(be.isBund());
        assertTrue(bund.isBund());
        assertEquals(8000.0, be.get_Kinderabzug(1));
        assertEquals(6500.0, bund.get_Kinderabzug(1));
        assertEquals(700.0, be.get_VP_Abzug_Kinder(false));
        // BE breaks to the confederation's figures
        assertEquals(220, be.get_BA_Max_Working_Days());
        // The car price is indexed by range, and range 0 is the first one.
        assertEquals(0.65, be.getPriceKM().getPriceAuto(0));
        assertEquals(3.0, bund.getPauschalHaupterwerb().getPercent());
        assertEquals(2400.0, bund.getPauschalNebenerwerb().getMax());
    }

    @Test
    void cantonalBranches() {
        // get_Kinderabzug takes the child's ordinal: for Module.AI the first child gives 6000 and
        // the second 8000.
        assertEquals(6000.0, new ModuleConstantsNp(Module.AI).get_Kinderabzug(1));
        assertEquals(8000.0, new ModuleConstantsNp(Module.AI).get_Kinderabzug(2));
        assertEquals(240, new ModuleConstantsNp(Module.SH).get_BA_Max_Working_Days());
        assertEquals(500.0, new ModuleConstantsNp(Module.ZH).get_BA_Pauschal_Weitebildungskosten());
        assertEquals(907.0, new ModuleConstantsNp(Module.GE).get_VP_Abzug_Kinder(true));
    }

    @Test
    void mileagePricesByRange() {
        BA_PriceKM lu = new ModuleConstantsNp(Module.LU).getPriceKM();
        assertEquals(0.4, lu.getPriceMoto());
        assertEquals(0.70, lu.getPriceAuto(0));
        assertEquals(0.50, lu.getPriceAuto(2));
        // a range LU does not have
        assertEquals(0.0, lu.getPriceAuto(3));
        assertEquals(0.0, lu.getPriceAuto(-1));
        assertEquals(0.0, new ModuleConstantsNp(Module.FL).getPriceKM().getPriceMoto());
    }

    @Test
    void extraCostMaximumOnlyForAKnownRate() {
        ModuleConstantsNp bund = new ModuleConstantsNp();
        // Only a rate the constants know has a maximum. 7.5 gives 1600 and the full weekly-stay
        // rate from get_BA_Wochenaufenthalt_Full gives 6400. 8.0 matches neither, so the result
        // falls back to 0.0.
        assertEquals(1600.0, bund.get_BA_MehrkostenMaximum(7.5));
        assertEquals(6400.0, bund.get_BA_MehrkostenMaximum(bund.get_BA_Wochenaufenthalt_Full()));
        assertEquals(0.0, bund.get_BA_MehrkostenMaximum(8.0));
    }
}
