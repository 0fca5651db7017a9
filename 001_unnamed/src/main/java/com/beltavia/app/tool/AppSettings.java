package com.beltavia.app.tool;

import java.util.prefs.Preferences;

/**
 * The user's settings that outlast the program, such as the folders last used, and the product
 * they belong to.
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** The user's preferences of this program (java.util.prefs). */
    public static Preferences getUserPreferences() {
        return Preferences.userNodeForPackage(AppSettings.class);
    }

    /** The product's properties: its PDF name and home page. */
    public static ApplicationInfo getProperties() {
        return ApplicationInfo.getInstance();
    }

    public static ApplicationInfo getProduct() {
        return ApplicationInfo.getInstance();
    }
}
