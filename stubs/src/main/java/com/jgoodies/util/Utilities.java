/*
 * Stand-in for the JGoodies UIF library's system utilities (not served by any registry): tells
 * whether the program runs on a Mac.
 */
package com.jgoodies.util;

public final class Utilities {

    public static final boolean IS_OS_MAC =
            System.getProperty("os.name", "").toLowerCase().startsWith("mac");

    private Utilities() {
    }
}
