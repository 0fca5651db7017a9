package com.beltavia.app.tool;

import java.util.logging.Logger;

/**
 * Reports a failure that the program goes on after: it is written to the program's log.
 */
public final class ErrorReporter {

    private static final Logger log = Logger.getLogger(ErrorReporter.class.getName());

    private ErrorReporter() {
    }

    public static void report(String message) {
        log.severe(message);
    }
}
