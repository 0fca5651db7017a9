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

    /** The name a PDF of a declaration gets without the taxpayer's name. */
    public String getDefaultPdfName() {
        return ResourceBundles.getText("Framework", "ApplicationInfo.DefaultPdfName.text");
    }

    /** The home page of the program: the tax office of its canton. */
    public String getHomeUrl() {
        return ResourceBundles.getValue("Resource", "steueramtURL.path");
    }

    /** The part a profile adds to the home page's address; the program has none. */
    public String getUrlSuffix() {
        return "";
    }

    /** The product's name, as its files name it: the title. */
    public String getName() {
        return getTitle();
    }
}
