package com.beltavia.utc.calc.core;

import java.util.Set;

/**
 * Names the factory classes a tax registry instantiates.
 */
public interface IServiceFactoryProvider {

    Set<Class<? extends TaxCalcServiceFactory>> findTaxCalcServiceFactories();
}
