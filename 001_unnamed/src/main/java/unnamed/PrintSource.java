package unnamed;

/**
 * Where a print request's pages come from: its kind, the listing its rows are laid out in where no
 * template holds them, and the print plan it belongs to.
 */
public class PrintSource {

    private final PrintSourceType type;
    private final ListingFlag layout;
    private final PrintPlan printPlan;

    /** @param title the title of the listing's pages */
    public PrintSource(PrintSourceType type, String title, PrintPlan printPlan) {
        this.type = type;
        this.layout = new ListingFlag(FormPage.createFormat(), 0);
        this.layout.getProperties().setProperty("title", title);
        this.printPlan = printPlan;
    }

    public PrintSourceType getType() {
        return type;
    }

    public ListingFlag getLayout() {
        return layout;
    }

    public PrintPlan getPrintPlan() {
        return printPlan;
    }
}
