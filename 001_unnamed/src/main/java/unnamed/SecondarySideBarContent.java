package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * Content of the side bar's secondary area: the instructions for the current form, or the tax
 * calculator's pool.
 */
public class SecondarySideBarContent extends SideBarContent {

    public SecondarySideBarContent(InstanceContext context) {
        super(context, "instructions");
    }

    public void showInstructions() {
        showView("instructions", null);
    }

    public void showPoolTree() {
        showView("pool", getContext().getMainModule().getTaxCalcComponent().getPoolTree());
    }
}
