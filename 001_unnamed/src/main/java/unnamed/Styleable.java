package unnamed;

/**
 * A component that takes its colours from the current theme.
 */
public interface Styleable {

    /** Sets the colours of the current theme. */
    void applyTheme();
}
