package com.beltavia.app.tool;

import java.awt.Cursor;
import java.awt.Frame;

/**
 * Shows the wait cursor over the main window while a long task runs; begin and end come in pairs.
 */
public final class BusyState {

    private static int depth;

    private BusyState() {
    }

    public static synchronized void begin() {
        if (depth++ == 0) {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    public static synchronized void end() {
        if (depth > 0 && --depth == 0) {
            setCursor(Cursor.getDefaultCursor());
        }
    }

    private static void setCursor(Cursor cursor) {
        Frame frame = FrameUtil.getMainFrame();
        if (frame != null) {
            frame.setCursor(cursor);
        }
    }
}
