/*
 * Live binding record for an item added to the list: each handle is connected and kept until
 * dispose releases them all, and commit rebuilds the binder's collection and then reports the
 * owner and item through onBound.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListBinding extends BindingRecord {

    private final List<BeanPropertyBinding<?>> handles = new ArrayList<BeanPropertyBinding<?>>();
    private final ModuleBinder binder2;

    public ListBinding(ModuleBinder binder, Object bean, Item item, Object owner) {
        super(binder, bean, item, owner);
        binder2 = binder;
    }

    @Override
    public void addHandle(BeanPropertyBinding<?> handle) {
        handles.add(handle);
        handle.connect();
    }

    @Override
    void dispose() {
        for (BeanPropertyBinding handle : handles) {
            handle.release();
        }
        handles.clear();
    }

    @Override
    public void commit() {
        // refresh runs before onBound, so the callback sees the rebuilt collection.
        binder2.refresh();
        binder2.onBound(getOwner(), getItem());
    }
}
