package unnamed;

import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A panel set off from the part above it by a line.
 */
public class BorderPanel extends JPanel {

    public BorderPanel(LayoutManager layout) {
        super(layout);
        setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0,
                ThemeManager.getInstance().getColor(ThemeKey.GENERAL_TABLE, ThemeProperty.BORDER)));
    }
}
