/*
 * Fixes the title variant to PRIMARY; the base constructor reads it while building its layout,
 * which therefore uses a 40px title row.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Primary side bar title panel.
 */
public class PrimarySideBarTitlePanel extends SideBarTitlePanel {

	// -------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------

	private static final Logger	logger	= Logger.getLogger(PrimarySideBarTitlePanel.class.getName());

	@Override
	protected final TitleStyle getStyle() {
		return TitleStyle.PRIMARY;
	}

}
