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

    /** Code of the product, the start of its file extensions. */
    public String getProductCode() {
        return settings.getProperty("product.code");
    }

    /** Code of the edition, after the product code in the extension of export files. */
    public String getEditionCode() {
        return settings.getProperty("edition.code");
    }

    /** The tax year ends the extension of export files. */
    public boolean isYearInExtension() {
        return isSet("extension.year");
    }

    /** Previous-year data taken over from memory are not worked out again at once. */
    public boolean isRecalculationDisabled() {
        return isSet("recalculation.disabled");
    }

    /** An imported archive is refused unless its checksum matches. */
    public boolean isArchiveCheckEnabled() {
        return isSet("archive.check");
    }

    /** An imported declaration takes over how it was last shown and its properties. */
    public boolean isPageStateTransferEnabled() {
        return isSet("pageState.transfer");
    }

    /** Several users share the documents of a document manager. */
    public boolean isMultiUser() {
        return isSet("multiUser");
    }

    /** The previous-year storage tells its status in its dialog, else in a short message. */
    public boolean isStorageDialogEnabled() {
        return isSet("storage.statusDialog");
    }

    /** The window of the submitted declarations is the plain dialog, without header and footer. */
    public boolean isSimpleMode() {
        return isSet("snapshots.simple");
    }

    /** A submitted declaration may be deleted. */
    public boolean isDeleteEnabled() {
        return isSet("snapshots.delete");
    }

    /** The print of a submitted declaration adds the recorded form with the data it was submitted with. */
    public boolean isRecordSave() {
        return isSet("snapshots.recordSave");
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

    /** The tax checker's counters in the status bar are toggle buttons that open the problem list. */
    public boolean useToggleButtons() {
        return isSet("taxChecker.toggleButtons");
    }

    /** A problem's message is followed by its details. */
    public boolean showDetails() {
        return isSet("taxChecker.details");
    }

    /** The edition holds the attachments of a declaration. */
    public boolean isAttachmentsEnabled() {
        return isSet("attachments.enabled");
    }

    /** A click on the tax amount opens the overview. */
    public boolean isTaxAmountClickable() {
        return isSet("taxAmount.clickable");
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

    /** The edition offers the extended forms, with the pages the standard view leaves out. */
    public boolean isExtendedFormsEnabled() {
        return isSet("forms.extended");
    }

    /** The main window has the navigation layout, else the classic one. */
    public boolean isNavigationLayout() {
        return isSet("layout.navigation");
    }

    private boolean isSet(String key) {
        return Boolean.parseBoolean(settings.getProperty(key));
    }
}
