package unnamed;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;

/**
 * The pages of a dialog as tabs; pages are counted from 0.
 */
public class TabbedPane extends JTabbedPane {

    /** Styled pages show on white. */
    public void setStyled(boolean styled) {
        setOpaque(styled);
        setBackground(styled ? java.awt.Color.WHITE : UIManager.getColor("TabbedPane.background"));
    }

    /** The space between the tabs and their page, in pixels. */
    public void setTabGap(int gap) {
        putClientProperty("TabbedPane.contentBorderInsets", new Insets(gap, 0, 0, 0));
    }

    public void addTabChangeListener(ChangeListener listener) {
        addChangeListener(listener);
    }

    public void addPage(String title, JComponent page) {
        addTab(title, page);
    }

    public void setPageEnabled(int index, boolean enabled) {
        setEnabledAt(index, enabled);
    }

    public int getSelectedPage() {
        return getSelectedIndex();
    }

    public void selectPage(int index) {
        setSelectedIndex(index);
    }

    /** Selects the page that holds the component. */
    public void showPage(Component page) {
        int index = indexOfComponent(page);
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }
}
