package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The button strip at the bottom of a dialog, with a line above; callers fill its content panel.
 */
public class FooterPanel extends JPanel {

    private final JPanel contentPanel = new JPanel();

    public FooterPanel() {
        super(new BorderLayout());
        contentPanel.setOpaque(false);
        add(contentPanel, BorderLayout.CENTER);
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.LIGHT_GRAY),
                BorderFactory.createEmptyBorder(8, 12, 8, 12)));
    }

    public JPanel getContentPanel() {
        return contentPanel;
    }
}
