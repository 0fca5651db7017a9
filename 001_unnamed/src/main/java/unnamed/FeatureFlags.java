package unnamed;

/**
 * The flags of a document's features: the flags from APP_CONTROLLED on name features that the
 * program's edition switches on or off, not the document.
 */
public final class FeatureFlags {

    public static final int APP_CONTROLLED = 0x10000;

    private FeatureFlags() {
    }

    public static boolean isAppControlled(int flag) {
        return flag >= APP_CONTROLLED;
    }
}
