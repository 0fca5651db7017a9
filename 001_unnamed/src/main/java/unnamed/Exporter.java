package unnamed;

/**
 * Writes a module's values as an export record.
 */
public interface Exporter {

    String export();
}
