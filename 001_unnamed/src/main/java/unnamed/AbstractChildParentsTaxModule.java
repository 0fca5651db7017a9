/*
 * Base for modules whose value is a ChildParentsRelationType. It fetches a TaxCalculatorService
 * from the context's tax registry on first use and keeps it for later calls. Listeners are
 * notified through the event bus when a RelationChangedEvent is posted, not when the module's own
 * value changes.
 */
package unnamed;

import com.beltavia.eventbus.Subscribe;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.person.ChildParentsRelationType;

import java.beans.PropertyChangeListener;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractChildParentsTaxModule extends ModuleValueBase<ChildParentsRelationType>
{

    final static Logger logger = Logger.getLogger(AbstractChildParentsTaxModule.class.getName());
    private TaxCalculatorService taxCalculator = null;

    public AbstractChildParentsTaxModule(ModuleType moduleType)
    {
        super(moduleType);
    }
    public AbstractChildParentsTaxModule(final ModuleType moduleType , CalcParameter[]  params)
    {
        super(moduleType, params);
    }

    /**
     * The lookup is keyed by getRegistryKey() and resolveType(). A null result is not cached, so
     * each later call repeats the registry lookup and logs the warning again until a calculator is
     * found.
     */
    protected TaxCalculatorService getTaxCalculator()
    {
        if(taxCalculator == null)
        {
            taxCalculator = getContext().getTaxRegistry().get(getRegistryKey(), resolveType())
                    .getTaxCalcService(TaxCalculatorService.class);
            if(taxCalculator==null){
                logger.warning("Unexpected: no calculator found for " + resolveType() + getRegistryKey() + "/" + TaxCalculatorService.class.getSimpleName());
            }
        }
        return taxCalculator;
    }

    @Override
    protected void addListener(final PropertyChangeListener listener)
    {
        // Forwards every relation change published on the bus to the listener
        new DerivedValue(this)
        {
            public void calculate()
            {
                // The anonymous DerivedValue is not kept in a field. Events reach the listener
                // only through this bus registration.
                getEventBusFor(RelationChangedEvent.class).register(this);
            }

            @Subscribe
            public void handle(final RelationChangedEvent event)
            {
                try
                {
                    listener.propertyChange(createChangeEvent());

                }
                catch(Exception e)
                {
                    // A failure in createChangeEvent or in the listener is logged here and goes no
                    // further, so it does not propagate back into the bus dispatch.
                    logger.log(Level.WARNING, "Unexpected", e);
                }
            }
        };
    }
}
