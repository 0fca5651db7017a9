/*
 * Asks the user, through a DefaultViewDialog over the owner's main frame, whether to use the
 * default view. A call from another thread re-runs query on the Swing event thread and waits, so
 * the dialog is only built there.
 */
package com.beltavia.app.tool;

import java.util.logging.Level;

import javax.swing.SwingUtilities;

import unnamed.DefaultViewDialog;

class DefaultViewQuery {
    final MainActionHandler owner;
    private boolean result;

    DefaultViewQuery(MainActionHandler owner) {
        this.owner = owner;
        this.result = false;
    }

    public boolean query() {
        if (SwingUtilities.isEventDispatchThread()) {
            DefaultViewDialog dialog = new DefaultViewDialog(this.owner.getContext().getMainFrame());
            dialog.showDialog();
            this.result = dialog.isDefaultViewSelected();
        } else {
            try {
                // ask again on the event thread
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        query();
                    }
                });
            } catch (Exception e) {
                MainActionHandler.log.log(Level.WARNING, "Failed to query default view", e);
            }
        }

        // If invokeAndWait fails, this returns false or an earlier answer.
        return this.result;
    }
}
