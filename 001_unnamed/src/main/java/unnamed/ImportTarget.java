package unnamed;

/**
 * The module that an import writes into.
 */
public class ImportTarget {

    private final BaseDocument module;

    public ImportTarget(BaseDocument module) {
        this.module = module;
    }

    public BaseDocument getModule() {
        return module;
    }
}
