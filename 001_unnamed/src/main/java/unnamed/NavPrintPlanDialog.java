package unnamed;

/**
 * The print plan in the navigation layout.
 */
public class NavPrintPlanDialog extends PrintPlanDialog {

    public NavPrintPlanDialog(MainFrame owner, PrintPlan printPlan) {
        super(owner, printPlan, true);
    }
}
