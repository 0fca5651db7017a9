/*
 * Bundles one tax registry, a UtdRegistry and an EventBus. The constructor initializes the tax
 * registry with the given factory provider; dispose clears each of the three and drops it.
 */
package com.beltavia.utc.calc.core;

import com.beltavia.eventbus.EventBus;

public class UtcContext {
  
    private ITaxRegistry taxRegistry;
    private UtdRegistry utdRegistry;
    private EventBus eventBus;
    
    public UtcContext(IServiceFactoryProvider provider) {
        taxRegistry = new TaxRegistry();
        taxRegistry.initialize(provider);
        utdRegistry = new UtdRegistry();
        eventBus = new EventBus();
    }
    
    public ITaxRegistry getTaxRegistry() {
        return taxRegistry;
    }
    
    public UtdRegistry getUtdRegistry() {
        return utdRegistry;
    }
    
    public EventBus getEventBus() {
        return eventBus;
    }

    /**
     * The null checks make a second dispose do nothing; the getters return null afterwards.
     */
    public void dispose() {
        if (taxRegistry != null) {
            taxRegistry.clearRegistry();
            taxRegistry = null;
        }
        if (utdRegistry != null) {
            utdRegistry.clear();
            utdRegistry = null;
        }
        if (eventBus != null) {
            eventBus.clearRegistry();
            eventBus = null;
        }      
    }
        
}
