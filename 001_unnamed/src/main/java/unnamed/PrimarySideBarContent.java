package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * Content of the side bar's primary area: the forms tree, the assistant's steps or the tax
 * calculator's dossier. The forms and assistant views are filled by the document that is open.
 */
public class PrimarySideBarContent extends SideBarContent {

    public PrimarySideBarContent(InstanceContext context) {
        super(context, "forms", "assistant");
    }

    public void showFormsTree() {
        showView("forms", null);
    }

    public void showAssistantTree() {
        showView("assistant", null);
    }

    public void showTaxCalcDossier() {
        showView("dossier", getContext().getMainModule().getTaxCalcComponent().getDossierTree());
    }
}
