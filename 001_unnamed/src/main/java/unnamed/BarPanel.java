package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Frame of a navigation bar below the document area: a line on top and some space around it.
 */
public class BarPanel extends JPanel {

    public BarPanel() {
        super(new BorderLayout());
        setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createMatteBorder(1, 0, 0, 0, UIManager.getColor("Separator.foreground")),
                BorderFactory.createEmptyBorder(2, 4, 2, 4)));
    }

    public void setBar(JPanel bar) {
        removeAll();
        add(bar, BorderLayout.CENTER);
    }
}
