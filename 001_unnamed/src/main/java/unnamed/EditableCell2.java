package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of all value cells: one value with its state. A change of the value or of the state is
 * reported to the value listeners as "value_updated"; a change of the state also goes to the field
 * listeners.
 */
public class EditableCell2 implements ChangeBinding, Cloneable {
    private static final Logger logger = Logger.getLogger(EditableCell2.class.getName());

    public static final String VALUE_UPDATED = "value_updated";
    public static final String STATE_UPDATED = "state_updated";

    private String id;
    private Object value;
    private boolean readOnly = false;
    private boolean locked = false;
    private boolean required = false;
    private Severity severity = Severity.OK;
    private boolean overridden = false;
    private EditableCell2 source;
    private PropertyChangeListener sourceListener;
    private boolean following;
    private boolean modified = false;
    private Object manualValue;
    private boolean manualValueActive = false;
    private boolean invalid = false;

    private PropertyChangeSupport valueListeners = new PropertyChangeSupport(this);
    private PropertyChangeSupport fieldListeners = new PropertyChangeSupport(this);

    public EditableCell2() {
        this(null);
    }

    public EditableCell2(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The value is converted to the cell's type first; a value that does not convert leaves the
     * cell unchanged. Listeners hear of it only when the value really changes.
     */
    public void setValue(Object value) {
        Object newValue;
        try {
            newValue = convert(value);
        } catch (RuntimeException ex) {
            logger.log(Level.FINE, "value " + value + " rejected by cell " + id, ex);
            return;
        }
        Object old = this.value;
        this.value = newValue;
        if (source != null && !following
                && (newValue == null ? source.getValue() != null : !newValue.equals(source.getValue()))) {
            overridden = true;
        }
        if (old == null ? newValue != null : !old.equals(newValue)) {
            fireValueUpdated(old, newValue);
        }
    }

    /**
     * Turns a value or its text into the cell's type; the base keeps it as it is.
     */
    protected Object convert(Object value) {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null || value.toString().trim().length() == 0;
    }

    public void clearValue() {
        setValue(null);
    }

    public String getText() {
        return value == null ? "" : value.toString();
    }

    public void refresh() {
        fireValueUpdated(null, null);
    }

    /**
     * 1 marks an integer cell; other cells use the format of their control.
     */
    public int getFormatType() {
        return 0;
    }

    public boolean isNumeric() {
        return false;
    }

    /**
     * Whether the value must stay within limits; a limited cell corrects its value on confirm().
     */
    public boolean isLimited() {
        return false;
    }

    /**
     * Whether the value held does not fit the cell, e.g. as a check of it found.
     */
    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        if (this.invalid != invalid) {
            this.invalid = invalid;
            fireStateUpdated();
        }
    }

    /**
     * Accepts the value as it stands and shows it again.
     */
    public void confirm() {
        refresh();
    }

    /**
     * Drops the value.
     */
    public void reject() {
        clearValue();
    }

    public void clear() {
        clearValue();
    }

    /** The value as a number; 0 for an empty cell or one that holds no number. */
    public double getDoubleValue() {
        Object v = getValue();
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    public void setSelected(boolean selected) {
        setValue(selected);
    }

    public void setIntValue(int value) {
        setValue(value);
    }

    /** The cell counts as typed by the user. */
    public void markModified() {
        modified = true;
    }

    public boolean isModified() {
        return modified;
    }

    /** Tells the listeners to show the value again. */
    public void fireChanged() {
        refresh();
    }

    /** Works out a derived value again; a plain cell shows its value again. */
    public void update() {
        refresh();
    }

    /** Editable or not; silent tells the field listeners nothing. */
    public void setEditable(boolean editable, boolean silent) {
        if (silent) {
            readOnly = !editable;
        } else {
            setReadOnly(!editable);
        }
    }

    /** The cell takes no more input. */
    public void disable() {
        setReadOnly(true);
    }

    /** Takes the other cell's value. */
    public void copyFrom(EditableCell2 other) {
        setValue(other.getValue());
    }

    /**
     * Whether a control shows a copy of the cell rather than the cell itself; controls show the
     * cell.
     */
    public static boolean isCopyOnAttach() {
        return false;
    }

    /** Whether a value was typed over the worked-out one. */
    public boolean hasManualValue() {
        return manualValue != null;
    }

    public Object getManualValue() {
        return manualValue;
    }

    /** Whether the typed value is the one the cell holds. */
    public boolean isManualValueActive() {
        return manualValueActive;
    }

    /**
     * Keeps a typed value over the worked-out one; unless keepCalculated, the cell then holds it.
     */
    public void setManualValue(Object value, boolean keepCalculated) {
        manualValue = value;
        manualValueActive = !keepCalculated;
        if (manualValueActive) {
            setValue(value);
        }
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        if (this.readOnly != readOnly) {
            this.readOnly = readOnly;
            fireStateUpdated();
        }
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * A locked cell keeps its value; the flag is reported to the listeners unless silent.
     */
    public void setLocked(boolean locked, boolean silent) {
        this.locked = locked;
        if (!silent) {
            fireStateUpdated();
        }
    }

    /**
     * True while a required cell still lacks its value.
     */
    public boolean isRequired() {
        return required && isEmpty();
    }

    /** The severity of the problem a check of its table found in the cell; OK for none. */
    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    public void setRequired(boolean required) {
        if (this.required != required) {
            this.required = required;
            fireStateUpdated();
        }
    }

    /**
     * Whether the value is worked out from other cells; a computed cell is read only once it has
     * been overridden. A plain cell holds what is typed.
     */
    public boolean isComputed() {
        return false;
    }

    public boolean isOverridden() {
        return overridden;
    }

    public void markOverridden() {
        overridden = true;
    }

    /**
     * The cell follows the value of the source until a value other than the source's is set in
     * it; it is then overridden until resetOverride.
     */
    public void setSource(EditableCell2 source) {
        clearSource();
        this.source = source;
        sourceListener = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (!overridden) {
                    follow();
                }
            }
        };
        source.addValueListener(sourceListener);
        if (!overridden) {
            follow();
        }
    }

    public boolean hasSource() {
        return source != null;
    }

    public EditableCell2 getSource() {
        return source;
    }

    public void clearSource() {
        if (source != null) {
            source.removeValueListener(sourceListener);
            source = null;
            sourceListener = null;
        }
    }

    /** Drops the value set over the source's and takes the source's again. */
    public void resetOverride() {
        overridden = false;
        if (source != null) {
            follow();
        }
    }

    private void follow() {
        following = true;
        try {
            setValue(source.getValue());
        } finally {
            following = false;
        }
    }

    public boolean isEditable() {
        return !readOnly;
    }

    /** A cell on its own is shown wherever it is bound. */
    public boolean isShown() {
        return true;
    }

    /**
     * Whether the cell is joined to the document; a cell on its own always is.
     */
    public boolean isBound() {
        return true;
    }

    /**
     * Whether a control shows this cell as a whole rather than one of its values.
     */
    public boolean needsReset() {
        return true;
    }

    public void addListener(PropertyChangeListener listener) {
        valueListeners.addPropertyChangeListener(listener);
    }

    public void removeListener(PropertyChangeListener listener) {
        valueListeners.removePropertyChangeListener(listener);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        addListener(listener);
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        removeListener(listener);
    }

    public void addValueListener(PropertyChangeListener listener) {
        addListener(listener);
    }

    public void removeValueListener(PropertyChangeListener listener) {
        removeListener(listener);
    }

    public PropertyChangeListener[] getListeners() {
        return valueListeners.getPropertyChangeListeners();
    }

    public void addFieldListener(PropertyChangeListener listener) {
        fieldListeners.addPropertyChangeListener(listener);
    }

    public void removeFieldListener(PropertyChangeListener listener) {
        fieldListeners.removePropertyChangeListener(listener);
    }

    protected void fireValueUpdated(Object oldValue, Object newValue) {
        valueListeners.firePropertyChange(new PropertyChangeEvent(this, VALUE_UPDATED, oldValue, newValue));
    }

    protected void fireStateUpdated() {
        fieldListeners.firePropertyChange(new PropertyChangeEvent(this, STATE_UPDATED, null, null));
        fireValueUpdated(null, null);
    }

    /**
     * The copy holds the same value and state but no listeners.
     */
    @Override
    public Object clone() {
        try {
            EditableCell2 copy = (EditableCell2) super.clone();
            copy.valueListeners = new PropertyChangeSupport(copy);
            copy.fieldListeners = new PropertyChangeSupport(copy);
            if (source != null) {
                copy.source = null;
                copy.setSource(source);
            }
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + "=" + value + "]";
    }
}
