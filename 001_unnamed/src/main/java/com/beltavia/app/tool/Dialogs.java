package com.beltavia.app.tool;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import unnamed.DialogResult;
import unnamed.MessageDialog;
import unnamed.MessageType;
import unnamed.OptionType;

/**
 * The program's modal messages and questions, shown in its own message dialog over the window of
 * the given component, or over the main window. Answers are the JOptionPane codes: YES_OPTION (0),
 * NO_OPTION (1) and CANCEL_OPTION (2), the latter also when the dialog is closed; option type 0
 * asks yes or no, 1 yes, no or cancel.
 */
public final class Dialogs {

    private Dialogs() {
    }

    public static void showMessage(String message) {
        show(null, MessageType.TYPE_INFORMATION, message);
    }

    public static void warn(String message) {
        show(null, MessageType.TYPE_WARNING, message);
    }

    public static void error(Component parent, String message) {
        show(parent, MessageType.TYPE_ERROR, message);
    }

    public static int confirm(String text, int optionType) {
        return confirm(null, text, optionType);
    }

    /** Same as confirm. */
    public static int showConfirm(String text, int optionType) {
        return confirm(text, optionType);
    }

    /** The text, and with details the error, over the window of the component. */
    public static void showError(Component parent, String text, Throwable error, boolean details) {
        show(parent, MessageType.TYPE_ERROR, details ? text + "\n" + error : text);
    }

    /** optionType is JOptionPane.YES_NO_OPTION, YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION. */
    public static int confirm(Component parent, String message, int optionType) {
        Window owner = ownerOf(parent);
        OptionType type = toOptionType(optionType);
        MessageDialog dialog = owner instanceof JDialog ? new MessageDialog((JDialog) owner, type, message)
                : new MessageDialog((JFrame) owner, type, message);
        dialog.showDialog();
        return toCode(dialog.getResult());
    }

    /** The buttons show the options; the answer is the index of the chosen one. */
    public static int choose(Component parent, String message, int optionType, String[] options, String initial) {
        Window owner = ownerOf(parent);
        OptionType type = toOptionType(optionType);
        MessageDialog dialog = owner instanceof JDialog
                ? new MessageDialog((JDialog) owner, type, message, options, initial)
                : new MessageDialog((JFrame) owner, type, message, options, initial);
        dialog.showDialog();
        return toCode(dialog.getResult());
    }

    private static void show(Component parent, MessageType type, String message) {
        Window owner = ownerOf(parent);
        MessageDialog dialog = owner instanceof JDialog ? new MessageDialog((JDialog) owner, type, message)
                : new MessageDialog((JFrame) owner, type, message);
        dialog.showDialog();
    }

    private static Window ownerOf(Component parent) {
        Window window = parent == null ? KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow()
                : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
        if (window instanceof JDialog || window instanceof JFrame) {
            return window;
        }
        return (JFrame) FrameUtil.getMainFrame();
    }

    private static OptionType toOptionType(int optionType) {
        switch (optionType) {
            case JOptionPane.YES_NO_OPTION:
                return OptionType.YES_NO_OPTION;
            case JOptionPane.YES_NO_CANCEL_OPTION:
                return OptionType.YES_NO_CANCEL_OPTION;
            default:
                return OptionType.OK_CANCEL_OPTION;
        }
    }

    private static int toCode(DialogResult result) {
        switch (result) {
            case YES_OPTION:
            case OK_OPTION:
                return JOptionPane.YES_OPTION;
            case NO_OPTION:
                return JOptionPane.NO_OPTION;
            default:
                return JOptionPane.CANCEL_OPTION;
        }
    }
}
