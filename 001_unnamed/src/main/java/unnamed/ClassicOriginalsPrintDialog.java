package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The print on originals in the classic layout.
 */
public class ClassicOriginalsPrintDialog extends OriginalsPrintDialog {

    public ClassicOriginalsPrintDialog(InstanceContext context) {
        this(context, false);
    }

    public ClassicOriginalsPrintDialog(InstanceContext context, boolean all) {
        super(context, all, false);
    }
}
