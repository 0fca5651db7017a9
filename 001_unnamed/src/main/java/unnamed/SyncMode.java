package unnamed;

/**
 * What a sync binding keeps equal besides the value: SyncReadOnlyState also the read-only state.
 */
public enum SyncMode {
    SyncReadOnlyState
}
