package com.beltavia.app.tool;

import java.awt.Toolkit;

/**
 * Tells the user that an input was refused.
 */
public final class Alerts {

    private Alerts() {
    }

    public static void beep() {
        Toolkit.getDefaultToolkit().beep();
    }
}
