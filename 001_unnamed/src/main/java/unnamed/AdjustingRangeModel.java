/*
 * A bounded range model with its own adjusting flag. Setting the flag fires no change event and
 * does not touch the inherited value-is-adjusting property; callers read it back through
 * isAdjusting.
 */
package unnamed;

import java.util.logging.Logger;

import javax.swing.DefaultBoundedRangeModel;

public class AdjustingRangeModel extends DefaultBoundedRangeModel {

    private static final Logger LOG =
            Logger.getLogger(AdjustingRangeModel.class.getName());

    private boolean adjusting = false;

    public AdjustingRangeModel() {
        super();
    }

    @Override
    protected void fireStateChanged() {
        super.fireStateChanged();
    }

    public void setAdjusting(boolean adjusting) {
        this.adjusting = adjusting;
    }

    public boolean isAdjusting() {
        return adjusting;
    }

}
