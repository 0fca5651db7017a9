/*
 * Fixes the title variant to SECONDARY; the base constructor reads it during layout, where
 * returning a constant is enough, and the title row becomes 32px high.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Secondary side bar title panel.
 */
public class SecondarySideBarTitlePanel extends SideBarTitlePanel {

	// -------------------------------------------------------------------------
	// Fields
	// -------------------------------------------------------------------------

	private static final Logger	logger	= Logger
												.getLogger(SecondarySideBarTitlePanel.class.getName());

	@Override
	protected final TitleStyle getStyle() {
		return TitleStyle.SECONDARY;
	}

}
