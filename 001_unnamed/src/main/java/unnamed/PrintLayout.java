package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The printed pages of a module as lines of text: each added field as "name: value", indented
 * while asked, and the tables with a line per row.
 */
public class PrintLayout {

    private final Module module;
    private final List<List<String>> pages = new ArrayList<List<String>>();
    private boolean indented;

    public PrintLayout(Module module) {
        this.module = module;
        newPage();
    }

    public void newPage() {
        pages.add(new ArrayList<String>());
    }

    public void setIndented(boolean indented) {
        this.indented = indented;
    }

    public void add(FieldKey<?> key) {
        addLine(key.getName() + ": " + module.field(key).getText());
    }

    void addLine(String line) {
        pages.get(pages.size() - 1).add((indented ? "    " : "") + line);
    }

    Module getModule() {
        return module;
    }

    public List<List<String>> getPages() {
        return pages;
    }
}
