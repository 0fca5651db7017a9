package unnamed;

/**
 * A name-value-pair holding a discrete number.
 */
public class NamedCount
{
    /**
     * Name with a whole-number count. Only read access is offered.
     */
    private String name;
    private int count;

    /**
     * @return Returns the count.
     */
    public int getCount()
    {
        return this.count;
    }
    /**
     * @return Returns the name.
     */
    public String getName()
    {
        return this.name;
    }
}
