package unnamed;

/**
 * The settings of a document's report: its primary and its secondary option, each on or off
 * (enabled).
 */
public class ReportConfig {

    private final BooleanCell primaryOption = new BooleanCell("primaryOption");
    private final BooleanCell secondaryOption = new BooleanCell("secondaryOption");

    public BooleanCell getPrimaryOption() {
        return primaryOption;
    }

    public BooleanCell getSecondaryOption() {
        return secondaryOption;
    }
}
