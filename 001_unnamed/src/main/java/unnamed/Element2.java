package unnamed;

/**
 * Base of the elements of a page: each element is named by its id, through which its control
 * finds the value it shows.
 */
public class Element2 {
    private final String id;

    public Element2(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
