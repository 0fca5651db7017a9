/*
 * Builds a SecuritiesTaxCalcService for a year and a module from a tax registry that knows only
 * the securities service factory. It checks the flat cost, its cap and the credit, and the null
 * results where no flat cost applies.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.beltavia.utc.calc.core.ITaxRegistry;
import com.beltavia.utc.calc.core.ServiceFactoryClassProvider;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.SecuritiesServiceFactory;
import com.beltavia.utc.domain.ModuleType;

import org.junit.jupiter.api.Test;

class SecuritiesTaxCalcServiceTest {

    static SecuritiesTaxCalcService service(int year, ModuleType module) {
        // Each call builds a fresh provider, context and registry, so no state carries over
        // between calls.
        ServiceFactoryClassProvider provider = new ServiceFactoryClassProvider();
        provider.addServiceFactory(SecuritiesServiceFactory.class);
        ITaxRegistry registry = new UtcContext(provider).getTaxRegistry();
        return registry.get(year, module).getTaxCalcService(SecuritiesTaxCalcService.class);
    }

    @Test
    void flatCostsAndCredit() {
        // 3 per mille of the tax value, at most 6000
        assertEquals(300.0, service(2013, ModuleType.ZH).calculate(100000.0, false));
        // 3 per mille of 3,000,000 is 9,000, above the cap, so the result is 6000.
        assertEquals(6000.0, service(2013, ModuleType.LU).calculateTax(3000000.0, false));
        // For 2013 the credit passes the 150 through unchanged.
        assertEquals(150.0, service(2013, ModuleType.BE).computeCredit(150.0, false));
    }

    @Test
    void noFlatCostsWhereTheRulesExcludeThem() {
        assertNull(service(2013, ModuleType.ZH).calculate(null, false));
        // A true second argument gives null even with a tax value present.
        assertNull(service(2013, ModuleType.ZH).calculate(100000.0, true));
        // no rules for another tax year
        SecuritiesTaxCalcService other = service(2014, ModuleType.ZH);
        assertFalse(other.isFlatCostSupported());
        assertNull(other.computeCredit(150.0, false));
    }
}
