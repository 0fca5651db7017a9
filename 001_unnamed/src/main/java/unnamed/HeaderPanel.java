package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The title strip at the top of a dialog: a bold title on white with a line below.
 */
public class HeaderPanel extends JPanel {

    private final JLabel titleLabel = new JLabel();

    public HeaderPanel() {
        super(new BorderLayout());
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, titleLabel.getFont().getSize2D() + 2f));
        add(titleLabel, BorderLayout.CENTER);
        setBackground(Color.WHITE);
        setBorder(BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.LIGHT_GRAY),
                BorderFactory.createEmptyBorder(10, 12, 10, 12)));
    }

    /** With the title; a subtitle that is not empty follows it, in plain type. */
    public HeaderPanel(String title, String subtitle) {
        this();
        setTitle(title);
        if (subtitle.length() > 0) {
            add(new JLabel(subtitle), BorderLayout.SOUTH);
        }
    }

    public void setTitle(String title) {
        titleLabel.setText(title);
    }

    /** The icon before the title. */
    public void setIcon(Icon icon) {
        titleLabel.setIcon(icon);
    }
}
