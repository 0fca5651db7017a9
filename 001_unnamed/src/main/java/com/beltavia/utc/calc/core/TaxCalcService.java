package com.beltavia.utc.calc.core;

/**
 * A calculation service bound to one config; a registry initializes it before handing it out
 * and destroys it when the registry is cleared.
 */
public interface TaxCalcService<T extends TaxCalcConfig> {

    void initService();

    void destroyService();

    T getServiceConfig();
}
