package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The forms of a declaration beside the open one (a submitted declaration): the program's form
 * definitions, filled with that declaration's values.
 */
public class FormEntry {

    private final DocumentContext document;
    private final ModuleForm definitions;
    private final List<PrintSection> sections = new ArrayList<PrintSection>();

    public FormEntry(DocumentContext document, ModuleForm definitions) {
        this.document = document;
        this.definitions = definitions;
    }

    /** Builds the forms anew from the definitions and the declaration's values. */
    public void update() {
        sections.clear();
        for (FormDocument form : definitions.getDocuments()) {
            sections.add(new PrintSection(document, form));
        }
    }

    public List<PrintSection> getSections() {
        return sections;
    }
}
