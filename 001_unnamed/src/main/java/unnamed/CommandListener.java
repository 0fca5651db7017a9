package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs a dialog's command when a button is pressed: "close" closes the dialog, any other command
 * cancels it.
 */
public class CommandListener implements ActionListener {

    private final BaseDialog owner;
    private final String command;

    public CommandListener(BaseDialog owner, String command) {
        this.owner = owner;
        this.command = command;
    }

    public void actionPerformed(ActionEvent e) {
        if ("close".equals(command)) {
            owner.closeDialog();
        } else {
            owner.cancelDialog();
        }
    }
}
