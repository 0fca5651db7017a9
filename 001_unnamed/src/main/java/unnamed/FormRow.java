package unnamed;

/**
 * An entry of the open declaration's form list: one form document, shown under its title. The
 * declaration holds each of its form documents once.
 */
public class FormRow {

    private final Document2 definition;
    private final String id;

    public FormRow(Document2 definition, String id) {
        this.definition = definition;
        this.id = id;
    }

    public Document2 getDefinition() {
        return definition;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return definition.getName();
    }

    public String getTitle() {
        return definition.getName();
    }

    public int getInstanceCount() {
        return 1;
    }

    /** The title of one instance of a document held more than once; none for a single one. */
    public String getInstanceTitle(int index) {
        return "";
    }

    /**
     * The template of the form's dynamic print: the form itself, at the position that ends its id
     * (the form list numbers its forms, as in "NE.1").
     */
    public PrintTemplate getTemplate() {
        return new PrintTemplate(getName(), id.substring(id.lastIndexOf('.') + 1));
    }

    /** The declaration holds each form once, so the instance shown is always its only one. */
    public void setIndex(int index) {
    }

    /** Lets go of what a reference to the entry holds; an entry holds nothing for it. */
    public void release() {
    }

    @Override
    public String toString() {
        return getTitle();
    }
}
