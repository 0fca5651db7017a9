package unnamed;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;

/**
 * Button of a dialog's button bar; a primary button shows its text in bold.
 */
public class ToolButton extends JButton {

    /** Shows the icon of the key. */
    public void setIconKey(IconKey key) {
        setIcon(IconFactory.getInstance().getIcon(key));
    }

    /** The size the button wants; its preferred size. */
    protected Dimension computeSize() {
        return super.getPreferredSize();
    }

    @Override
    public Dimension getPreferredSize() {
        return computeSize();
    }

    public void setButtonStyle(ButtonStyle style) {
        setFont(getFont().deriveFont(style == ButtonStyle.PRIMARY ? Font.BOLD : Font.PLAIN));
    }
}
