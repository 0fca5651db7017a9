/*
 * Caches one TaxCalcServiceRegistry per tax year and module type, creating it on first get. After
 * creating one, it lets every factory collected in initialize register its services into it. The
 * factories are instantiated once from the provider's classes. initialize must run before get is
 * asked for an unseen id, because the factory set is null until then. clearRegistry and
 * removeRegistry clear each registry's services before dropping it.
 */
package com.beltavia.utc.calc.core;

import com.beltavia.utc.domain.ModuleType;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Logger;

class TaxRegistry implements ITaxRegistry {
    private final static Logger LOGGER = Logger.getLogger(TaxRegistry.class.getName());

    private final ConcurrentMap<TaxRegistryId, TaxCalcServiceRegistry> instances;
    private Set<? extends TaxCalcServiceFactory> serviceFactories;

    public TaxRegistry() {
        this.instances = new ConcurrentHashMap<TaxRegistryId, TaxCalcServiceRegistry>();
    }

    @Override
    public void initialize(IServiceFactoryProvider provider) {
        // Clearing first means registries built with an earlier factory set do not survive a
        // re-initialize.
        clearRegistry();
        this.serviceFactories = collectServiceFactories(provider);
    }
    
    private Set<TaxCalcServiceFactory> collectServiceFactories(IServiceFactoryProvider provider) {

        Set<TaxCalcServiceFactory> factories = new HashSet<TaxCalcServiceFactory>();
        
        try {
            Set<Class<? extends TaxCalcServiceFactory>> candidates = provider.findTaxCalcServiceFactories();
            for (Class<? extends TaxCalcServiceFactory> clazz : candidates) {
                // Each class needs an accessible no-arg constructor; any failure on any class
                // aborts the whole collection as a RuntimeException.
                factories.add((TaxCalcServiceFactory)clazz.newInstance());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        return factories;
    }

    @Override
    public boolean hasRegistry(int year, ModuleType moduleType) {
        TaxRegistryId taxRegistryId = new TaxRegistryId(year, moduleType);
        return this.instances.containsKey(taxRegistryId);
    }

    @Override
    public TaxCalcServiceRegistry get(int year, ModuleType moduleType) {
        return get(new TaxRegistryId(year, moduleType));
    }

    @Override
    public void set(TaxCalcServiceRegistry taxCalcServiceRegistry) {
        // An entry already stored under the same id is kept, and the argument is then ignored.
        if (!instances.containsKey(taxCalcServiceRegistry.getTaxRegistryId())) {
            instances.put(taxCalcServiceRegistry.getTaxRegistryId(), taxCalcServiceRegistry);
        }

    }

    @Override
    public TaxCalcServiceRegistry get(TaxRegistryId id) {
        // The lock makes check, create and factory registration one step, so concurrent gets for a
        // new id create the registry only once.
        synchronized (this.instances) {
            if (!this.instances.containsKey(id)) {
                TaxCalcServiceRegistry taxCalcServiceRegistry = TaxCalcServiceRegistry.createInstance(id.getTaxYear(), id
                        .getModuleType());
                // The registry is stored before the factories run, so a factory that calls get for
                // the same id on this thread re-enters the lock and receives this registry instead
                // of creating another.
                this.instances.putIfAbsent(id, taxCalcServiceRegistry);
                for (TaxCalcServiceFactory factory : this.serviceFactories) {
                    factory.registerTaxCalcServices(this, taxCalcServiceRegistry);
                }
            }
            return this.instances.get(id);
        }
    }

    @Override
    public void removeRegistry(int year, ModuleType moduleType) {
        TaxRegistryId id = new TaxRegistryId(year, moduleType);
        // The id must be present: the removed value is used directly.
        TaxCalcServiceRegistry taxCalcServiceRegistry = this.instances.remove(id);
        taxCalcServiceRegistry.clearServiceRegistry();
    }

    @Override
    public void clearRegistry() {
        for (Map.Entry<TaxRegistryId, TaxCalcServiceRegistry> entry : this.instances.entrySet()) {
            entry.getValue().clearServiceRegistry();
        }
        instances.clear();
    }
 
}
