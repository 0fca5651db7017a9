package unnamed;

/**
 * A master-data module: what its form supports.
 */
public interface StammdataComponent {

    /** Whether the persons' pension fund answers are asked. */
    boolean supportsPensionKasse();

    /** Whether a secondary tax place (another municipality's tax duty) is supported. */
    boolean supportsSecondary();
}
