package unnamed;

/**
 * A control that shows a table of values and knows whether required values are missing in it.
 */
public interface ControlTable {

    boolean hasMissingValues();
}
