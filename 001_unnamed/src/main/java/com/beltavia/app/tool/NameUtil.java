package com.beltavia.app.tool;

/**
 * Names of the parts of a document.
 */
public final class NameUtil {

    private NameUtil() {
    }

    /** Whether the name can be a module's name: letters, digits and underscores, a letter first. */
    public static boolean isModuleName(String name) {
        return name != null && name.matches("[A-Za-z][A-Za-z0-9_]*");
    }
}
