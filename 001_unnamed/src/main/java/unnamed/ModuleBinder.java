/*
 * Keeps a subclass-owned collection of beans in step with the items of an ItemSource, using the
 * UtdRegistry to map each item name to its bean. run refreshes the source and, for a ListenerHost
 * source, loadAll installs a listener that builds a bean and a ListBinding per added item and
 * tears them down on removal. execute runs bindAll, which for a SelectionModel source selects each
 * current bean and pushes its values through one-shot ProxyBinding records while the live listener
 * is swapped out. refresh rebuilds the collection after every such change.
 */
package unnamed;

import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.core.UtdRegistry;
import com.beltavia.utc.domain.ModuleType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ModuleBinder<P, B, M> {

    static final Logger LOGGER = Logger.getLogger(ModuleBinder.class.getName());

    private UtcContext context;

    /**
     * Maps item name to the ListBinding created in onAdded; onRemoved takes the record out by the
     * same name to dispose it.
     */
    private Map entries = new HashMap();

    private P parent;

    private ModuleType moduleType;

    private ItemSource<B, Item<B>> source;
    /**
     * Optional extra test applied in refresh; while it is null every eligible bean is collected.
     */
    private BindingFilter<B> filter;
    /**
     * Listener built by loadAll; execute puts it back on the source after bindAll has replaced it
     * with a NoOpListener.
     */
    private ItemListener2<B, Item<B>> itemListener;

    public ModuleBinder(UtcContext context, P parent, ModuleType moduleType, ItemSource<B, Item<B>> source) {
        this.context = context;
        this.parent = parent;
        this.moduleType = moduleType;
        this.source = source;
    }

    public void run() {
        // The source is refreshed first, so the initial loadAll pass adds the items the source now
        // holds.
        source.refresh();
        if (source instanceof ListenerHost) {
            loadAll();
        }
    }

    protected UtdRegistry getRegistry() {
        return context.getUtdRegistry();
    }

    protected Map getEntries() {
        return entries;
    }

    public void execute() {
        try {
            bindAll();
        } finally {
            // The finally block restores the listener even when bindAll throws; if loadAll has not
            // run, itemListener is null and the NoOpListener stays installed.
            if (source instanceof ListenerHost && itemListener != null) {
                ((ListenerHost<B, Item<B>>) source).setListener(itemListener);
            }
        }
    }

    protected P getParent() {
        return parent;
    }

    protected ModuleType getModuleType() {
        return moduleType;
    }

    protected abstract Collection<B> getItems();

    protected abstract void attach(BindingRecord binding);

    protected void onBound(B bean, Item<B> item) {
    }

    protected abstract B createBean();

    protected void bindAll() {

        // Replaces the live listener with a NoOpListener for the whole pass, so onAdded and
        // onRemoved are not run while items are selected.
        if (source instanceof ListenerHost) {
            ((ListenerHost) source).setListener(new NoOpListener());
        }

        if (source instanceof SelectionModel) {
            SelectionModel selection = (SelectionModel<B>) source;
            selection.reset();

            // Iterates over a snapshot of getItems, so beans added to or removed from the live
            // collection during the pass are not visited.
            for (Object element : new ArrayList<B>(getItems())) {
                Item item = selection.select(element);
                // Items that do not implement Supplier get no binding and no setState call.
                if (item instanceof Supplier) {
                    Object value = ((Supplier<M>) item).get();
                    // ProxyBinding applies each handle at once and keeps nothing, so these records
                    // are not stored in entries.
                    ProxyBinding binding = new ProxyBinding(this, value, item, element);
                    attach(binding);
                    // ProxyBinding does not override commit, so this runs BindingRecord's empty
                    // commit.
                    binding.commit();
                    item.setState(element, true);
                }
            }
            // The selection is cleared and the collection rebuilt once, after every bean has been
            // processed.
            selection.clear();
            refresh();
        }
    }

    protected void loadAll() {
        if (source instanceof ListenerHost) {
            ItemListener2<B, Item<B>> listener = new ItemListener2<B, Item<B>>() {
                @Override
                public void onAdded(Item<B> item) {
                    String name = item.getName();
                    // The bean is created before the Supplier check, so a non-Supplier item still
                    // costs one createBean call before the warning.
                    B bean = createBean();
                    if (item instanceof Supplier) {
                        Supplier<M> supplier = (Supplier<M>) item;
                        // The binding's bean is the supplier's model and its owner is the new
                        // bean, which is registered under the item name so refresh can find it.
                        ListBinding binding = new ListBinding(ModuleBinder.this, supplier.get(), item, bean);
                        getRegistry().addBean(name, bean);
                        getEntries().put(name, binding);
                        attach(binding);
                        // setState passes reset=false here, unlike bindAll; refresh then puts the
                        // new bean into the collection before onBound is called.
                        item.setState(bean, false);
                        refresh();
                        onBound(bean, item);
                    } else {
                        LOGGER.log(Level.WARNING, "Unexpected!, Item: " + item.toString() + " doesn't provide mapping to UTD !");
                    }
                }

                @Override
                public void onRemoved(Item<B> item) {
                    // The record is disposed, releasing its connected handles, before the bean
                    // leaves the registry.
                    BindingRecord record = (BindingRecord) getEntries().remove(item.getName());
                    if (record != null) {
                        record.dispose();
                    }
                    if (item != null) {
                        // The removed bean is dropped from the collection by refresh before
                        // onBound gets it, and item.dispose comes last because the item name is
                        // needed until then; for BeanItem, dispose nulls the model behind getName.
                        B bean = (B) getRegistry().removeBean(item.getName());
                        refresh();
                        onBound(bean, item);
                        item.dispose();
                    }
                }
            };

            ((ListenerHost<B, Item<B>>) source).setListener(listener);
            itemListener = listener;

            for (Item<B> item : source.getItems()) {
                // A bean already registered under the same name is removed first, so onAdded
                // registers a fresh bean for each existing item.
                if (getRegistry().findBeanById(item.getName()) != null) {
                    getRegistry().removeBean(item.getName());
                }
                listener.onAdded(item);
            }
        }
    }

    /**
     * Clears the live collection and refills it in source order with the registered bean of each
     * item whose isActive is false and that passes the filter, if one is set. Example: items A
     * (bean, inactive), B (no bean) and C (bean, active) leave only A's bean.
     */
    protected void refresh() {
        Collection<B> collection = getItems();
        collection.clear();
        for (Item<B> item : source.getItems()) {
            B bean = (B) getRegistry().findBeanById(item.getName());
            if (bean != null) {
                if (!item.isActive()) {
                    if (filter != null) {
                        if (filter.accept(item, bean, collection)) {
                            collect(bean, collection);
                        }
                    } else {
                        collect(bean, collection);
                    }
                }
            }
        }
    }

    /**
     * Hook for subclasses to change how a bean enters the collection; by default it is appended.
     */
    protected void collect(B bean, Collection<B> collection) {
        collection.add(bean);
    }
}
