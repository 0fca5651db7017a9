/*
 * Supplies factory classes added by hand, holding each class at most once.
 * findTaxCalcServiceFactories returns the field itself, so classes added later are visible to any
 * caller holding it.
 */
package com.beltavia.utc.calc.core;

import java.util.HashSet;
import java.util.Set;

public class ServiceFactoryClassProvider implements IServiceFactoryProvider {
  
  private Set<Class<? extends TaxCalcServiceFactory>> m_factories = new HashSet<Class<? extends TaxCalcServiceFactory>>();

  @Override
  public Set<Class<? extends TaxCalcServiceFactory>> findTaxCalcServiceFactories() {
    return m_factories;
  }
  
  public void addServiceFactory(Class<? extends TaxCalcServiceFactory> factory) {
      m_factories.add(factory);      
  }

}
