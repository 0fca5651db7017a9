package unnamed;

import java.awt.Frame;
import java.util.Calendar;

/**
 * The process-wide state of the running program: the tax year, the layout and the modes the
 * program runs in. The program itself is never run inside the form designer, so the design mode
 * is off and there is no designer frame.
 */
public final class AppContext {

    private static final AppContext instance = new AppContext();

    private static volatile boolean readOnly;
    private static volatile boolean busy;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    /** The running year of the calendar, the year whose lists and values are current. */
    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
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
