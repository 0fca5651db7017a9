package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The report in the navigation layout.
 */
public class NavReportDialog extends ReportDialog {

    public NavReportDialog(InstanceContext context, boolean all) {
        super(context, all, true);
    }
}
