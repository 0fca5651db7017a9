package unnamed;

/**
 * A table control that is built in steps: its columns are bound, then it is finished; it is
 * disposed when its page goes.
 */
public interface TableLifecycle {

    void finishInit();

    void dispose();
}
