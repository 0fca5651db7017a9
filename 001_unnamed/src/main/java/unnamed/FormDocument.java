package unnamed;

import java.util.List;

/**
 * A form document of the open declaration as the views show it: its pages (the steps), the page
 * shown, and the marks of the last check (incomplete: a shown field still needed input; mandatory
 * missing: a shown field was left empty). The documents of a declaration are not repeated per
 * row, so a document has no row, no row values and no sub document.
 */
public class FormDocument extends FormRow {

    private final List<PageLayout> pages;
    private int page = 0;
    private boolean incomplete;
    private boolean mandatoryMissing;

    public FormDocument(Document2 definition, String id, List<PageLayout> pages) {
        super(definition, id);
        this.pages = pages;
    }

    public int getPageCount() {
        return pages.size();
    }

    public PageLayout getPage(int index) {
        return pages.get(index);
    }

    public int getPageIndex() {
        return page;
    }

    public void setPageIndex(int page) {
        this.page = page;
    }

    /** The page shown. */
    public PageLayout getStep() {
        return pages.get(page);
    }

    public FormDocument getSubDocument() {
        return null;
    }

    /** -1: the document is no row's document. */
    public int getRow() {
        return -1;
    }

    public ChangeBinding getRowBinding(int row) {
        return null;
    }

    public FieldGroup getFieldGroup() {
        return null;
    }

    /** -1: the declaration holds the document once. */
    public int getDocumentIndex() {
        return -1;
    }

    /** A read-only declaration is neither marked nor stored. */
    public boolean isLocked() {
        return AppContext.isReadOnly();
    }

    public boolean isIncomplete() {
        return incomplete;
    }

    public boolean isMandatoryMissing() {
        return mandatoryMissing;
    }

    public void markIncomplete() {
        incomplete = true;
    }

    public void markMandatoryMissing() {
        mandatoryMissing = true;
    }
}
