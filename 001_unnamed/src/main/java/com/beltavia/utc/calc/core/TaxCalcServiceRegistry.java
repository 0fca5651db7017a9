package com.beltavia.utc.calc.core;

import com.beltavia.utc.domain.ModuleType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services of one tax year and module type, keyed by the interface they are looked up by.
 */
public class TaxCalcServiceRegistry {

    private final TaxRegistryId taxRegistryId;
    private final Map<Class<?>, TaxCalcService<?>> services = new ConcurrentHashMap<Class<?>, TaxCalcService<?>>();

    private TaxCalcServiceRegistry(TaxRegistryId taxRegistryId) {
        this.taxRegistryId = taxRegistryId;
    }

    public static TaxCalcServiceRegistry createInstance(int taxYear, ModuleType moduleType) {
        return new TaxCalcServiceRegistry(new TaxRegistryId(taxYear, moduleType));
    }

    public TaxRegistryId getTaxRegistryId() {
        return taxRegistryId;
    }

    /**
     * A later service under the same key replaces the earlier one.
     */
    public <S extends TaxCalcService> void addTaxCalcService(Class<S> key, S service) {
        services.put(key, service);
    }

    /**
     * The service registered under the key, or null.
     */
    public <S> S getTaxCalcService(Class<S> key) {
        return key.cast(services.get(key));
    }

    /**
     * Destroys every service and empties the registry.
     */
    public void clearServiceRegistry() {
        for (TaxCalcService<?> service : services.values()) {
            service.destroyService();
        }
        services.clear();
    }
}
