package com.beltavia.app.tool;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import unnamed.DialogResult;
import unnamed.MessageDialog;
import unnamed.MessageType;
import unnamed.OptionType;

/**
 * Messages and questions over the program's window. A question answers 0 for yes, 1 for no and 2
 * for cancel; option type 0 asks yes or no, 1 yes, no or cancel.
 */
public final class Dialogs {

    private Dialogs() {
    }

    public static void showMessage(String text) {
        new MessageDialog(frameOf(null), MessageType.TYPE_INFORMATION, text).showDialog();
    }

    public static int confirm(String text, int optionType) {
        MessageDialog dialog = new MessageDialog(frameOf(null),
                optionType == 1 ? OptionType.YES_NO_CANCEL_OPTION : OptionType.YES_NO_OPTION, text);
        dialog.showDialog();
        DialogResult result = dialog.getResult();
        return result == DialogResult.YES_OPTION ? 0 : result == DialogResult.NO_OPTION ? 1 : 2;
    }

    /** Same as confirm. */
    public static int showConfirm(String text, int optionType) {
        return confirm(text, optionType);
    }

    /** The text, and with details the error, over the window of the component. */
    public static void showError(Component parent, String text, Throwable error, boolean details) {
        new MessageDialog(frameOf(parent), MessageType.TYPE_ERROR, details ? text + "\n" + error : text).showDialog();
    }

    private static JFrame frameOf(Component component) {
        Window window = component == null ? KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow()
                : SwingUtilities.getWindowAncestor(component);
        while (window != null && !(window instanceof JFrame)) {
            window = window.getOwner();
        }
        return (JFrame) window;
    }
}
