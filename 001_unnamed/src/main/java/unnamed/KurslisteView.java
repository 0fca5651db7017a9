package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Tells above a document view in what state the securities price list (Kursliste) is.
 */
public class KurslisteView {

    private final JLabel view = new JLabel();

    public JComponent getView() {
        return view;
    }

    public void setMode(KurslisteMode mode) {
        view.setText(ResourceBundles.getText("Framework", "Kursliste.Mode." + mode.name() + ".text"));
    }

    public void dispose() {
        view.setText("");
    }
}
