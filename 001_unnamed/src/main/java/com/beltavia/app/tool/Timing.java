package com.beltavia.app.tool;

import java.util.logging.Logger;

/**
 * Measures how long a step of the event thread takes and logs it.
 */
public final class Timing {

    private static final Logger logger = Logger.getLogger(Timing.class.getName());
    private static final ThreadLocal<Long> started = new ThreadLocal<Long>();

    private Timing() {
    }

    public static void start() {
        started.set(Long.valueOf(System.nanoTime()));
    }

    public static void stop() {
        Long start = started.get();
        if (start != null) {
            logger.fine("took " + (System.nanoTime() - start.longValue()) / 1000000 + " ms");
            started.remove();
        }
    }
}
