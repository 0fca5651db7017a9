package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The print on originals in the navigation layout.
 */
public class NavOriginalsPrintDialog extends OriginalsPrintDialog {

    public NavOriginalsPrintDialog(InstanceContext context) {
        this(context, false);
    }

    public NavOriginalsPrintDialog(InstanceContext context, boolean all) {
        super(context, all, true);
    }
}
