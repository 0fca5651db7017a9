/*
 * Stand-in for the JGoodies UIF library's background worker (not served by any registry).
 * construct() runs on a thread of its own, finished() then runs on the event thread. The thread is
 * started from a later event, so a worker started inside a constructor sees the fields that the
 * subclass constructors assign.
 */
package com.jgoodies.swing.util;

import javax.swing.SwingUtilities;

public abstract class Worker {

    public abstract Object construct();

    public void finished() {
    }

    /** Starts the work with the given thread priority (clamped to the valid range). */
    public void start(int priority) {
        final Thread thread = new Thread(new Runnable() {
            public void run() {
                try {
                    construct();
                } finally {
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            finished();
                        }
                    });
                }
            }
        }, "Worker");
        thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
        thread.setDaemon(true);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                thread.start();
            }
        });
    }
}
