package unnamed;

/**
 * The kinds of entry without the Kursliste; the code names the card that shows the entry.
 */
public enum SecurityCategory {
    DefaultName("default"),
    UebrigeName("uebrige"),
    EdelmetalleName("edelmetalle");

    private final String code;

    SecurityCategory(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
