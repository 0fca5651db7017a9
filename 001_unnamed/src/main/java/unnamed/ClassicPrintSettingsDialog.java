package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The print settings in the classic layout.
 */
public class ClassicPrintSettingsDialog extends PrintSettingsDialog {

    public ClassicPrintSettingsDialog(InstanceContext context) {
        super(context, false);
    }
}
