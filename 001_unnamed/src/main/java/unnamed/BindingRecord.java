/*
 * Pairs a bound bean with its Item, its owner and the ModuleBinder that created it. Subclasses
 * choose whether added property handles are kept and connected or applied once, and what dispose
 * releases; commit does nothing unless overridden.
 */
package unnamed;

public abstract class BindingRecord {

    private Object bean;
    private Object owner;
    private Item item;
    final ModuleBinder binder;

    public BindingRecord(ModuleBinder binder, Object bean, Item item, Object owner) {
        super();
        this.binder = binder;
        this.bean = bean;
        this.item = item;
        this.owner = owner;
    }

    public Object getBean() {
        return bean;
    }

    public Object getOwner() {
        return owner;
    }

    public Item getItem() {
        return item;
    }

    /**
     * Add handle to be processed updating ui state
     */
    public abstract void addHandle(BeanPropertyBinding<?> handle);

    /**
     * Called when Item is removed
     */
    abstract void dispose();

    public void commit() {
    }
}
