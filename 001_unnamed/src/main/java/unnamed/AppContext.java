package unnamed;

/**
 * The program's run-time state that every part may ask: whether it is busy with a long task,
 * whether the open declaration may only be read, whether the forms run on their own (without the
 * main window's module) and whether the compact layout is chosen.
 */
public final class AppContext {
    private static final AppContext instance = new AppContext();

    private volatile boolean busy = false;
    private volatile boolean readOnly = false;
    private volatile boolean standalone = false;
    private volatile boolean compactMode = false;

    private AppContext() {
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static boolean isBusy() {
        return instance.busy;
    }

    public static boolean isReadOnly() {
        return instance.readOnly;
    }

    public static boolean isStandalone() {
        return instance.standalone;
    }

    public boolean isCompactMode() {
        return compactMode;
    }
}
