package com.beltavia.app.tool;

import unnamed.ResourceBundles;

/**
 * Opens the program's help, the web page the Resource bundle names ("helpURL.path").
 */
public class HelpLauncher {

    public HelpLauncher(InstanceContext context) {
    }

    public void show() {
        DesktopUtil.open(ResourceBundles.getString("Resource", "helpURL.path"));
    }
}
