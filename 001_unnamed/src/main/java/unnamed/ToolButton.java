package unnamed;

import java.awt.Font;

import javax.swing.JButton;

/**
 * Button of a dialog's button bar; a primary button shows its text in bold.
 */
public class ToolButton extends JButton {

    public void setButtonStyle(ButtonStyle style) {
        setFont(getFont().deriveFont(style == ButtonStyle.PRIMARY ? Font.BOLD : Font.PLAIN));
    }
}
