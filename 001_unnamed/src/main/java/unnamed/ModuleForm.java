package unnamed;

import com.beltavia.tax.components.interfaces.Module;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The form documents of a declaration, from the forms file of the program's canton (e.g. NE): with
 * all pages, or only the pages the standard view shows (the visible ones).
 */
public class ModuleForm {

    private final List<FormDocument> documents = new ArrayList<FormDocument>();

    protected ModuleForm(boolean allPages) {
        String formsName = Module.values()[AppConfig.getInstance().getKantonIndex()].name();
        try {
            int id = 0;
            for (Document2 definition : Document2.loadForms(formsName)) {
                List<PageLayout> pages = new ArrayList<PageLayout>();
                for (int i = 0; i < definition.getPageCount(); i++) {
                    if (allPages || definition.getPage(i).isVisible()) {
                        pages.add(definition.getPage(i));
                    }
                }
                if (!pages.isEmpty()) {
                    documents.add(new FormDocument(definition, formsName + "." + (id++), pages));
                }
            }
        } catch (IOException ex) {
            throw new UncheckedIOException("forms " + formsName + " not read", ex);
        }
    }

    public List<FormDocument> getDocuments() {
        return documents;
    }

    /** The document at the position in the list; null for none. */
    public FormDocument getByPos(int pos) {
        return pos >= 0 && pos < documents.size() ? documents.get(pos) : null;
    }

    /** The rows of the form list: the documents. */
    public List<FormDocument> getRows() {
        return documents;
    }

    /** The number of pages of all documents. */
    public int getPageCount() {
        int count = 0;
        for (FormDocument document : documents) {
            count += document.getPageCount();
        }
        return count;
    }
}
