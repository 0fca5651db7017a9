package unnamed;

import javax.swing.plaf.basic.BasicComboBoxUI;

/**
 * The flat look of the filter combos: a white box with a plain arrow.
 */
class ValorComboUI extends BasicComboBoxUI {

    @Override
    protected void installDefaults() {
        super.installDefaults();
        comboBox.setBackground(java.awt.Color.WHITE);
    }
}
