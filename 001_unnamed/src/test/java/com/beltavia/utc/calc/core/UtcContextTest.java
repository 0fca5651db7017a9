/*
 * Checks UtcContext, which takes a provider of TaxCalcServiceFactory classes and builds from them
 * an ITaxRegistry holding one TaxCalcServiceRegistry per year and ModuleType. Services are looked
 * up in a registry by their interface class. dispose tears the services and the registry down, so
 * nothing from the context is usable afterwards.
 */
package com.beltavia.utc.calc.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.utc.calc.factory.ClassPathServiceFactoryProvider;
import com.beltavia.utc.calc.factory.SecuritiesServiceFactory;
import com.beltavia.utc.calc.factory.SocialDeductionFactory;
import com.beltavia.utc.domain.ModuleType;

import org.junit.jupiter.api.Test;

import unnamed.ChildAllowanceService;
import unnamed.ChildAmountCalculator;
import unnamed.SecuritiesTaxCalcService;
import unnamed.TaxCalculatorService;
import unnamed.TaxReliefService;

class UtcContextTest {

    @Test
    void classPathProviderFindsBothFactories() {
        // ClassPathServiceFactoryProvider finds the factories itself. The registry must then serve
        // the relief and child-allowance services and an available securities service.
        UtcContext context = new UtcContext(new ClassPathServiceFactoryProvider());
        TaxCalcServiceRegistry registry = context.getTaxRegistry().get(2013, ModuleType.AG);

        assertInstanceOf(TaxReliefService.class, registry.getTaxCalcService(TaxCalculatorService.class));
        assertInstanceOf(ChildAllowanceService.class, registry.getTaxCalcService(ChildAmountCalculator.class));
        assertTrue(registry.getTaxCalcService(SecuritiesTaxCalcService.class).isAvailable());
    }

    @Test
    void handMadeProviderFillsRegistryOncePerYearAndModule() {
        // A hand-filled provider needs each factory class added before the context is built from
        // it.
        ServiceFactoryClassProvider provider = new ServiceFactoryClassProvider();
        provider.addServiceFactory(SocialDeductionFactory.class);
        provider.addServiceFactory(SecuritiesServiceFactory.class);
        ITaxRegistry taxRegistry = new UtcContext(provider).getTaxRegistry();

        TaxCalcServiceRegistry zh = taxRegistry.get(2013, ModuleType.ZH);
        // A registry is made once per year and module, so asking again through a TaxRegistryId
        // gives the same instance.
        assertSame(zh, taxRegistry.get(new TaxRegistryId(2013, ModuleType.ZH)));
        assertEquals(ModuleType.ZH, zh.getTaxCalcService(TaxCalculatorService.class).getServiceConfig().getModuleType());

        // NE has no child and social deductions of its own, but the securities rules of CH
        TaxCalcServiceRegistry ne = taxRegistry.get(2013, ModuleType.NE);
        // A service interface that no factory serves for this module gives null, not an exception.
        assertNull(ne.getTaxCalcService(TaxCalculatorService.class));
        assertEquals(ModuleType.CH, ne.getTaxCalcService(SecuritiesTaxCalcService.class).getServiceConfig().getModuleType());
    }

    @Test
    void disposeDestroysTheServices() {
        ServiceFactoryClassProvider provider = new ServiceFactoryClassProvider();
        provider.addServiceFactory(SecuritiesServiceFactory.class);
        UtcContext context = new UtcContext(provider);
        SecuritiesTaxCalcService service = context.getTaxRegistry().get(2013, ModuleType.LU)
                .getTaxCalcService(SecuritiesTaxCalcService.class);

        // After dispose, the service fetched earlier has lost its config and the context no longer
        // holds a registry.
        context.dispose();

        assertNull(service.getServiceConfig());
        assertNull(context.getTaxRegistry());
    }
}
