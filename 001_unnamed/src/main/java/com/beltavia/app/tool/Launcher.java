package com.beltavia.app.tool;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.SwingUtilities;

import unnamed.AppConfig;
import unnamed.AppContext;

/**
 * Starts the program: java -jar tax2013.jar [file]. The file, if given, is opened once the main
 * window shows. The program's log goes also to the log file of its data folder.
 */
public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        final String pendingPath = args.length > 0 ? args[0] : null;
        AppTool.prepare();
        try {
            AppConfig.getInstance().getDataDirectory().mkdirs();
            FileHandler logFile = new FileHandler(AppContext.getInstance().getLogFilePath(), true);
            logFile.setFormatter(new SimpleFormatter());
            Logger.getLogger("").addHandler(logFile);
        } catch (IOException e) {
            Logger.getLogger(Launcher.class.getName()).log(Level.WARNING, "No log file.", e);
        }
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new AppInstance(pendingPath).start();
            }
        });
    }
}
