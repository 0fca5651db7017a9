package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The user's print configuration, kept in print.properties of the data directory: the preview
 * before the print settings, the additional print mode, the print plan (copies of each section,
 * 0 = not printed) and the printer. The printer is "system" (the computer's printer through
 * java.awt.print), "postscript" (a PostScript file) or "pdf" (a PDF file); the files go to the
 * folder "printer" of the data directory. The system property tax2013.printer overrides the setting.
 */
public final class PrintConfig {

    private static final Logger logger = Logger.getLogger(PrintConfig.class.getName());

    private static PrintConfig instance;

    private final Properties settings = new Properties();

    private PrintConfig() {
        File file = getFile();
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                settings.load(in);
            } catch (IOException e) {
                logger.log(Level.WARNING, "Cannot read " + file, e);
            }
        }
    }

    public static synchronized PrintConfig getInstance() {
        if (instance == null) {
            instance = new PrintConfig();
        }
        return instance;
    }

    private static File getFile() {
        return new File(AppConfig.getInstance().getDataDirectory(), "print.properties");
    }

    public boolean isPreviewEnabled() {
        return Boolean.parseBoolean(settings.getProperty("preview.enabled", "true"));
    }

    public void setPreviewEnabled(boolean enabled) {
        settings.setProperty("preview.enabled", String.valueOf(enabled));
    }

    /** Each page is printed a second time as the taxpayer's copy. */
    public boolean isAdditionalPrintMode() {
        return Boolean.parseBoolean(settings.getProperty("print.additional", "false"));
    }

    public void setAdditionalPrintMode(boolean enabled) {
        settings.setProperty("print.additional", String.valueOf(enabled));
    }

    public String getPrinter() {
        return System.getProperty("tax2013.printer", settings.getProperty("printer", "postscript"));
    }

    /** The folder that the printer's stand-in files go to. */
    public File getPrinterDirectory() {
        return new File(AppConfig.getInstance().getDataDirectory(), "printer");
    }

    public int getCopies(String sectionCode) {
        return Integer.parseInt(settings.getProperty("plan." + sectionCode, "1"));
    }

    public void setCopies(String sectionCode, int copies) {
        settings.setProperty("plan." + sectionCode, String.valueOf(copies));
    }

    /** Writes the configuration to its file. */
    public void store() {
        File file = getFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, "Print configuration");
        } catch (IOException e) {
            logger.log(Level.WARNING, "Cannot write " + file, e);
        }
    }
}
