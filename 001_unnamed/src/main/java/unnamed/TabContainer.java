package unnamed;

import javax.swing.Icon;

/**
 * A container that shows the title and icon of what it holds, like a tab.
 */
public interface TabContainer {

    void setTabIcon(Icon icon);

    void setTabTitle(String title);
}
