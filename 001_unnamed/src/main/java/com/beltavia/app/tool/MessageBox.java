package com.beltavia.app.tool;

/**
 * Short messages over the active window, in the program's message dialog.
 */
public final class MessageBox {

    private MessageBox() {
    }

    public static void showWarning(String message) {
        Dialogs.warn(message);
    }

    public static void showError(String message) {
        Dialogs.error(null, message);
    }

    public static void showInfo(String message) {
        Dialogs.showMessage(message);
    }
}
