package com.beltavia.app.tool;

import java.awt.KeyboardFocusManager;

import javax.swing.JOptionPane;

/**
 * Short messages over the active window.
 */
public final class MessageBox {

    private MessageBox() {
    }

    public static void showWarning(String message) {
        show(message, JOptionPane.WARNING_MESSAGE);
    }

    public static void showError(String message) {
        show(message, JOptionPane.ERROR_MESSAGE);
    }

    private static void show(String message, int type) {
        JOptionPane.showMessageDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), message,
                ApplicationInfo.getInstance().getTitle(), type);
    }

    public static void showInfo(String message) {
        JOptionPane.showMessageDialog(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), message,
                ApplicationInfo.getInstance().getTitle(), JOptionPane.INFORMATION_MESSAGE);
    }
}
