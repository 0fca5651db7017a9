/*
 * Builds a warning dialog over the window holding a given component and runs it on the Swing event
 * thread, so the calling thread blocks until that run returns.
 */
package com.beltavia.app.tool;

import java.awt.Component;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import unnamed.MessageDialog;
import unnamed.MessageType;

/**
 * Shows the program's message dialogs, also from a worker thread: the caller waits until the user
 * closes the dialog.
 */
public final class MessageDialogs {

    private MessageDialogs() {
    }

    /** A warning over the window of the component. */
    public static void showMessage(final Component owner, final String message) {
        Runnable show = new Runnable() {
            public void run() {
                // The owner may itself be the window, otherwise its nearest window ancestor is
                // used.
                Window window = owner instanceof Window ? (Window) owner : SwingUtilities.getWindowAncestor(owner);
                MessageDialog dialog = window instanceof JDialog
                        ? new MessageDialog((JDialog) window, MessageType.TYPE_WARNING, message)
                        : new MessageDialog((JFrame) window, MessageType.TYPE_WARNING, message);
                dialog.showDialog();
            }
        };
        // Runs directly on the event thread because invokeAndWait cannot be called from that
        // thread.
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(show);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns without waiting for the dialog.
                Thread.currentThread().interrupt();
            } catch (InvocationTargetException e) {
                // Unwraps the exception thrown inside the dialog code and rethrows it unchecked.
                throw new IllegalStateException(e.getCause());
            }
        }
    }
}
