package com.beltavia.app.tool;

import javax.swing.SwingUtilities;

/**
 * Starts the program: java -jar tax2013.jar [file]. The file, if given, is opened once the main
 * window shows.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        final String pendingPath = args.length > 0 ? args[0] : null;
        AppTool.prepare();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new AppInstance(pendingPath).getMainFrame().setVisible(true);
            }
        });
    }
}
