package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Moves through the pages of the open declaration: to a page by its number (the page numbers
 * keep it within the pages), to the next and the previous page, home to the first page, and back
 * and forward through the pages shown before. The view shown is asked first whether it may be
 * left; it is then left and taken up again for the new page.
 */
public class Navigator implements ChangeListener {

    private final InstanceContext context;
    private final List<PageReference> history = new ArrayList<PageReference>();
    private int position = -1;
    private boolean retracing = false;

    public Navigator(InstanceContext context) {
        this.context = context;
        context.getPageNumbers().addChangeListener(this);
    }

    public InstanceContext getContext() {
        return context;
    }

    /** The area whose view shows the pages. */
    public DocumentArea getView() {
        return context.getMainFrame().getDocumentArea();
    }

    /** The form shown, or null before any was shown. */
    public FormRow getCurrentRow() {
        return position >= 0 ? history.get(position).getDocument() : null;
    }

    /** The index of the page shown within its form; -1 before any was shown. */
    public int getCurrentIndex() {
        return position >= 0 ? history.get(position).getIndex() : -1;
    }

    /** Shows the page of the form again, with the values it holds now. */
    public void refreshRow(FormRow row, int index) {
        if (row instanceof FormDocument) {
            context.getMainModule().showPage(numberOf((FormDocument) row, index));
        }
    }

    public void showPage(int page) {
        DocumentView view = getView().getActiveView();
        if (view != null) {
            if (!view.canClose()) {
                return;
            }
            view.deactivate();
            view.activate();
        }
        context.getPageNumbers().setCurrentPage(page, true);
    }

    public void nextPage() {
        showPage(context.getPageNumbers().getCurrentPage() + 1);
    }

    public void previousPage() {
        showPage(context.getPageNumbers().getCurrentPage() - 1);
    }

    public void home() {
        showPage(0);
    }

    public void back() {
        retrace(position - 1);
    }

    public void forward() {
        retrace(position + 1);
    }

    private void retrace(int to) {
        if (to >= 0 && to < history.size()) {
            retracing = true;
            PageReference page = history.get(to);
            showPage(numberOf((FormDocument) page.getDocument(), page.getIndex()));
            retracing = false;
            position = to;
        }
    }

    private int numberOf(FormDocument document, int index) {
        int number = 0;
        for (FormDocument doc : context.getMainModule().getForm().getDocuments()) {
            if (doc == document) {
                return number + index;
            }
            number += doc.getPageCount();
        }
        return -1;
    }

    /** Shows the page the page numbers turned to and notes it in the history. */
    public void stateChanged(ChangeEvent e) {
        PageNavigator numbers = context.getPageNumbers();
        if (!numbers.isRefreshPending()) {
            return;
        }
        numbers.refresh();
        context.getMainModule().showPage(numbers.getCurrentPage());
        FormDocument document = context.getMainModule().getCurrentDocument();
        if (!retracing && document != null) {
            PageReference page = new PageReference(document, document.getPageIndex());
            if (position == -1 || !history.get(position).equals(page)) {
                history.subList(position + 1, history.size()).clear();
                history.add(page);
                position = history.size() - 1;
            }
        }
    }
}
