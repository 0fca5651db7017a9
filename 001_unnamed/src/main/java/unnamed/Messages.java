package unnamed;

import com.jgoodies.forms.layout.FormLayout;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Texts and small parts of the securities panels; the texts are in the bundle Framework under
 * "Messages." and the key.
 */
final class Messages {

    private Messages() {
    }

    static String getString(String key) {
        return ResourceBundles.getString("Framework", "Messages." + key);
    }

    /** An empty panel of the given height, such as "2dlu". */
    static JPanel createSpacer(String height) {
        JPanel spacer = new JPanel(new FormLayout("1px", height));
        spacer.setOpaque(false);
        return spacer;
    }

    static JScrollPane createScrollPane(Component view) {
        JScrollPane pane = new JScrollPane(view);
        pane.getViewport().setBackground(java.awt.Color.WHITE);
        return pane;
    }
}
