package com.beltavia.utc.calc.core;

/**
 * Fills a new registry with services for its tax year and module type. Implementations need a
 * public no-argument constructor.
 */
public interface TaxCalcServiceFactory {

    void registerTaxCalcServices(ITaxRegistry taxRegistry, TaxCalcServiceRegistry taxCalcServiceRegistry);
}
