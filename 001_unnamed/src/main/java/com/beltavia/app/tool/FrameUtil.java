package com.beltavia.app.tool;

import java.awt.Frame;

import unnamed.MainFrame;

/**
 * Finds the program's main window for dialogs that are opened without an owner at hand.
 */
public final class FrameUtil {

    private FrameUtil() {
    }

    /** The main window, or null before it is built. */
    public static Frame getMainFrame() {
        for (Frame frame : Frame.getFrames()) {
            if (frame instanceof MainFrame && frame.isDisplayable()) {
                return frame;
            }
        }
        return null;
    }
}
