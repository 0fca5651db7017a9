package unnamed;

/**
 * A cell holding a yes/no value. Text reads as true for "1" and "true" in any case.
 */
public class BooleanCell extends EditableCell2 {
    private boolean enabled = true;
    private boolean visible = true;

    public BooleanCell() {
    }

    public BooleanCell(String id, boolean value) {
        this(id);
        setBooleanValue(value);
    }

    public BooleanCell(String id) {
        super(id);
    }

    @Override
    public Boolean getValue() {
        return (Boolean) super.getValue();
    }

    @Override
    protected Object convert(Object value) {
        if (value == null || value instanceof Boolean) {
            return value;
        }
        String text = value.toString().trim();
        if (text.length() == 0) {
            return null;
        }
        return "1".equals(text) || Boolean.parseBoolean(text);
    }

    /**
     * An empty cell counts as false.
     */
    public boolean getBooleanValue() {
        return Boolean.TRUE.equals(super.getValue());
    }

    public void setBooleanValue(boolean value) {
        setValue(value);
    }

    /**
     * Whether the cell holds one value rather than one per choice.
     */
    public boolean isSingleValued() {
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            fireStateUpdated();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            fireStateUpdated();
        }
    }

    public void setSelected(boolean selected) {
        setBooleanValue(selected);
    }

    /**
     * A check box that marks a business debt: checked for business.
     */
    public boolean isBusiness() {
        return getBooleanValue();
    }

    public void setBusiness(boolean business) {
        setBooleanValue(business);
    }

    /**
     * A check box that marks a mortgage: checked for a mortgage.
     */
    public boolean isMortgage() {
        return getBooleanValue();
    }

    public void setMortgage(boolean mortgage) {
        setBooleanValue(mortgage);
    }

    /**
     * The field hears every change of the cell.
     */
    public void register(ChangeAwareField field) {
        addListener(field);
    }

    public void unregister(ChangeAwareField field) {
        removeListener(field);
    }
}
