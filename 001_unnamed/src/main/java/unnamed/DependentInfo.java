package unnamed;

/**
 * The facts of one supported person: the values of the dependents table's columns 2, 3 and 5. A
 * fact not known is null.
 */
public class DependentInfo extends InfoRow {
    public Object column2;
    public Object column3;
    public Object column5;
}
