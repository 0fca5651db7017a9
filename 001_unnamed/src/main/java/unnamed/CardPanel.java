package unnamed;

import java.awt.CardLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows one of its named cards at a time, for the securities entry dialog.
 */
class CardPanel extends JPanel {

    final SecurityEntryDialog owner;

    CardPanel(SecurityEntryDialog owner) {
        super(new CardLayout());
        this.owner = owner;
        setOpaque(false);
    }

    void add(JComponent card, String name) {
        super.add(card, name);
    }

    void showCard(String name) {
        ((CardLayout) getLayout()).show(this, name);
    }
}
