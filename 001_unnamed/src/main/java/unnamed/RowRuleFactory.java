package unnamed;

/**
 * Makes the check of one row of a table.
 */
public abstract class RowRuleFactory {

    public abstract ValidationEntry createPage(int row);
}
