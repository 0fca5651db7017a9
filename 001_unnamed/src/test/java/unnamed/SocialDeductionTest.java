package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.ServiceFactoryClassProvider;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.SocialDeductionFactory;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;

import java.io.StringReader;

import javax.xml.bind.JAXB;

import org.junit.jupiter.api.Test;

/**
 * A 2013 declaration with a child of 8 in day care, a child of 20 in education who commutes to
 * school in another canton, and a supported person; the expected amounts are worked out by hand
 * from the canton configs.
 */
class SocialDeductionTest {

    static final String FAMILY = """
            <taxDeclaration>
              <header><module>%s</module><periodFrom>%s</periodFrom><periodTo>2013-12-31</periodTo></header>
              <content><mainForm>
                <childParentsRelation>
                  <child><dateOfBirth>2005-03-10</dateOfBirth></child>
                  <livingInTaxablePersonHousehold>true</livingInTaxablePersonHousehold>
                  <externalCareCosts><totalCostAmount>12000</totalCostAmount></externalCareCosts>
                </childParentsRelation>
                <childParentsRelation>
                  <child><dateOfBirth>1993-06-01</dateOfBirth></child>
                  <livingInTaxablePersonHousehold>true</livingInTaxablePersonHousehold>
                  <inEducation>true</inEducation>
                  <educationLocation>otherCantonDailyReturn</educationLocation>
                </childParentsRelation>
                <disabledPersonSupport><supportAmount>%s</supportAmount></disabledPersonSupport>
              </mainForm></content>
            </taxDeclaration>
            """;

    static UtdTaxDeclaration family(ModuleType module, String periodFrom, double support) {
        return JAXB.unmarshal(new StringReader(String.format(FAMILY, module, periodFrom, support)), UtdTaxDeclaration.class);
    }

    static TaxReliefService calculator(ModuleType module) {
        ServiceFactoryClassProvider provider = new ServiceFactoryClassProvider();
        provider.addServiceFactory(SocialDeductionFactory.class);
        ITaxRegistry registry = new UtcContext(provider).getTaxRegistry();
        return (TaxReliefService) registry.get(2013, module).getTaxCalcService(TaxCalculatorService.class);
    }

    /**
     * Child, care, insurance, support and supported-person amounts of one canton, in the order of
     * the expected values.
     */
    static double[] amounts(ModuleType module, String periodFrom, double support) {
        UtdTaxDeclaration utd = family(module, periodFrom, support);
        TaxReliefService calc = calculator(module);
        return new double[] { calc.getChildTotal(utd), calc.getChildEligibleAmount(utd), calc.getParentCapped(utd),
                calc.getChildSupportCapped(utd), calc.getDisabledTotal(utd), calc.getDisabledSupportTotal(utd) };
    }

    @Test
    void cantonsApplyTheirOwnRules() {
        // CH: two full shares at 6500; care costs capped at 10100; insurance 700 per child and per
        // supported person; support of 8000 reaches the deduction of 6500
        assertAmounts(new double[] { 2, 13000, 10100, 1400, 6500, 700 }, amounts(ModuleType.CH, "2013-01-01", 8000));
        // ZH: 9000 per child; insurance 1300; support deduction 2700
        assertAmounts(new double[] { 2, 18000, 10100, 2600, 2700, 1300 }, amounts(ModuleType.ZH, "2013-01-01", 8000));
        // TG: 7000 at age 8 and 10000 at age 20; care costs capped at 4000; insurance 800;
        // support deduction 2600
        assertAmounts(new double[] { 2, 17000, 4000, 1600, 2600, 800 }, amounts(ModuleType.TG, "2013-01-01", 8000));
        // LU: 7200 from school age on; care costs capped at 4700; support deduction 2600
        assertAmounts(new double[] { 2, 14400, 4700, 1400, 2600, 700 }, amounts(ModuleType.LU, "2013-01-01", 8000));
    }

    @Test
    void partYearIsProratedByTaxDays() {
        // 1 July to 31 December are 180 of 360 tax days: every amount and cap is halved
        assertAmounts(new double[] { 2, 6500, 5050, 700, 3250, 350 }, amounts(ModuleType.CH, "2013-07-01", 8000));
    }

    @Test
    void supportBelowTheDeductionOrTheThresholdCountsNothing() {
        assertEquals(2600, calculator(ModuleType.LU).getDisabledTotal(family(ModuleType.LU, "2013-01-01", 3000)));
        // TG asks for at least 6500 of support before it grants its 2600
        assertEquals(0, calculator(ModuleType.TG).getDisabledTotal(family(ModuleType.TG, "2013-01-01", 3000)));
        assertEquals(0, calculator(ModuleType.CH).getDisabledTotal(family(ModuleType.CH, "2013-01-01", 3000)));
    }

    @Test
    void cantonExtras() {
        // NW: 1600 for the child commuting to school in another canton
        assertEquals(1600, calculator(ModuleType.NW).getQualifiedTotal(family(ModuleType.NW, "2013-01-01", 8000)));
        // LU: 2000 for the young child cared for at home
        assertEquals(2000, calculator(ModuleType.LU).getReliefCapped(family(ModuleType.LU, "2013-01-01", 8000)));
        // UR: the 4300 for a child living at home shrink by its revenue above 15000, down to 0
        assertEquals(2300, calculator(ModuleType.UR).getOtherCapped(earningChild(17000)));
        assertEquals(0, calculator(ModuleType.UR).getOtherCapped(earningChild(25000)));
    }

    static UtdTaxDeclaration earningChild(double revenue) {
        return JAXB.unmarshal(new StringReader("<taxDeclaration><header><periodFrom>2013-01-01</periodFrom>"
                + "<periodTo>2013-12-31</periodTo></header><content><mainForm><childParentsRelation>"
                + "<child><dateOfBirth>2000-01-01</dateOfBirth></child><residenceInternal>true</residenceInternal>"
                + "<revenue>" + revenue + "</revenue></childParentsRelation></mainForm></content></taxDeclaration>"),
                UtdTaxDeclaration.class);
    }

    @Test
    void everyRegisteredCantonComputes() {
        for (ModuleType module : new ModuleType[] { ModuleType.CH, ModuleType.ZH, ModuleType.AG, ModuleType.AI,
                ModuleType.BE, ModuleType.BL, ModuleType.BS, ModuleType.LU, ModuleType.NW, ModuleType.OW, ModuleType.SH,
                ModuleType.SZ, ModuleType.TG, ModuleType.UR }) {
            UtdTaxDeclaration utd = family(module, "2013-01-01", 8000);
            TaxReliefService calc = calculator(module);
            calc.getOtherCapped(utd);
            calc.getReliefCapped(utd);
            assertEquals(2, amounts(module, "2013-01-01", 8000)[0], module.name());
        }
    }

    static void assertAmounts(double[] expected, double[] actual) {
        assertArrayEquals(expected, actual, 0.001);
    }
}
