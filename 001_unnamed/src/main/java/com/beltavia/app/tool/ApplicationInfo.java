package com.beltavia.app.tool;

import unnamed.ResourceBundles;

/**
 * Names the program to the user: the title of its windows and dialogs.
 */
public final class ApplicationInfo {

    private static final ApplicationInfo instance = new ApplicationInfo();

    private ApplicationInfo() {
    }

    public static ApplicationInfo getInstance() {
        return instance;
    }

    public String getTitle() {
        return ResourceBundles.getText("Framework", "ApplicationInfo.Title.text");
    }

    /** The product's name, as its files name it: the title. */
    public String getName() {
        return getTitle();
    }
}
