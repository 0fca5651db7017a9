package unnamed;

/**
 * The hint before a section's copy in the navigation layout.
 */
public class NavSectionPrintDialog extends SectionPrintDialog {

    public NavSectionPrintDialog(MainFrame owner, PrintPlan plan, String quickKey, String code, int copy) {
        super(owner, plan, quickKey, code, copy, true);
    }
}
