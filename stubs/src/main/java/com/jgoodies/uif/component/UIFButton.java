/*
 * Stand-in for the JGoodies UIF library's button (not served by any registry): a plain JButton
 * with the constructors the program calls.
 */
package com.jgoodies.uif.component;

import javax.swing.Icon;
import javax.swing.JButton;

public class UIFButton extends JButton {

    public UIFButton(String text) {
        super(text);
    }

    public UIFButton(Icon icon) {
        super(icon);
    }
}
