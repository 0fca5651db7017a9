package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the open declaration's form list: one form document, shown under its title. The
 * declaration holds each of its form documents once. Its fields are the elements of its pages (a
 * table's columns follow the table); the tax checker marks them with the severity of their problem.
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

    /** The id of the form document; with getFormIndex it names it to the main module. */
    public String getFormId() {
        return getId();
    }

    /** -1: the declaration holds the document once. */
    public int getFormIndex() {
        return -1;
    }

    /** The ids of the fields on all pages of the form document, in page order. */
    public List<String> getFields() {
        List<String> ids = new ArrayList<String>();
        for (Element2 field : fields()) {
            ids.add(field.getId());
        }
        return ids;
    }

    /** The field of the index in getFields(). */
    public Element2 cell(int index) {
        return fields().get(index);
    }

    /** Drops the marks of the last check. */
    public void refreshContent() {
        for (Element2 field : fields()) {
            field.setSeverity(Severity.OK);
        }
    }

    private List<Element2> fields() {
        List<Element2> fields = new ArrayList<Element2>();
        for (int i = 0; i < definition.getPageCount(); i++) {
            fields.addAll(fieldElementsOf(definition.getPage(i)));
        }
        return fields;
    }

    /** The ids of the fields of the page. */
    static List<String> fieldsOf(PageLayout page) {
        List<String> ids = new ArrayList<String>();
        for (Element2 field : fieldElementsOf(page)) {
            ids.add(field.getId());
        }
        return ids;
    }

    private static List<Element2> fieldElementsOf(PageLayout page) {
        List<Element2> fields = new ArrayList<Element2>();
        for (int i = 0; i < page.getElementCount(); i++) {
            Element2 element = page.getElement(i);
            if (element instanceof Link || element instanceof ControlSpec) {
                fields.add(element);
            }
            if (element instanceof Container2) {
                for (int k = 0; k < ((Container2) element).getChildCount(); k++) {
                    fields.add(((Container2) element).getChild(k));
                }
            }
        }
        return fields;
    }
}
