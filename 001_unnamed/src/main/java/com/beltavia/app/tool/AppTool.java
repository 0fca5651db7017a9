package com.beltavia.app.tool;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.UIManager;

/**
 * Prepares the process for the program's windows.
 */
public final class AppTool {

    private static final Logger log = Logger.getLogger(AppTool.class.getName());

    private static boolean prepared;

    private AppTool() {
    }

    /**
     * Installs the system look and feel, once; windows and dialogs call it before they build
     * their components.
     */
    public static synchronized void prepare() {
        if (prepared) {
            return;
        }
        prepared = true;
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        } catch (Exception e) {
            log.log(Level.WARNING, "Look and feel not installed.", e);
        }
    }
}
