/*
 * Wraps an ItemModel as an Item, forwarding name, order and active state to it; setState does
 * nothing, and dispose drops the model, so no getter may be called after it.
 */
package unnamed;

public class BeanItem<B> implements Item<B> {

    private ItemModel item;

    public BeanItem(ItemModel item) {
        this.item = item;
    }

    public String getName() {
        return item.getName();
    }

    public int getOrder() {
        return item.getOrder();
    }
    
    public boolean isActive() {
        return item.isActive(false);
    }

    @Override
    public void setState(B bean, boolean reset) {
        //do nothing
    }

    @Override
    public void dispose() {
        item = null;
    }

    public ItemModel getSource() {
        return item;
    }

}
