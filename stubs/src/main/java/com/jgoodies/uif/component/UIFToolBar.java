/*
 * Stand-in for the JGoodies UIF library's tool bar (not served by any registry): a named JToolBar
 * that is not floatable and rolls over its buttons.
 */
package com.jgoodies.uif.component;

import javax.swing.JToolBar;

public class UIFToolBar extends JToolBar {

    public UIFToolBar(String name) {
        super(name);
        setFloatable(false);
        setRollover(true);
    }
}
