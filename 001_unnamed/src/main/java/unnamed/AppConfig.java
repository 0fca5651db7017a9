package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

import com.beltavia.tax.components.interfaces.Module;

/**
 * The product configuration, read from the class-path file /app.properties. The data directory
 * is the system property tax2013.data, by default the folder .tax2013 in the user's home.
 */
public final class AppConfig {

    private static AppConfig instance;

    private final Properties settings = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getResourceAsStream("/app.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public File getDataDirectory() {
        return new File(System.getProperty("tax2013.data", System.getProperty("user.home") + File.separator + ".tax2013"));
    }

    /**
     * The address of the tax office's receiving server (efiling.url), or the system property
     * tax2013.efiling where it is set.
     */
    public String getEFilingUrl() {
        return System.getProperty("tax2013.efiling", settings.getProperty("efiling.url"));
    }

    /** The edition holds the tax calculator. */
    public boolean isCalculatorEnabled() {
        return isSet("calculator.enabled");
    }

    /** The side bar offers the tax calculator. */
    public boolean isCalculatorVisible() {
        return isSet("calculator.visible");
    }

    /** The edition holds the assistant. */
    public boolean isAssistantEnabled() {
        return isSet("assistant.enabled");
    }

    /** The side bar title shows the button that configures the declaration. */
    public boolean isConfigureVisible() {
        return isSet("configure.visible");
    }

    /** A view's navigation bar is framed below the document area. */
    public boolean isBarWrapped() {
        return isSet("navigationBar.wrapped");
    }

    /** Tables and lists use the compact row height. */
    public boolean isCompactLayout() {
        return isSet("layout.compact");
    }

    /** The tax year the program is made for (setting "taxYear"). */
    public int getYear() {
        return Integer.parseInt(settings.getProperty("taxYear"));
    }

    /** Whether a Kursliste that is no longer current is still used after the warning (setting "kursliste.acceptOutOfDate"). */
    public boolean acceptOutOfDateData() {
        return isSet("kursliste.acceptOutOfDate");
    }

    /** The views use the new look: padded headers and a framed Kursliste state. */
    public boolean isNewLook() {
        return isSet("look.new");
    }

    /** Leaving an assistant step with empty required values is not asked about. */
    public boolean skipRequiredCheck() {
        return isSet("requiredCheck.skip");
    }

    /** A securities row is valued again when its cells change (setting "kursliste.recalculateRows"). */
    public boolean isRowRecalculation() {
        return isSet("kursliste.recalculateRows");
    }

    /** The canton the program is made for cannot be changed by the user. */
    public boolean isKantonFixed() {
        return isSet("kanton.fixed");
    }

    /** The position of the program's canton (setting "kanton", e.g. NE) in the list of cantons. */
    public int getKantonIndex() {
        return Module.valueOf(settings.getProperty("kanton")).ordinal();
    }

    public KantonConfig getKantonConfig() {
        return new KantonConfig(Module.values()[getKantonIndex()]);
    }

    /** The edition offers the declaration for part of the tax year (unterjährig). */
    public boolean isUjEnabled() {
        return isSet("uj.enabled");
    }

    /** The edition offers only the declaration for part of the tax year. */
    public boolean isUjOnly() {
        return isSet("uj.only");
    }

    private boolean isSet(String key) {
        return Boolean.parseBoolean(settings.getProperty(key));
    }
}
