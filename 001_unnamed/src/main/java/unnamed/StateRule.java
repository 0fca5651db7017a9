package unnamed;

/**
 * The rule of a sync binding.
 */
public class StateRule {

    private final SyncMode mode;

    public StateRule(SyncMode mode) {
        this.mode = mode;
    }

    boolean syncsReadOnly() {
        return mode == SyncMode.SyncReadOnlyState;
    }
}
