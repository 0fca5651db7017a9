package unnamed;

import java.awt.Frame;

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
}
