/*
 * Contract for a store of service registries keyed by tax year and module type, with factories
 * supplied through initialize.
 */
package com.beltavia.utc.calc.core;

import com.beltavia.utc.domain.ModuleType;

public interface ITaxRegistry {

  void initialize(IServiceFactoryProvider provider);

  boolean hasRegistry(int year, ModuleType moduleType);

  TaxCalcServiceRegistry get(int year, ModuleType moduleType);

  void set(TaxCalcServiceRegistry taxCalcServiceRegistry);

  TaxCalcServiceRegistry get(TaxRegistryId taxRegistryId);

  void removeRegistry(int year, ModuleType moduleType);

  void clearRegistry();

}
