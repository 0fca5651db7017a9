package com.beltavia.app.tool;

/**
 * While locked, changes of values are not taken as typed by the user: the views lock it while
 * they bind their controls. Locks may nest.
 */
public final class RecognitionLock {

    private static int depth = 0;

    private RecognitionLock() {
    }

    public static synchronized void lock() {
        depth++;
    }

    public static synchronized void unlock() {
        if (depth > 0) {
            depth--;
        }
    }

    public static synchronized boolean isLocked() {
        return depth > 0;
    }
}
