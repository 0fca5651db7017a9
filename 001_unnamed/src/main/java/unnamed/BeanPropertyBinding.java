package unnamed;

import java.util.logging.Logger;

/**
 * Connect single bean property to item in ui
 */
public abstract class BeanPropertyBinding<T> implements ChangeHandler {

    private static final Logger LOGGER = Logger.getLogger(BeanPropertyBinding.class.getName());
    private final ValueField<T> handle;

    public BeanPropertyBinding(ValueField<T> handle) {
        this.handle = handle;
    }

    /**
     * The change handler is set before the first apply. That apply passes initialize=true, so
     * implementations can tell the first fill from a user change.
     */
    public void connect() {
        handle.attach();

        //attach change handler to listen item changes
        handle.setChangeHandler(this);

        //initialize ui item with property value
        apply(handle.getValue(), true);

        //toggle ui field according to 'readable' state of binder
        onToggle(handle.isReadable());
    }

    public void release() {
        //release in case of deselection
        handle.detach();
        // Clearing the value after detach leaves the field empty for the next selection.
        handle.setValue(null);
    }

    @Override
    public void onChange() {
        //update property according to item change
        apply(handle.getValue(), false);
        //toggle state of ui field according to field 'readable' state.
        onToggle(handle.isReadable());
    }

    public abstract T getValue();

    public abstract void apply(T value, boolean initialize);

    /**
     * Returns true here, so update writes getValue. The reset branch runs only if a subclass
     * overrides this.
     */
    public boolean isBound() {
        return true;
    }

    public void onToggle(boolean enabled) {
    }

    public void update() {
        if (isBound()) {
            handle.setValue(getValue());
        } else {
            //unset value to enable full reset of field
            handle.reset();
        }
    }
}
