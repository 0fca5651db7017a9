package com.beltavia.app.tool;

import java.awt.Component;
import java.awt.Cursor;

/**
 * Shows the wait cursor over a window while work runs.
 */
public final class WaitCursor {

    private WaitCursor() {
    }

    public static void show(Component component) {
        component.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public static void hide(Component component) {
        component.setCursor(Cursor.getDefaultCursor());
    }
}
