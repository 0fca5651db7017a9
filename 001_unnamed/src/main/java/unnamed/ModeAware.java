package unnamed;

/**
 * A module that follows its document's mode (read-only or editable).
 */
public interface ModeAware {

    void setMode(boolean readOnly);
}
