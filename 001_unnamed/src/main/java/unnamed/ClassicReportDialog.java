package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The report in the classic layout.
 */
public class ClassicReportDialog extends ReportDialog {

    public ClassicReportDialog(InstanceContext context, boolean all) {
        super(context, all, false);
    }
}
