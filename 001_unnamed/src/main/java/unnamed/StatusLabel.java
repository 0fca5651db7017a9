package unnamed;

import java.awt.Font;

import javax.swing.JLabel;

/**
 * Bold label that tells the state of a running task.
 */
public class StatusLabel extends JLabel {

    public StatusLabel() {
        setFont(getFont().deriveFont(Font.BOLD));
    }
}
