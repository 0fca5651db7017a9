package unnamed;

/**
 * The run of a print or an import that a section takes part in.
 */
public interface ProcessContext {
}
