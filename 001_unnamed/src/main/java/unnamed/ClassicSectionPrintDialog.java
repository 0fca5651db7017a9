package unnamed;

/**
 * The hint before a section's copy in the classic layout.
 */
public class ClassicSectionPrintDialog extends SectionPrintDialog {

    public ClassicSectionPrintDialog(MainFrame owner, PrintPlan plan, String quickKey, String code, int copy) {
        super(owner, plan, quickKey, code, copy, false);
    }
}
