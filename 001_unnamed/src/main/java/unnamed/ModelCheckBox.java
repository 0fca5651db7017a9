/*
 * Check box that mirrors a bound BooleanCell. Binding copies the cell's value and its enabled and
 * visible state into the box, and registers a ModelChangeListener that repeats this on each
 * value_updated event. The item listener writes user clicks back to the cell. Without a cell, the
 * model-enabled and model-visible checks report true.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.logging.Logger;

import javax.swing.JCheckBox;

public class ModelCheckBox extends JCheckBox implements Displayable, Bindable 
{
    private static final Logger logger = Logger.getLogger(ModelCheckBox.class.getName());

    /**
     * index of the value it represents of #modelCell
     * refers to either a value of a list of a value of multivalue-boolean-cell
     */
    private int index = -1;
    private boolean updating = false;
    private boolean locked = false;

    BooleanCell model;

    private ModelChangeListener modelListener = null;

    public ModelCheckBox(String title)
    {
        super(title);

        setOpaque(false);

        addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e)
            {
                if (isUpdating())
                    return;
                if (model != null)
                {
                    boolean checked = false;
                    // For a button's item event the item is the box itself; any other item counts
                    // as unchecked.
                    if (e.getItem() instanceof ModelCheckBox)
                        checked = ((ModelCheckBox) e.getItem()).isSelected();
                    // Writes only when the value differs, so setSelected calls made while applying
                    // the cell's own value never write that value back.
                    if (checked != model.getBooleanValue())
                        model.setBooleanValue(checked);
                }
            }
        });
    }

    public boolean isModelEnabled()
    {
        if (model != null)
            return model.isEnabled();
        return true;
    }

    public boolean isUpdating()
    {
        return updating;
    }

    /**
     * index of the value it represents of #modelCell
     */
    public int getIndex()
    {
        return index;
    }

    /**
     * index of the value it represents of #modelCell
     */
    public void setIndex(int index)
    {
        this.index = index;
    }

    public void bindModel(EditableCell2 cell)
    {
        // Cells other than BooleanCell are ignored and leave any current binding in place. The
        // listener is removed from the old cell first, so one box never listens to two cells.
        if (cell instanceof BooleanCell)
        {
            if (model != null && modelListener != null)
                model.removePropertyChangeListener(modelListener);
            model = (BooleanCell) cell;
            setSelected(model.getBooleanValue());
            // Enabled only when the cell is writable and itself enabled.
            setEnabled(!model.isReadOnly() && isModelEnabled());
            setVisible(isModelVisible());
            if (model.isSingleValued())
                setIndex(-1);
            if (modelListener == null)
                modelListener = new ModelChangeListener(this);
            model.addPropertyChangeListener(modelListener);
        }
    }

    public void unbindModel(boolean removeCallbackListeners)
    {
        if (model != null)
        {
            model.removePropertyChangeListener(modelListener);
            model = null;
            modelListener = null;
        }
    }

    /**
     * Drops the references without deregistering from the cell. Events still reaching the old
     * ModelChangeListener return early because model is null.
     */
    public void detachModel()
    {
        model = null;
        modelListener = null;
    }

    public EditableCell2 getBoundCell()
    {
        return model;
    }

    public int getValueIndex()
    {
        return 0;
    }

    public String getLabelKey()
    {
        return null;
    }

    public boolean isModelVisible()
    {
        if (model != null)
            return model.isVisible();
        return true;
    }

    public boolean isMultiValued()
    {
        return false;
    }

}
