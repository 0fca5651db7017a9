package com.beltavia.app.tool;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Opens addresses and files with the programs of the system: a web address in the browser, a
 * mail address in the mail program, a file in the program that shows its kind.
 */
public final class DesktopUtil {

    private static final Logger log = Logger.getLogger(DesktopUtil.class.getName());

    private DesktopUtil() {
    }

    /** Whether the address is a web address the system can open in its browser. */
    public static boolean isAvailable(String url) {
        try {
            URI uri = new URI(url);
            return uri.getScheme() != null && uri.getScheme().startsWith("http") && Desktop.isDesktopSupported()
                    && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE);
        } catch (URISyntaxException | NullPointerException e) {
            return false;
        }
    }

    /** Opens a web address (with "://") in the browser, else the file of that path. */
    public static void open(String target) {
        try {
            if (target.contains("://")) {
                Desktop.getDesktop().browse(new URI(target));
            } else {
                Desktop.getDesktop().open(new File(target));
            }
        } catch (IOException | URISyntaxException | UnsupportedOperationException e) {
            log.log(Level.WARNING, "Cannot open " + target, e);
        }
    }

    /** Hands the mail (a mailto address) to the mail program. */
    public static void mail(String mailto) {
        try {
            Desktop.getDesktop().mail(new URI(mailto));
        } catch (IOException | URISyntaxException | UnsupportedOperationException e) {
            log.log(Level.WARNING, "Cannot write the mail " + mailto, e);
        }
    }
}
