package com.beltavia.app.tool;

import com.beltavia.dm.model.DocumentManager;
import com.beltavia.dm.model.IDocumentListener;
import com.beltavia.dm.model.taxcalc.ITaxCalcComponent;
import com.beltavia.dm.model.taxcalc.TaxCalcComponent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import unnamed.AbstractStammdata;
import unnamed.AppConfig;
import unnamed.AppContext;
import unnamed.AttachmentsManager;
import unnamed.CellControl;
import unnamed.CellTable;
import unnamed.ClassicPreviewPrintDialog;
import unnamed.ClassicPrintPlanDialog;
import unnamed.ChangeBinding;
import unnamed.DoubleCell;
import unnamed.DataImportExport;
import unnamed.DeclarationProperties;
import unnamed.DocumentContext;
import unnamed.DocumentData;
import unnamed.DocumentPrinter;
import unnamed.DocumentSelection;
import unnamed.DocumentView;
import unnamed.EditableCell2;
import unnamed.ExtendedTaxDocument;
import unnamed.FormDocument;
import unnamed.FormRow;
import unnamed.FormType;
import unnamed.ModuleForm;
import unnamed.NavPreviewPrintDialog;
import unnamed.NavPrintPlanDialog;
import unnamed.PageLayout;
import unnamed.PrintPlan;
import unnamed.PrintPlanDialog;
import unnamed.PrintPreviewDialog;
import unnamed.PrintRequest;
import unnamed.PrintSection;
import unnamed.PrintSettings;
import unnamed.PrintSource;
import unnamed.PrintSourceType;
import unnamed.QFTable;
import unnamed.ReportContext;
import unnamed.ResourceBundles;
import unnamed.SampleFiller;
import unnamed.SnapshotModel;
import unnamed.TaxDeclaration;
import unnamed.TaxDocument;
import unnamed.TaxCheckerPanel;
import unnamed.UiSettings;
import unnamed.ValuationContext;
import unnamed.ValidationResults;
import unnamed.Module;

/**
 * Controls what the main window shows and tells its parts through property events. The mode
 * selects the work area: 1 the assistant, 2 the forms, 6 the tax calculator. It holds the open
 * declaration with its form documents and the page shown: the pages of all documents in order are
 * the steps of the assistant.
 */
public class MainModule {

    private static final Logger log = Logger.getLogger(MainModule.class.getName());

    private int selectedId = -1;

    private CellTable selectedTable;

    public static final byte MODE_ASSISTANT = 1;
    public static final byte MODE_FORMS = 2;

    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

    private final ITaxCalcComponent taxCalcComponent;

    private final MessageSettings messageSettings = new MessageSettings();
    private final IDocumentListener documentListener = new DocumentManager();

    private byte mode;

    private final DoubleCell taxAmountField = new DoubleCell("taxAmount");

    private final UiSettings settings = new UiSettings();

    private InstanceContext context;

    private DocumentContext document;

    private ModuleForm form;

    private DocumentView formsView;

    private FormDocument currentDocument;

    private boolean assistantActive;

    private final AddressCard addressCard = new AddressCard();

    /** The extended edition's document also takes over what an archive shares among its declarations. */
    private final TaxDocument taxDocument = AppContext.getInstance().isExtendedModeAvailable() ? new ExtendedTaxDocument()
            : new TaxDocument();

    private TaxDeclaration model;

    private ValuationContext valuationContext;

    /** The declaration file last opened or saved; showing another declaration leaves it. */
    private String selectedPath;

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

    /** The assistant is shown, the alternate way to the forms of filling in the declaration. */
    public boolean isAlternateMode() {
        return mode == MODE_ASSISTANT;
    }

    public MessageSettings getMessageSettings() {
        return messageSettings;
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

    /** Checks the open declaration at once and shows the problems found. */
    public void runTaxCheck() {
        TaxCheckerPanel checker = context.getTaxChecker();
        if (checker.getResults() != null) {
            checker.getResults().validate();
            if (!checker.isShowing()) {
                checker.toggleDisplay();
            }
        }
    }

    /** The tax amount of the open document: due if positive, a refund if negative; empty without a document. */
    public DoubleCell getTaxAmountField() {
        return taxAmountField;
    }

    /** Shows a message in the status bar ("info", the title and the message as new value). */
    public void showInfo(String title, String message) {
        changes.firePropertyChange("info", null, title + ": " + message.replace('\n', ' '));
    }

    /**
     * Takes the declaration as the open one, with its form documents; the first page is current.
     * The tax checker follows its rules; its tax amount is not worked out yet. A declaration without
     * pages is refused.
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
        context.getTaxChecker().setResults(new ValidationResults(doc));
        taxAmountField.connect(null);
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

    /** The form document of the id; the index of an instance is -1, as each is held once. */
    public FormRow getForm(String formId, int formIndex) {
        for (FormDocument document : form.getDocuments()) {
            if (document.getFormId().equals(formId)) {
                return document;
            }
        }
        return null;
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

    /** A declaration the program holds keeps its values, to be shown or exported again. */
    public void releaseDocument() {
        if (document != null && !taxDocument.contains(document)) {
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

    /**
     * Makes the table the user works in the selected one (-1 for a table the document does not
     * know); the active view reports its Kursliste mode.
     */
    public void selectTable(CellTable table) {
        selectedTable = table;
        setSelectedId(document.getTableId(table));
        DocumentView view = context.getMainFrame().getDocumentArea().getActiveView();
        if (view != null) {
            view.setKursState(table.getReportContext() == null ? ReportContext.NO_KURSLISTE : table.getReportContext());
        }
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

    // ---- commands of the main window

    /** The program prints pages for no other program, so no page print is ever pending. */
    public boolean isPagePrintPending() {
        return false;
    }

    /** Stores what is typed into the focused control, before a print reads the values. */
    public void flushValues() {
        commitChanges();
    }

    /** Shows the current page again, e.g. after its values changed outside the forms. */
    public void updateView() {
        refresh();
    }

    /** Same as updateView. */
    public void refreshView() {
        refresh();
    }

    /** Shows the first page of the current form. */
    public void showCurrentSection() {
        context.getNavigator().showPage(getPageNumber() - currentDocument.getPageIndex());
    }

    /** Shows the first page of the next form; the last form stays. */
    public void showNextSection() {
        int first = 0;
        for (FormDocument doc : form.getDocuments()) {
            if (first > getPageNumber()) {
                context.getNavigator().showPage(first);
                return;
            }
            first += doc.getPageCount();
        }
    }

    /** Shows the side bar's second area, where the settings of a view are shown. */
    public void showSettingsArea() {
        context.getMainFrame().showSecondary();
    }

    /** Fills the open declaration's master data with sample values. */
    public void createTestData() throws Exception {
        ((AbstractStammdata) document.getDataModule()).fillSampleData(new SampleFiller());
        refresh();
    }

    /** The address the user keeps at hand. */
    public AddressCard getAddressCard() {
        return addressCard;
    }

    /** The addresses of a mail about the open declaration. */
    public MailSettings getMailSettings() {
        return new MailSettings(document);
    }

    /** The program shows no home page of its own profile: the home address is taken as it is. */
    public boolean hasTargetUrl() {
        return false;
    }

    /** Shows the program's name and version. */
    public void showAbout() {
        Dialogs.showMessage(ResourceBundles.getText("Framework", "About.text"));
    }

    /** The support page in the browser. */
    public void showSupportView() {
        DesktopUtil.open(ResourceBundles.getString("Resource", "supportURL.path"));
    }

    /** Ends a page print: the declaration printed is released. */
    public void closePagePrint() {
        releaseDocument();
    }

    /** Opens the data folder, where the program keeps its settings, lists and files. */
    public void showOptions() {
        DesktopUtil.open(AppConfig.getInstance().getDataDirectory().getAbsolutePath());
    }

    /** Opens the row editor of the table the user last worked in, where the page shown holds it. */
    public void showEditDialog() {
        Iterator<Object> controls = currentDocument.getStep().getStyle().controls();
        while (controls.hasNext()) {
            Object control = controls.next();
            if (control instanceof QFTable && ((QFTable) control).getValue() == selectedTable) {
                ((QFTable) control).openEditor();
                return;
            }
        }
    }

    /** Asks for a text and shows the first page with a value that holds it. */
    public void showSearchDialog() {
        String text = JOptionPane.showInputDialog(context.getMainFrame(),
                ResourceBundles.getText("Framework", "Search.Question.text"));
        if (text == null || text.trim().length() == 0) {
            return;
        }
        int number = 0;
        for (FormDocument doc : form.getDocuments()) {
            for (int i = 0; i < doc.getPageCount(); i++, number++) {
                PageLayout page = doc.getPage(i);
                for (int e = 0; e < page.getElementCount(); e++) {
                    ChangeBinding value = document.findBinding(page.getElement(e).getId(), -1);
                    if (value != null && value.getText().toLowerCase().contains(text.trim().toLowerCase())) {
                        context.getNavigator().showPage(number);
                        return;
                    }
                }
            }
        }
        Dialogs.showMessage(ResourceBundles.getText("Framework", "Search.NotFound.text"));
    }

    /** Tells how many required values the current page still lacks. */
    public void runFormCheck() {
        int missing = 0;
        PageLayout page = currentDocument.getStep();
        for (int e = 0; e < page.getElementCount(); e++) {
            ChangeBinding value = document.findBinding(page.getElement(e).getId(), -1);
            if (value instanceof CellTable) {
                CellTable table = (CellTable) value;
                for (int row = 0; row < table.getRowCount(); row++) {
                    for (int col = 0; col < table.getColumnSpecs().size(); col++) {
                        missing += table.getCell(row, col).isRequired() ? 1 : 0;
                    }
                }
            } else if (value instanceof EditableCell2 && ((EditableCell2) value).isRequired()) {
                missing++;
            }
        }
        Dialogs.showMessage(missing == 0 ? ResourceBundles.getText("Framework", "FormCheck.Complete.text")
                : String.format(ResourceBundles.getText("Framework", "FormCheck.Missing.text"), missing));
    }

    /** Asks whether the declaration is made with a partner; the answer sets the master data. */
    public void showDataDialog() {
        AbstractStammdata data = (AbstractStammdata) document.getDataModule();
        int answer = Dialogs.confirm(ResourceBundles.getText("Framework", "Configure.Partner.text"),
                JOptionPane.YES_NO_CANCEL_OPTION);
        if (answer != JOptionPane.CANCEL_OPTION) {
            data.getHasPartner().setValue(answer == JOptionPane.YES_OPTION);
            refresh();
        }
    }

    // ---- prints of the open declaration

    /** Prints the declaration's forms and notes the print in the document manager. */
    public void printDocument() {
        document.print();
        document.printDocument();
    }

    /** The program prints no handover profiles of a tax office. */
    public boolean isHandoverProfile() {
        return false;
    }

    /** Shows the print's pages before it is printed: of the current form only, or of all forms. */
    public void printPreview(boolean currentOnly) {
        PrintPlan plan = new PrintPlan(context);
        for (PrintSection section : plan.getSections()) {
            if (currentOnly && section.getForm() != currentDocument) {
                section.setCount(0);
            }
        }
        PrintPreviewDialog dialog = AppContext.getInstance().isNavigationLayout()
                ? new NavPreviewPrintDialog(context.getMainFrame(), plan)
                : new ClassicPreviewPrintDialog(context.getMainFrame(), plan);
        dialog.showDialog();
    }

    /** Shows the print plan, the forms waiting to be printed with their copies. */
    public void showPrintQueue() {
        PrintPlan plan = new PrintPlan(context);
        PrintPlanDialog dialog = AppContext.getInstance().isNavigationLayout()
                ? new NavPrintPlanDialog(context.getMainFrame(), plan)
                : new ClassicPrintPlanDialog(context.getMainFrame(), plan);
        dialog.showDialog();
    }

    /** Prints every form of the print plan in its copies, on a thread of its own. */
    public void printQueueAll() {
        new DocumentPrinter(document, true, true).print(true);
    }

    /** Prints the declaration into a PDF file that the user chooses. */
    public void exportPdf() {
        File file = MainActionHandler.chooseSaveFile(context.getMainFrame(), MainActionHandler.buildPdfName(document));
        if (file != null) {
            new DocumentPrinter(document, true, true).printToFile(file.getAbsolutePath(), new PrintSettings());
        }
    }

    // ---- declaration files

    /** The declarations the program holds, each on a page of its own; the open one among them. */
    public TaxDocument getTaxDocument() {
        getOpenDeclaration();
        return taxDocument;
    }

    /** The open declaration with its settings and properties, held from now on; null without one. */
    private TaxDeclaration getOpenDeclaration() {
        if (document != null && !taxDocument.contains(document)) {
            if (model == null || model.getModel() != document) {
                model = TaxDeclaration.fromParts(document, new UiSettings(), new DeclarationProperties());
            }
            taxDocument.put(model);
        }
        return model;
    }

    /** The declaration file chosen last, opened or saved. */
    public DocumentSelection getSelection() {
        return new DocumentSelection(selectedPath);
    }

    /** Same as openDocument. */
    public void openPath(String path) {
        openDocument(path);
    }

    /**
     * Reads the declaration file and shows it in place of the open declaration; a selection of a
     * declaration never saved names no file and opens nothing.
     */
    public void openDocument(String path) {
        if (path == null) {
            return;
        }
        TaxDeclaration declaration = null;
        try (InputStream in = new FileInputStream(path)) {
            declaration = TaxDeclaration.restoreFrom(context, in, AppContext.isReadOnly(), AppContext.getInstance().isBooted());
        } catch (IOException | Error e) {
            log.log(Level.WARNING, "Cannot read " + path, e);
        }
        if (declaration == null) {
            Dialogs.showMessage(String.format(ResourceBundles.getText("Framework", "Message.FileNotRead.text"), path));
            return;
        }
        getOpenDeclaration();
        declaration.getModel().setFilePath(path);
        selectedPath = path;
        setModel(declaration);
        setValuationContext(declaration);
        registerContext(declaration);
    }

    /**
     * Stores the open declaration in its file; a declaration without one is stored in the file the
     * user chooses.
     */
    public void saveView() {
        commitChanges();
        String path = document.getFilePath();
        if (path == null) {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileFilter(new DataFileFilter());
            if (chooser.showSaveDialog(context.getMainFrame()) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            path = MainActionHandler.resolvePdfPath(chooser.getSelectedFile(), DataFileFilter.getExtension()).getPath();
        }
        try (OutputStream out = new FileOutputStream(path)) {
            getOpenDeclaration().store(out);
            document.setFilePath(path);
            selectedPath = path;
        } catch (IOException e) {
            log.log(Level.WARNING, "Cannot write " + path, e);
            Dialogs.showError(context.getMainFrame(), path, e, true);
        }
    }

    /** Shows the stored declaration the document manager handed over. */
    public void setDocumentData(DocumentData data, int numSelected) {
        TaxDeclaration declaration = TaxDeclaration.restore(context, data.getBytes(), true);
        setModel(declaration);
        setValuationContext(declaration);
        loadDocument(declaration.getModel());
    }

    /** The declaration file the main module holds, with its settings and properties. */
    public void setModel(TaxDeclaration model) {
        this.model = model;
    }

    public void setValuationContext(ValuationContext valuationContext) {
        this.valuationContext = valuationContext;
    }

    /** The declaration made or read last. */
    public ValuationContext getCurrentContext() {
        return valuationContext;
    }

    /** A new declaration of the form, with its id; the current context from now on. */
    public boolean createDeclaration(String id, FormType formType, boolean flag) {
        getOpenDeclaration();
        TaxDeclaration declaration = TaxDeclaration.createFlagged(context, true, formType, flag);
        declaration.getProperties().put("id", id);
        setModel(declaration);
        setValuationContext(declaration);
        return true;
    }

    /**
     * Shows the declaration of the context as the current one, held beside the one open so far; it
     * takes the place of one with its id. An import calls it off the event thread, which shows it.
     */
    public void registerContext(ValuationContext context) {
        final TaxDeclaration declaration = (TaxDeclaration) context;
        getOpenDeclaration();
        TaxDeclaration replaced = taxDocument.put(declaration);
        Runnable show = new Runnable() {
            public void run() {
                if (loadDocument(declaration.getModel())) {
                    model = declaration;
                    document.contextChanged(document);
                    showDocument();
                }
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(show);
            } catch (Exception e) {
                log.log(Level.WARNING, "Cannot show the declaration", e);
            }
        }
        if (replaced != null && replaced.getModel() != document) {
            replaced.dispose();
        }
    }

    /** Works the open declaration's figures out again. */
    public void recalculate() {
        document.recalculate();
    }

    /** Brings the state of the open declaration's modules up to date. */
    public void updateState() {
        document.updateState();
    }

    /** Page changes are blocked while declarations are taken over. */
    public void setNavigationEnabled(boolean enabled) {
        context.getMainFrame().getDocumentArea().setEnabled(enabled);
    }

    /** The page numbers follow the open declaration's pages again. */
    public void updateNavigation() {
        context.getPageNumbers().setPageCount(form.getPageCount());
        refresh();
    }

    /** The side bar shows the open declaration's forms again. */
    public void refreshTree() {
        changes.firePropertyChange("open_tax_declaration", null, document);
    }

    /** Tells the user that the memory ran out. */
    public void handleOutOfMemory() {
        Dialogs.error(context.getMainFrame(), ResourceBundles.getText("Framework", "Message.OutOfMemory.text"));
    }

    /** Takes declarations from an export file over. */
    public void importData() {
        new DataImportExport(context, AppContext.getInstance().getDataFolder(), false).importDeclarations(this);
    }

    /** Shows the list of the declaration's attachments, or hides it again. */
    public void showAttachments() {
        if (context.getAttachmentsManager().isListShown()) {
            context.getAttachmentsManager().hideList();
        } else {
            context.getAttachmentsManager().showList();
        }
    }

    public AttachmentsManager getAttachments() {
        return context.getAttachmentsManager();
    }

    /** The profile the program shows its home page for. */
    public ApplicationInfo getTargetProfile() {
        return ApplicationInfo.getInstance();
    }

    // ---- submitted declarations

    /** The forms of the program, which the forms of a submitted declaration are built from. */
    public ModuleForm getFormDefinitions() {
        return getForms();
    }

    /** Deletes the submitted declaration of the key and its receipt. */
    public void deleteSnapshot(String key) {
        File[] files = SnapshotModel.getFolder().listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().startsWith(key + ".") && !file.delete()) {
                log.warning("Cannot delete " + file);
            }
        }
    }

    /** Shows the overview of the pages. */
    public void showBookmarks() {
        context.getNavigator().showOverview();
    }
}
