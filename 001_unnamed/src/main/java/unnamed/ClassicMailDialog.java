package unnamed;

import javax.swing.JComponent;
import javax.swing.JFrame;

/**
 * The mail dialog of the classic layout: the fields without a title above them.
 */
public class ClassicMailDialog extends NavMailDialog {

    public ClassicMailDialog(JFrame owner, String to, String from) {
        super(owner, to, from);
    }

    @Override
    protected JComponent createTitle() {
        return null;
    }
}
