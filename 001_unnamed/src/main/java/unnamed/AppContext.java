package unnamed;

import java.awt.Frame;
import java.io.File;

/**
 * The process-wide state of the running program: the tax year, the layout and the modes the
 * program runs in. The program itself is never run inside the form designer, so the design mode
 * is off and there is no designer frame.
 */
public final class AppContext {

    private static final AppContext instance = new AppContext();

    private static volatile boolean readOnly;
    private static volatile boolean busy;
    private static Portfolio currentPortfolio;
    private boolean printing;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    /** The program's current year, the year whose lists and values are current: the tax year. */
    public int getCurrentYear() {
        return getTaxYear();
    }

    /** The tax year of the declaration, the key of the tax registry. */
    public int getTaxYear() {
        return AppConfig.getInstance().getYear();
    }

    /** The year of the Kursliste the program reads: the tax year. */
    public int getKurslisteVersion() {
        return getTaxYear();
    }

    /** The year whose Kursliste is looked up first. */
    public int getKurslisteLocation() {
        return getTaxYear();
    }

    /**
     * The Kursliste dialogs show the title of the list. They keep the program's title: the
     * securities entry dialog builds its title from parts it makes after its base.
     */
    public boolean isTitleEnabled() {
        return false;
    }

    /**
     * The licence of the Kursliste dialogs has expired. No licence ships with the program, so none
     * is valid.
     */
    public boolean isLicenseExpired() {
        return true;
    }

    /** The professional edition, with the securities entry dialog. No licence for it ships. */
    public boolean isProfessionalAvailable() {
        return false;
    }

    /** The program runs as built for its users, not in development mode. */
    public boolean isDevMode() {
        return false;
    }

    /** The canton of the program, the tax module of its declarations ("NE"). */
    public String getModuleType() {
        return com.beltavia.tax.components.interfaces.Module.values()[AppConfig.getInstance().getKantonIndex()].name();
    }

    /** The program is made for the declarations of natural persons. */
    public boolean isNaturalPerson() {
        return true;
    }

    public boolean isLegalPerson() {
        return !isNaturalPerson();
    }

    /** The edition works out taxes (setting "calculator.enabled"). */
    public boolean isTaxCalculationEnabled() {
        return AppConfig.getInstance().isCalculatorEnabled();
    }

    /** A securities row is valued again when its cells change (setting "kursliste.recalculateRows"). */
    public boolean isOptionEnabled() {
        return AppConfig.getInstance().isRowRecalculation();
    }

    /** Values may be changed: the document is not shown read only. */
    public boolean isExtendedOption() {
        return !isReadOnly();
    }

    /** The portfolio of the securities row that a dialog edits; null while none does. */
    public static Portfolio getCurrentPortfolio() {
        return currentPortfolio;
    }

    static void setCurrentPortfolio(Portfolio portfolio) {
        currentPortfolio = portfolio;
    }

    /** Compact tables and lists, as set in the product configuration. */
    public boolean isCompactMode() {
        return AppConfig.getInstance().isCompactLayout();
    }

    /** Table rows light up under the mouse in the full layout; the compact one marks only the selection. */
    public boolean isHoverEnabled() {
        return !isCompactMode();
    }

    /** The document is shown only; no value may be changed. */
    public static boolean isReadOnly() {
        return readOnly;
    }

    /** A long calculation holds the values; typing waits until it ends. */
    public static boolean isBusy() {
        return busy;
    }

    /** Controls run without the main window (a table or form on its own). */
    public static boolean isStandalone() {
        return false;
    }

    public static boolean isDesignMode() {
        return false;
    }

    public static Frame getDesignerFrame() {
        return null;
    }

    public boolean isUjEnabled() {
        return AppConfig.getInstance().isUjEnabled();
    }

    public boolean isUjOnly() {
        return AppConfig.getInstance().isUjOnly();
    }

    /** The extended forms can be shown: the edition offers them. */
    public boolean isExtendedModeAvailable() {
        return AppConfig.getInstance().isExtendedFormsEnabled();
    }

    /** The extended forms are shown: the edition offers them and the document may be changed. */
    public boolean isExtendedMode() {
        return isExtendedModeAvailable() && !isReadOnly();
    }

    /** The program runs for its developers (system property tax2013.debug). */
    public boolean isDebug() {
        return Boolean.getBoolean("tax2013.debug");
    }

    /** The most children a declaration lists. */
    public int getMaxChildren() {
        return 20;
    }

    /** The features that the edition switches on: those of the professional edition. */
    public boolean isFeatureAvailable() {
        return isProfessionalAvailable();
    }

    /** The template that fills the first declaration with sample values. */
    public SampleFiller getDummyDataTemplate() {
        return new SampleFiller();
    }

    /** The main window is laid out for navigation: side bar and navigation bars (setting "layout.navigation"). */
    public boolean isNavigationLayout() {
        return AppConfig.getInstance().isNavigationLayout();
    }

    /** The program was not started to print the pages of another program. */
    public boolean isPagePrintMode() {
        return false;
    }

    /** Set while the open declaration is printed. */
    public void setPrinting(boolean printing) {
        this.printing = printing;
    }

    public boolean isTaxCheckerEnabled() {
        return true;
    }

    public boolean isAttachmentsEnabled() {
        return AppConfig.getInstance().isAttachmentsEnabled();
    }

    /** The declarations cover a period of the year (part-year edition) rather than the whole tax year. */
    public boolean isPeriodBased() {
        return isUjOnly();
    }

    /** The first day of the tax year, as yyyyMMdd. */
    public String getPeriodStart() {
        return getTaxYear() + "0101";
    }

    /** The last day of the tax year, as yyyyMMdd. */
    public String getPeriodEnd() {
        return getTaxYear() + "1231";
    }

    /** The program's log, in its data folder. */
    public String getLogFilePath() {
        return new File(AppConfig.getInstance().getDataDirectory(), "tax2013.log").getAbsolutePath();
    }

    /** The program was started for part-year declarations only: every stored one is read as such. */
    public boolean isBooted() {
        return isUjOnly();
    }

    /** Several users share the documents of a document manager. */
    public boolean isMultiUser() {
        return AppConfig.getInstance().isMultiUser();
    }

    /** Whether the data of the previous year are held in memory rather than in the data folder: no. */
    public boolean getDataFolder() {
        return false;
    }
}
