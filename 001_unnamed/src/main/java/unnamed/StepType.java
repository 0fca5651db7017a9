package unnamed;

/**
 * The steps of the e-filing wizard.
 */
public enum StepType {
    TRANSFER
}
