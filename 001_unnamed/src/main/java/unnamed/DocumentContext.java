package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.dm.model.IDocumentListener;
import com.beltavia.dm.model.IPropertyBag;

import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A tax document: its modules under their codes, and their life cycle. A new document is built
 * by createModules: the modules of its form type are created, prepared, set active and added, then
 * set up (postInit), set to the document's mode, joined (onSave), given their rules, and the
 * document is initialized. A stored document is read by readFrom, which builds its modules in the
 * same way and reads their values before joining them.
 * <p>
 * The stored form is one length-prefixed block: the document type's number first (so that
 * sniffUnterjaehrig can tell a part-year document from the start of the data), the document's
 * kind, the count of modules, and per module its code and a length-prefixed block of its values.
 */
public abstract class DocumentContext {

    private final byte kind;
    private final InstanceContext context;
    private ComponentType documentType;
    private FormType formType;
    private boolean readOnly;
    private boolean modified;
    private final List<Module> modules = new ArrayList<Module>();
    private final Map<String, PageAction> pageActions = new HashMap<String, PageAction>();
    private final BooleanCell marriedFlag = new BooleanCell("Verheiratet");
    private final BooleanCell editableCell = new BooleanCell("Editable");
    private DocumentHandler handler;
    private String filePath;
    private boolean started;
    private String snapshotKey;
    private final Map<Integer, CellTable> tables = new HashMap<Integer, CellTable>();

    /** kind: the document's kind, e.g. 13 the declaration of the canton NE. */
    protected DocumentContext(byte kind, InstanceContext context) {
        this.kind = kind;
        this.context = context;
        editableCell.setBooleanValue(true);
    }

    /** A new document of the same kind, type and form, for the same program; with no modules. */
    protected DocumentContext(DocumentContext source) {
        this(source.kind, source.context);
        this.documentType = source.documentType;
        this.formType = source.formType;
    }

    /** Makes the table known to the views under the id. */
    public void putTable(int id, CellTable table) {
        tables.put(Integer.valueOf(id), table);
    }

    /** The table known under the id, or null; the row is not used to find it. */
    public Object getTable(int id, int row) {
        return tables.get(Integer.valueOf(id));
    }

    /** The id the table is known under; -1 for a table not known. */
    public int getTableId(CellTable table) {
        for (Map.Entry<Integer, CellTable> entry : tables.entrySet()) {
            if (entry.getValue() == table) {
                return entry.getKey().intValue();
            }
        }
        return -1;
    }

    /** The first day of the declaration's period: 1 January of the tax year. */
    public Date getStartDate() {
        return DateUtil.startOfYear(AppContext.getInstance().getTaxYear());
    }

    /** The last day of the declaration's period: 31 December of the tax year. */
    public Date getEndDate() {
        return DateUtil.endOfYear(AppContext.getInstance().getTaxYear());
    }

    /** The year whose Kursliste is looked up first. */
    public int getKurslisteYear() {
        return AppContext.getInstance().getKurslisteLocation();
    }

    /** The year of the Kursliste the document's securities are valued with. */
    public int getKurslisteDate() {
        return AppContext.getInstance().getKurslisteVersion();
    }

    public InstanceContext getContext() {
        return context;
    }

    public ComponentType getDocumentType() {
        return documentType;
    }

    public void setDocumentType(ComponentType documentType) {
        this.documentType = documentType;
    }

    public FormType getFormType() {
        return formType;
    }

    public void setFormType(FormType formType) {
        this.formType = formType;
    }

    /** Whether the document covers only a part of the tax year. */
    public boolean isUjYear() {
        return documentType == ComponentType.type_NP_UJ;
    }

    /** The position of the program's canton in the list of cantons. */
    public int getKanton() {
        return AppConfig.getInstance().getKantonIndex();
    }

    /** Set while the taxpayer is married; the master data keeps it in step. */
    public BooleanCell getMarriedFlag() {
        return marriedFlag;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        editableCell.setBooleanValue(!readOnly);
    }

    /** Whether the document changed since it was made or read. */
    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    /** Checked while the document may be changed. */
    public EditableCell2 getEditableCell() {
        return editableCell;
    }

    /** Whether the document offers the feature of the flag; the base offers every one. */
    public boolean isEnabled(int flag) {
        return true;
    }

    /** The currency of the document's amounts. */
    public String getCurrency() {
        return "CHF";
    }

    public String getName() {
        return getDisplayName();
    }

    protected String getDisplayName() {
        return "";
    }

    /** The user the document manager works for; "" without a document manager. */
    public String getUserName() {
        return System.getProperty("user.name", "");
    }

    // ---- modules

    /** Starts the document with no modules and no page actions. */
    public void initDocument() {
        modules.clear();
        pageActions.clear();
    }

    public void addModule(Module module) {
        modules.add(module);
    }

    /** Puts the modules in the order of their codes. */
    public void updateModules() {
        Collections.sort(modules, new Comparator<Module>() {
            public int compare(Module a, Module b) {
                return a.getCode() - b.getCode();
            }
        });
    }

    /** Sets up each module's links and checks. */
    public void finishSetup() {
        for (Module module : new ArrayList<Module>(modules)) {
            module.postInit();
        }
    }

    public Iterator<Module> getModules() {
        return Collections.unmodifiableList(modules).iterator();
    }

    /** The first module of the code, or null. */
    public Module getModule(byte code) {
        for (Module module : modules) {
            if (module.getCode() == code) {
                return module;
            }
        }
        return null;
    }

    /** The module of the master data, the first that keeps its values in fields. */
    public Module getDataModule() {
        for (Module module : modules) {
            if (module instanceof BaseDocument) {
                return module;
            }
        }
        return null;
    }

    /** The module whose state follows the given one; none in the base. */
    public Module getCompanionModule(Module module) {
        return null;
    }

    public ModuleStates getModuleStates() {
        return new ModuleStates(this);
    }

    /** The codes of the modules a document of the form type holds. */
    protected abstract byte[] getModuleTypes(FormType formType);

    /** A new module of the code; null for an unknown code. */
    protected abstract Module createModule(byte code);

    /** The module of the code for a stored document. */
    protected Module loadModule(byte code) {
        return createModule(code);
    }

    /** The kinds of document the edition offers; the first is the kind of a new document. */
    public ComponentType[] getComponentTypes() {
        return new ComponentType[] { ComponentType.type_NP };
    }

    /** Builds a new document of its form type. */
    public void createModules() {
        if (documentType == null) {
            setDocumentType(getComponentTypes()[0]);
        }
        initDocument();
        byte[] codes = getModuleTypes(formType);
        if (codes != null) {
            for (byte code : codes) {
                add(createModule(code));
            }
        }
        updateModules();
        finishSetup();
        start(true);
    }

    private void add(Module module) {
        if (module != null) {
            module.prepare();
            module.setActive(true);
            addModule(module);
        }
    }

    private void setModes() {
        for (Module module : new ArrayList<Module>(modules)) {
            module.setMode(readOnly);
        }
    }

    private void start(boolean newDocument) {
        started = true;
        if (newDocument) {
            setModes();
        }
        for (Module module : new ArrayList<Module>(modules)) {
            module.onSave(newDocument);
        }
        initialize();
        registerPageActions();
        for (Module module : new ArrayList<Module>(modules)) {
            module.buildErrorChecks();
        }
        initListeners();
        handler = createHandler();
        updateState();
    }

    // ---- hooks of the life cycle

    /** Runs once the modules are joined, before their rules are built. */
    protected void initialize() {
    }

    protected void registerPageActions() {
    }

    protected void initListeners() {
    }

    protected DocumentHandler createHandler() {
        return new DocumentHandler(this);
    }

    public void registerPageAction(String key, PageAction action) {
        pageActions.put(key, action);
    }

    PageAction getPageAction(String key) {
        return pageActions.get(key);
    }

    /** Brings each module's state up to date with the master data. */
    public void updateState() {
        for (Module module : new ArrayList<Module>(modules)) {
            applyComponent(module);
        }
    }

    /** Decides the module's state, e.g. whether it is saved and printed. */
    protected void applyComponent(Module module) {
    }

    /** Refreshes the fields the document derives from its modules. */
    public void updateDerivedFields() {
    }

    public boolean isAvailable(ComponentInfo component) {
        return true;
    }

    public DocumentTypeInfo getDocumentTypeInfo() {
        return null;
    }

    /** Works the document's figures out again. */
    public void recalculate() {
    }

    public void beforeCalculate() {
    }

    public void afterCalculate() {
    }

    /** Lets the listener hear of the changes of the values the formula uses. */
    public void addListeners(CalcParameter formula, PropertyChangeListener listener) {
    }

    public Date getMarriageDate() {
        return null;
    }

    public Date getSeparationDate() {
        return null;
    }

    public void printDocument() {
    }

    /** Prints the document. */
    public void print() {
    }

    /** Whether the check box of the index on the page of that number of the form code is checked. */
    public boolean isCheckBoxSelected(String formCode, int pageNumber, int index) {
        return false;
    }

    /** Sets which report options the document allows; every option by default. */
    public ReportConfig configureReport(ReportConfig settings) {
        return settings;
    }

    /** The amount that stands for the document's total; none in the base. */
    public FieldValue getTotalValue() {
        return null;
    }

    /** The codes of the modules whose values can be imported; none in the base. */
    public byte[] getImportableModuleTypes() {
        return new byte[0];
    }

    /** The caption of the importable module of the code. */
    protected String getModuleCaptionToBeImported(byte code) {
        return getModule(code) == null ? "" : getModule(code).getName();
    }

    /** Leaves out the modules that must not be imported; the base imports every one. */
    protected void filterModulesToImport() {
    }

    /** Another document of the program became the current one. */
    public void contextChanged(DocumentContext context) {
    }

    /** Takes the values of an e-tax declaration file (XML) into the document. */
    public void loadDeclaration(String file) {
    }

    // ---- the document as the main window shows it

    /** Whether the document can be shown: it holds its modules. */
    public boolean isReady() {
        return !modules.isEmpty();
    }

    /** Whether the document opens in the default view (the assistant) without asking; no. */
    public boolean isDefaultViewPreferred() {
        return false;
    }

    /** The attachments that the document's values call for, one bullet each; the base calls for none. */
    public String buildAttachmentText() {
        return "";
    }

    /** Brings the values derived from others up to date before the document is printed. */
    public void prepareForPrint() {
        updateDerivedFields();
    }

    /** Whether the document may be printed now; the base has nothing against it. */
    public boolean confirmPrint() {
        return true;
    }

    /** The taxpayer's names, for the name of a PDF file; none in the base. */
    public String getLastName() {
        return "";
    }

    public String getFirstName() {
        return "";
    }

    /** What identifies the document to the user: its name. */
    public String getIdentifier() {
        return getName();
    }

    /** The file the document was read from; null for a new one. */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** Opens the declaration of the file in the main window in place of this one. */
    public void readFile(String path) {
        context.getMainModule().openDocument(path);
    }

    /** Reads the document's file again; a new document has none. */
    public void reload() {
        if (filePath != null) {
            readFile(filePath);
        }
    }

    public void dispose() {
        for (Module module : modules) {
            module.dispose();
        }
        modules.clear();
        pageActions.clear();
    }

    // ---- views of the document

    /** The forms the document is shown in: the standard ones, or all for the extended mode. */
    public ModuleForm createForm(boolean readOnly) {
        return new DefaultForm(this);
    }

    /** The view of the forms mode. */
    public JComponent createView() {
        return new ModuleView(context);
    }

    /** The module whose name starts the ids of its fields, e.g. "PD"; null for none. */
    public Module getModule(String name) {
        for (Module module : modules) {
            if (module.getName().equals(name)) {
                return module;
            }
        }
        return null;
    }

    /** The module of the name in the document of the index; the document holds each module once. */
    public Module getModule(String name, int index) {
        return getModule(name);
    }

    /** The value of the field id ("module.field") in the document of the index; null for none. */
    public ChangeBinding findBinding(String id, int index) {
        Module module = getModule(Element2.nameOf(id), index);
        return module == null ? null : module.findBinding(id);
    }

    /** Binds each control of the style to its value in the document of the index. */
    public void applyStyle(Style style, int index) {
        Iterator<Object> controls = style.controls();
        while (controls.hasNext()) {
            CellControl control = (CellControl) controls.next();
            ChangeBinding binding = findBinding(control.getCtrlName(), index);
            if (binding != null) {
                control.setFilter(this);
                control.attachValue(binding);
            }
        }
    }

    /** Locks the style's controls while the document is read-only. */
    public void applyLayout(Style style, int index) {
        Iterator<Object> controls = style.controls();
        while (controls.hasNext()) {
            Object control = controls.next();
            if (control instanceof LinkControl) {
                ((LinkControl) control).setLocked(readOnly);
            }
        }
    }

    /** The name the document is shown under beside a form's title. */
    public String getDocumentName() {
        return getName();
    }

    /** Whether a control may show the feature of the flag. */
    public boolean accepts(int flag) {
        return isEnabled(flag);
    }

    /** An editor outside the forms (the tax calculator) begins to change the document. */
    public void beginEdit() {
        beforeCalculate();
    }

    public void endEdit() {
        afterCalculate();
    }

    // ---- properties of the document manager

    /** Puts the document's properties into the bag. */
    public void writeBag(IPropertyBag bag) throws Exception {
    }

    /** Puts the detail properties (the representative) into the bag. */
    public void writeBagDetail(IPropertyBag bag) throws Exception {
    }

    /** Takes the document's values from the bag. */
    protected void readBag(IPropertyBag bag) throws Exception {
    }

    /** Writes the document's properties kept with the document itself. */
    public void updateBag() {
    }

    public void fillProperties(IPropertyBag bag) throws Exception {
        writeBag(bag);
    }

    /** After the document was stored in the document manager: its detail properties follow. */
    public void saveToTaxManagerHook(IDocumentListener listener) throws Exception {
        IPropertyBag bag = listener.getDocumentProperties();
        writeBagDetail(bag);
        listener.saveDocumentProperties(bag);
    }

    // ---- submitted declarations

    /** The key a submitted declaration is kept under; null for another one. */
    public String getSnapshotKey() {
        return snapshotKey;
    }

    public void setSnapshotKey(String snapshotKey) {
        this.snapshotKey = snapshotKey;
    }

    /** Brings the derived values up to date before the document's forms are built. */
    public void prepare() {
        updateDerivedFields();
    }

    /** Whether a module of the document is printed. */
    public boolean isPrintable() {
        for (Module module : modules) {
            if (module.isPrintable()) {
                return true;
            }
        }
        return false;
    }

    /** The values of the document's modules. */
    public DataState getDataState() {
        return new DataState(new YearData(this));
    }

    // ---- copies

    /** An empty document of the same kind; null for a document that can't be copied. */
    public DocumentContext copy() {
        return null;
    }

    /** A copy with the same modules and values, made through the stored form; null as copy. */
    public DocumentContext deepCopy() {
        DocumentContext copy = copy();
        if (copy != null) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                writeTo(new DataOutputStream(bytes));
                copy.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return copy;
    }

    /** Adds the modules of the form type that the document lacks, and sets them up. */
    public void initPages() {
        List<Module> added = new ArrayList<Module>();
        for (byte code : getModuleTypes(formType)) {
            Module module = getModule(code) == null ? createModule(code) : null;
            if (module != null) {
                add(module);
                added.add(module);
            }
        }
        updateModules();
        for (Module module : added) {
            module.postInit();
        }
    }

    /** Joins the modules and starts the document, once; a started one only updates its state. */
    public void initFields() {
        if (started) {
            updateState();
        } else {
            start(true);
        }
    }

    // ---- stored form

    public void writeTo(DataOutputStream out) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bytes);
        dos.writeInt(documentType == null ? -1 : documentType.ordinal());
        dos.writeByte(kind);
        dos.writeInt(modules.size());
        for (Module module : modules) {
            module.disposeComponent();
            ByteArrayOutputStream moduleBytes = new ByteArrayOutputStream();
            module.writeData(new DataOutputStream(moduleBytes));
            dos.writeByte(module.getCode());
            dos.writeInt(moduleBytes.size());
            moduleBytes.writeTo(dos);
        }
        dos.flush();
        out.writeInt(bytes.size());
        bytes.writeTo(out);
        out.flush();
    }

    /**
     * Reads a stored document into this empty one: its type, then its modules, which are built
     * and set up before their values are read.
     */
    public void readFrom(DataInputStream in) throws IOException {
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
        int type = dis.readInt();
        setDocumentType(type < 0 ? null : ComponentType.values()[type]);
        if (dis.readByte() != kind) {
            throw new IOException("Wrong kind of document.");
        }
        int count = dis.readInt();
        byte[] codes = new byte[count];
        byte[][] values = new byte[count][];
        for (int i = 0; i < count; i++) {
            codes[i] = dis.readByte();
            values[i] = new byte[dis.readInt()];
            dis.readFully(values[i]);
        }
        initDocument();
        Module[] loaded = new Module[count];
        for (int i = 0; i < count; i++) {
            loaded[i] = loadModule(codes[i]);
            add(loaded[i]);
        }
        updateModules();
        finishSetup();
        setModes();
        for (int i = 0; i < count; i++) {
            if (loaded[i] != null) {
                loaded[i].readData(new DataInputStream(new ByteArrayInputStream(values[i])));
            }
        }
        start(false);
        modified = false;
    }

    /**
     * Whether the stored document that the stream starts with covers only a part of the tax year.
     * Only the start of the data is read; probe is the empty document it is to be read into.
     */
    public static boolean sniffUnterjaehrig(DocumentContext probe, DataInputStream in) throws IOException {
        in.readInt();
        int type = in.readInt();
        return type == ComponentType.type_NP_UJ.ordinal();
    }
}
