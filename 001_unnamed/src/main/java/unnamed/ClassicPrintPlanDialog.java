package unnamed;

/**
 * The print plan in the classic layout.
 */
public class ClassicPrintPlanDialog extends PrintPlanDialog {

    public ClassicPrintPlanDialog(MainFrame owner, PrintPlan printPlan) {
        super(owner, printPlan, false);
    }
}
