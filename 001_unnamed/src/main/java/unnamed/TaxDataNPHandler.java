package unnamed;

/**
 * Runs the page commands of a declaration; the declaration's state follows each of them.
 */
public class TaxDataNPHandler extends DocumentHandler {

    private final TaxDataNP document;

    public TaxDataNPHandler(TaxDataNP document) {
        super(document);
        this.document = document;
    }

    @Override
    public boolean execute(String key) {
        boolean done = super.execute(key);
        document.updateState();
        return done;
    }
}
