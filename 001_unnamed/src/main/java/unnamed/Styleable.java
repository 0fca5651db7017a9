package unnamed;

/**
 * A component that takes its colours from the current theme.
 */
public interface Styleable {

    /** Sets the colours of the current theme. */
    default void applyTheme() {
        updateColors();
    }

    /** Reads the colours of the current theme; the parts that keep none have nothing to read. */
    default void updateColors() {
    }
}
