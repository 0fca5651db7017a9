package unnamed;

/**
 * Binding for selection-model items. Each handle writes its current value once and is not kept, so
 * dispose has nothing to release.
 */
class ProxyBinding extends BindingRecord {

    private final ModuleBinder binder3;

    public ProxyBinding(ModuleBinder binder, Object bean, Item item, Object owner) {
        super(binder, bean, item, owner);
        binder3 = binder;
    }

    @Override
    public void addHandle(BeanPropertyBinding<?> handle) {

        //process the handle immediately
        //to update ui without connecting to event bus.
        handle.update();
    }

    @Override
    void dispose() {
        //do nothing, no updates expected...
    }
}
