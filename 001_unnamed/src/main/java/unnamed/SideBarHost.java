package unnamed;

/**
 * The window part that the side bar fills: a primary and a secondary area, each with a title and
 * a content panel, that together expand beside the side bar or collapse.
 */
public interface SideBarHost {

    PrimarySideBarTitlePanel getPrimaryTitlePanel();

    PrimarySideBarContent getPrimaryContent();

    SecondarySideBarTitlePanel getSecondaryTitlePanel();

    SecondarySideBarContent getSecondaryContent();

    /** The instructions for the current form, or null if there are none. */
    Instructions getInstructions();

    void showSecondary();

    void hideSecondary();

    boolean isExpanded();

    void expand();

    void collapse();

    void invalidate();

    void repaint();
}
