package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The fields that a section prints on each page of the pre-printed originals, in the order they
 * are added: page by page, each closed by its number on the form. The ids are the fields' ids on
 * the forms ("module.field"; a table's columns "module.table.column").
 */
public class PrintLayout {

    private final Module module;
    private final Map<Integer, Set<String>> pages = new HashMap<Integer, Set<String>>();
    private Set<String> fields = new LinkedHashSet<String>();
    private final Set<String> indentedFields = new LinkedHashSet<String>();
    private boolean indented;

    public PrintLayout(Module module) {
        this.module = module;
    }

    /** The id of the module's field on the forms. */
    String idOf(FieldKey<?> key) {
        return module.getName() + "." + key.getName();
    }

    public void add(FieldKey<?> key) {
        fields.add(idOf(key));
        if (indented) {
            indentedFields.add(idOf(key));
        }
    }

    /** Fields added while indented print a little to the right of their place. */
    public void setIndented(boolean indented) {
        this.indented = indented;
    }

    void addTable(String tableId, Set<String> columnIds) {
        fields.add(tableId);
        fields.addAll(columnIds);
    }

    /** Ends the page of that number on the form with the fields added since the last page. */
    public void printPage(int number) {
        pages.put(Integer.valueOf(number), fields);
    }

    /** Starts the next page. */
    public void newPage() {
        fields = new LinkedHashSet<String>();
    }

    /** The fields printed on the page of that number; null where the layout has no such page. */
    public Set<String> getFields(int number) {
        return pages.get(Integer.valueOf(number));
    }

    public boolean isIndented(String id) {
        return indentedFields.contains(id);
    }
}
