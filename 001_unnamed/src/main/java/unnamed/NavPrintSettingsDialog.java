package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The print settings in the navigation layout.
 */
public class NavPrintSettingsDialog extends PrintSettingsDialog {

    public NavPrintSettingsDialog(InstanceContext context) {
        super(context, true);
    }
}
