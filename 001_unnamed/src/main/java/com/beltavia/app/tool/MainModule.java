package com.beltavia.app.tool;

import com.beltavia.dm.model.DocumentManager;
import com.beltavia.dm.model.IDocumentListener;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;
import com.beltavia.dm.model.taxcalc.TaxCalcComponent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import unnamed.AppConfig;
import unnamed.AppContext;
import unnamed.CellControl;
import unnamed.DocumentContext;
import unnamed.DocumentView;
import unnamed.FormDocument;
import unnamed.ModuleForm;
import unnamed.FormRow;
import unnamed.PrintPlan;
import unnamed.PrintRequest;
import unnamed.PrintSection;
import unnamed.PrintSource;
import unnamed.PrintSourceType;
import unnamed.QFTable;
import unnamed.UiSettings;
import unnamed.Module;

/**
 * Controls what the main window shows and tells its parts through property events. The mode
 * selects the work area: 1 the assistant, 2 the forms, 6 the tax calculator. It holds the open
 * declaration with its form documents and the page shown: the pages of all documents in order are
 * the steps of the assistant.
 */
public class MainModule {

    private int selectedId = -1;

    public static final byte MODE_ASSISTANT = 1;
    public static final byte MODE_FORMS = 2;

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    private final ITaxCalcComponent taxCalcComponent;

    private final IDocumentListener documentListener = new DocumentManager();

    private byte mode;

    private final UiSettings settings = new UiSettings();

    private InstanceContext context;

    private DocumentContext document;

    private ModuleForm form;

    private DocumentView formsView;

    private FormDocument currentDocument;

    private boolean assistantActive;

    public MainModule() {
        taxCalcComponent = AppConfig.getInstance().isCalculatorEnabled() ? new TaxCalcComponent() : null;
    }

    /** The window the module serves; set once by the instance context. */
    void attach(InstanceContext context) {
        this.context = context;
    }

    public InstanceContext getContext() {
        return context;
    }

    public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changes.addPropertyChangeListener(propertyName, listener);
    }

    public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
        changes.removePropertyChangeListener(propertyName, listener);
    }

    public byte getMode() {
        return mode;
    }

    /** Switches to the mode and tells the parts of the window. */
    public void setMode(byte newMode) {
        changeMode(newMode, true);
    }

    /**
     * Switches to the mode. With notify, "mode" tells the document area to show the mode's view,
     * then the assistant mode fires "assistent" and the forms mode fires "document", so that the
     * side bar and the views follow.
     */
    public void changeMode(byte newMode, boolean notify) {
        mode = newMode;
        if (notify) {
            changes.firePropertyChange("mode", null, Byte.valueOf(newMode));
            if (newMode == MODE_ASSISTANT) {
                changes.firePropertyChange("assistent", null, Byte.valueOf(newMode));
            } else if (newMode == MODE_FORMS) {
                changes.firePropertyChange("document", null, Byte.valueOf(newMode));
            }
        }
    }

    public boolean isAssistantAvailable() {
        return AppConfig.getInstance().isAssistantEnabled();
    }

    public boolean hasTaxCalcComponent() {
        return taxCalcComponent != null;
    }

    public ITaxCalcComponent getTaxCalcComponent() {
        return taxCalcComponent;
    }

    public UiSettings getSettings() {
        return settings;
    }

    /**
     * Opens the dialog of that name for the table's rows. The program has no dialogs of its own
     * for tables, so the table's rows open in the table editor.
     */
    public void openDialog(String name, QFTable table) {
        table.openEditorPopup();
    }

    /** Tells the parts of the window that a form value was typed ("form_status", the control as new value). */
    public void updateFormStatus(CellControl control) {
        changes.firePropertyChange("form_status", null, control);
    }

    /**
     * Takes the declaration as the open one, with its form documents; the first page is current.
     * A declaration without pages is refused.
     */
    public boolean loadDocument(DocumentContext doc) {
        ModuleForm newForm = doc.createForm(AppContext.isReadOnly());
        if (newForm.getPageCount() == 0) {
            return false;
        }
        releaseDocument();
        document = doc;
        form = newForm;
        formsView = (DocumentView) doc.createView();
        currentDocument = form.getDocuments().get(0);
        context.getPageNumbers().setPageCount(form.getPageCount());
        return true;
    }

    public DocumentContext getDocument() {
        return document;
    }

    /** Same as getDocument. */
    public DocumentContext getDocumentContext() {
        return document;
    }

    public ModuleForm getForm() {
        return form;
    }

    /** Same as getForm: the form list that prints name the forms by position in. */
    public ModuleForm getForms() {
        return form;
    }

    /** What the print has of the form: its pages with the open declaration's values. */
    public PrintSection getFormData(FormRow row) {
        return new PrintSection(document, (FormDocument) row);
    }

    /** The request to print the page shown, as a part of the print plan. */
    public PrintRequest getPrintRequest() {
        PrintRequest request = new PrintRequest(new PrintSource(PrintSourceType.FORM, currentDocument.getTitle(),
                new PrintPlan(context)), currentDocument);
        request.addPage(currentDocument.getPageIndex());
        return request;
    }

    /** The forms mode shows one page, which a print of the current form prints alone. */
    public boolean isCurrentPageOnly() {
        return mode == MODE_FORMS;
    }

    /** The view of the forms mode, made by the declaration. */
    public DocumentView getFormsView() {
        return formsView;
    }

    /** Whether the open declaration can be shown and printed: there is one. */
    public boolean checkPrintable() {
        return document != null;
    }

    /** Works out the fields that come from other fields before the declaration is shown. */
    public void prepareDataSources() {
        document.updateDerivedFields();
    }

    public void releaseDocument() {
        if (document != null) {
            document.dispose();
        }
        document = null;
        form = null;
        formsView = null;
        currentDocument = null;
    }

    /**
     * Shows the open declaration: the side bar and the document area take it in the current
     * mode.
     */
    public void showDocument() {
        changes.firePropertyChange("open_tax_declaration", null, document);
        changeMode(mode, true);
        showPage(context.getPageNumbers().getCurrentPage());
    }

    /** Whether the assistant can be offered as the view a declaration opens in. */
    public boolean hasDefaultView() {
        return isAssistantAvailable();
    }

    /** The default view is the assistant; else the forms are shown. */
    public void setDefaultView(boolean defaultView) {
        setMode(defaultView ? MODE_ASSISTANT : MODE_FORMS);
    }

    public FormDocument getCurrentDocument() {
        return currentDocument;
    }

    /**
     * Makes the page of that number, counted over the pages of all documents, the current one, and
     * tells the views ("page"; in the assistant also "assistent").
     */
    /** The id of the table the user last worked in, as the document knows its tables. */
    public int getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    /** Shows the current page again, with the values it holds now. */
    public void refresh() {
        showPage(getPageNumber());
    }

    public void showPage(int index) {
        if (form == null || index < 0) {
            return;
        }
        int first = 0;
        for (FormDocument doc : form.getDocuments()) {
            if (index < first + doc.getPageCount()) {
                currentDocument = doc;
                doc.setPageIndex(index - first);
                changes.firePropertyChange("page", null, index);
                if (mode == MODE_ASSISTANT) {
                    changes.firePropertyChange("assistent", null, index);
                }
                return;
            }
            first += doc.getPageCount();
        }
    }

    /** The number of the current page, counted over the pages of all documents. */
    public int getPageNumber() {
        int number = 0;
        for (FormDocument doc : form.getDocuments()) {
            if (doc == currentDocument) {
                return number + doc.getPageIndex();
            }
            number += doc.getPageCount();
        }
        return -1;
    }

    /** Keeps the marks of the document's last check and shows them in the form list. */
    public void storeDocument(FormDocument doc) {
        changes.firePropertyChange("form_list", null, doc);
    }

    /** The print of the current form works only outside the assistant. */
    public void updatePrintState() {
        context.getActionManager().getAction("printCurrentForm").setEnabled(!assistantActive);
        context.getActionManager().getAction("printFormOnOriginal").setEnabled(!assistantActive);
    }

    /** Shows the current document's title in the window's title. */
    public void updateUiState() {
        context.getMainFrame().setTitle(ApplicationInfo.getInstance().getTitle()
                + (currentDocument == null ? "" : " - " + currentDocument.getTitle()));
    }

    public void setAssistantActive(boolean active) {
        assistantActive = active;
        updatePrintState();
    }

    /** Stores what is typed into the focused control but not yet stored. */
    public void commitChanges() {
        context.getMainFrame().getDocumentArea().commitPendingEdits();
    }

    /** Zooms in (1) or out (2); a fit mode ends. */
    public void zoom(byte direction) {
        context.getZoom().setMode((byte) 0);
        if (direction == 1) {
            context.getZoom().zoomIn();
        } else {
            context.getZoom().zoomOut();
        }
    }

    /** The documents feed the tax calculator while the edition holds it. */
    public boolean isTaxCalcEnabled() {
        return hasTaxCalcComponent();
    }

    public boolean isStammdataFillerEnabled() {
        return hasTaxCalcComponent();
    }

    public ITaxCalcComponent getCalcComponent() {
        return taxCalcComponent;
    }

    /** The document manager that keeps the documents and their properties. */
    public IDocumentListener getDocumentListener() {
        return documentListener;
    }

    /** Whether the edition offers the restricted kinds of document (the part-year declaration). */
    public boolean isComponentAllowed() {
        return AppConfig.getInstance().isUjEnabled();
    }

    /**
     * Tells the parts of the window whether the module is saved or printed ("moduleState", the
     * module as the source, the state as new value).
     */
    public void setModuleState(Module module, boolean enabled) {
        changes.firePropertyChange(new PropertyChangeEvent(module, "moduleState", null, Boolean.valueOf(enabled)));
    }
}
