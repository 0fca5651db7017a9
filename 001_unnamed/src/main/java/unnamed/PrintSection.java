package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.util.ArrayList;
import java.util.List;

/**
 * A form of the open declaration as the print has it: its code (the name of the module whose
 * fields it shows), its title as the key the user knows it by, its pages and the number of copies
 * the print plan gives it (0: not printed).
 */
public class PrintSection {

    private final DocumentContext document;
    private final FormDocument form;
    private int count;

    public PrintSection(DocumentContext document, FormDocument form) {
        this.document = document;
        this.form = form;
        this.count = PrintConfig.getInstance().getCopies(getCode());
    }

    public FormDocument getForm() {
        return form;
    }

    /** The module name of the form's first field, else the form's id. */
    public String getCode() {
        for (int i = 0; i < form.getPageCount(); i++) {
            PageLayout page = form.getPage(i);
            for (int j = 0; j < page.getElementCount(); j++) {
                if (page.getElement(j) instanceof Link) {
                    return Element2.nameOf(page.getElement(j).getId());
                }
            }
        }
        return form.getId();
    }

    public String getQuickKey() {
        return form.getTitle();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
    }

    public int getPageCount() {
        return form.getPageCount();
    }

    /**
     * The form's pages with the declaration's values. Where the module of the form lays out its
     * print, the layout names the fields that the originals get.
     */
    public List<PageDefinition> getContent() {
        PrintLayout layout = null;
        Module module = document.getModule(getCode());
        if (module instanceof PrintableSection) {
            ((PrintableSection) module).buildLayout(module, new ProcessContext(document.getContext()));
            layout = module.getPrintLayout();
        }
        List<PageDefinition> pages = new ArrayList<PageDefinition>();
        for (int i = 0; i < form.getPageCount(); i++) {
            PageDefinition page = new PageDefinition(form.getPage(i), document, form.getDocumentIndex(), i + 1);
            page.setLayout(layout);
            pages.add(page);
        }
        return pages;
    }

    /**
     * The printed pages. Where a table has more rows than its page shows, the print is dynamic: the
     * form is its own template, its page repeats around the rows.
     */
    public List<FormPage> createPages(InstanceContext context, PrintPlan plan) {
        List<PageDefinition> content = getContent();
        for (PageDefinition page : content) {
            if (page.getPlaceholder() != null) {
                PrintRequest request = new PrintRequest(new PrintSource(PrintSourceType.FORM, getQuickKey(), plan), form);
                request.setPageable(page.createPageable());
                request.setReady(true);
                List<FormPage> pages = PrintPageBuilder.buildPages(context, request, null);
                if (!pages.isEmpty()) {
                    return pages;
                }
            }
        }
        return PageFactory.createPages(content, null);
    }
}
