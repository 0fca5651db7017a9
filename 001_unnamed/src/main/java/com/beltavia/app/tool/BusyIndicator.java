/*
 * Counts nested start and stop calls: the outermost start puts the wait cursor on the active
 * window, and the matching stop restores that same window's cursor.
 */
package com.beltavia.app.tool;

import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

/**
 * Shows the wait cursor on the active window while work runs; calls may nest.
 */
public final class BusyIndicator {

    private static int depth = 0;
    private static Window window;

    private BusyIndicator() {
    }

    public static void start() {
        if (depth++ == 0) {
            window = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
            if (window != null) {
                window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            }
        }
    }

    public static void stop() {
        // An unmatched stop leaves depth at zero; a null window means no cursor was changed.
        if (depth > 0 && --depth == 0 && window != null) {
            window.setCursor(Cursor.getDefaultCursor());
            window = null;
        }
    }
}
