package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Moves through the pages of the open declaration: to a page by its number (the page numbers
 * keep it within the pages), to the next and the previous page, home to the first page, and back
 * and forward through the pages shown before. The view shown is asked first whether it may be
 * left; it is then left and taken up again for the new page. The tax checker leads it to faulty
 * fields: while the checker's list is in use the navigator is active; a jump shows the field's
 * page and the field, and a transient jump hands the field the focus.
 */
public class Navigator implements ChangeListener {

    private final InstanceContext context;
    private final List<PageReference> history = new ArrayList<PageReference>();
    private int position = -1;
    private boolean retracing = false;
    private boolean active = false;
    private boolean focusing = false;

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
            int number = numberOf((FormDocument) page.getDocument(), page.getIndex());
            int before = context.getPageNumbers().getCurrentPage();
            showPage(number);
            retracing = false;
            if (context.getPageNumbers().getCurrentPage() != before || before == number) {
                position = to;
            }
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

    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
    }

    /** Begins a jump of the tax checker. */
    public void begin() {
        active = true;
    }

    /** Whether the jump hands the field the focus; else the checker's list keeps it. */
    public void setTransient(boolean focusing) {
        this.focusing = focusing;
    }

    /** The checker no longer leads. */
    public void reset() {
        active = false;
        focusing = false;
    }

    /** Shows the page again, with the marks of the last check. */
    public void refresh() {
        getView().repaint();
    }

    /** The overview of the declaration is its first page. */
    public void showOverview() {
        home();
    }

    /** The form document whose pages hold the field, or null. */
    public FormRow findRow(String key, int row, int column) {
        for (FormDocument document : context.getMainModule().getForm().getDocuments()) {
            if (document.getFields().contains(key)) {
                return document;
            }
        }
        return null;
    }

    /** The cell that a page shows for the cell: the cell itself, else a cell bound to it; the cell if none. */
    public EditableCell2 boundField(EditableCell2 cell) {
        List<EditableCell2> cells = new ArrayList<EditableCell2>(Collections.singletonList(cell));
        for (PropertyChangeListener listener : cell.getListeners()) {
            if (listener instanceof SyncBinding) {
                cells.addAll(((SyncBinding) listener).getCells());
            }
        }
        for (EditableCell2 shown : cells) {
            if (findRow(shown.getId(), -1, -1) != null) {
                return shown;
            }
        }
        return cell;
    }

    /**
     * Shows the first page that holds the field and scrolls to its control; in a table to the
     * control of the row and column (-1: none). A transient jump then gives the control the focus.
     * The key of a table's cell is its column's name, which the page's column field ends with.
     */
    public void scrollTo(String key, int row, int column) {
        for (FormDocument document : context.getMainModule().getForm().getDocuments()) {
            for (int i = 0; i < document.getPageCount(); i++) {
                PageLayout page = document.getPage(i);
                for (String field : FormRow.fieldsOf(page)) {
                    if (field.equals(key) || field.endsWith("." + key)) {
                        showPage(numberOf(document, i));
                        Iterator<Object> controls = page.getStyle().controls();
                        while (controls.hasNext()) {
                            CellControl control = (CellControl) controls.next();
                            if (field.equals(control.getCtrlName()) || field.startsWith(control.getCtrlName() + ".")) {
                                show(target(control, row, column), focusing);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    private static JComponent target(CellControl control, int row, int column) {
        if (control instanceof QFTable && row >= 0) {
            TableRow tableRow = ((QFTable) control).getRow(row);
            if (tableRow != null) {
                return column >= 0 && column < tableRow.getControlCount() ? tableRow.getControl(column) : tableRow.getPanel();
            }
        }
        return (JComponent) control;
    }

    /**
     * Scrolls the control into view once the page shown is laid out; the focus follows after the
     * checker's list has taken it back.
     */
    private static void show(final JComponent control, final boolean focusing) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                control.scrollRectToVisible(new Rectangle(control.getSize()));
                if (focusing) {
                    control.requestFocusInWindow();
                }
            }
        });
    }
}
