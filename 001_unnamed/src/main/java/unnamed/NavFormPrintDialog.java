package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The form print in the navigation layout.
 */
public class NavFormPrintDialog extends FormPrintDialog {

    public NavFormPrintDialog(InstanceContext context) {
        super(context, true);
    }
}
