package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The form print in the classic layout.
 */
public class ClassicFormPrintDialog extends FormPrintDialog {

    public ClassicFormPrintDialog(InstanceContext context) {
        super(context, false);
    }
}
