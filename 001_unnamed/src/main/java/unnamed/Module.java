package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import com.beltavia.app.tool.StreamUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One part of a tax document (its master data, a declaration page or an annex), held by the
 * document under its byte code. The document builds it, prepares it and makes it active, then runs
 * its life cycle: postInit (links and checks between its fields), setMode, onSave (joins to the
 * rest of the document), buildErrorChecks; dispose releases it. The rules it adds are the checks
 * of its values.
 */
public class Module {

    private final DocumentContext document;
    private final byte code;
    private boolean active;
    private final List<ValidationRule> rules = new ArrayList<ValidationRule>();
    private final Map<String, EditableCell2> fields = new LinkedHashMap<String, EditableCell2>();
    private final Map<String, String[][]> stored = new LinkedHashMap<String, String[][]>();
    private final List<Class<?>> keyClasses = new ArrayList<Class<?>>();
    private PrintLayout printLayout;

    public Module(DocumentContext document, byte code) {
        this.document = document;
        this.code = code;
    }

    /** A copy of the module for the same document, with no values and no rules. */
    protected Module(Module source) {
        this(source.document, source.code);
        keyClasses.addAll(source.keyClasses);
    }

    public final byte getCode() {
        return code;
    }

    /** The name that starts the ids of the module's fields ("M" and its code unless it has its own). */
    public String getName() {
        return "M" + code;
    }

    /**
     * The value of the field id ("module.field"), made on the first request when a key of the
     * module names it; null for none.
     */
    public ChangeBinding findBinding(String id) {
        String name = id.substring(id.indexOf('.') + 1);
        FieldKey<?> key = fields.containsKey(name) ? null : keyOf(name);
        return key == null ? fields.get(name) : field(key);
    }

    /** The classes whose FieldKey constants are the keys of the module's fields. */
    protected void addKeys(Class<?>... classes) {
        Collections.addAll(keyClasses, classes);
    }

    /** The keys of the module's fields, in the order their classes declare them. */
    private List<FieldKey<?>> keys() {
        List<FieldKey<?>> keys = new ArrayList<FieldKey<?>>();
        for (Class<?> declaring : keyClasses) {
            for (Field constant : declaring.getDeclaredFields()) {
                if (constant.getType() == FieldKey.class && Modifier.isStatic(constant.getModifiers())) {
                    try {
                        constant.setAccessible(true);
                        keys.add((FieldKey<?>) constant.get(null));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return keys;
    }

    private FieldKey<?> keyOf(String name) {
        for (FieldKey<?> key : keys()) {
            if (key.getName().equals(name)) {
                return key;
            }
        }
        return null;
    }

    /**
     * The module's field of the key, made on the first request with the id "module.field"; a table
     * starts with one empty row.
     */
    public <T extends EditableCell2> T field(FieldKey<T> key) {
        EditableCell2 cell = fields.get(key.getName());
        if (cell == null) {
            cell = key.create(getName() + "." + key.getName());
            if (cell instanceof CellTable) {
                // a table starts with an empty row to type into
                ((CellTable) cell).buildRows();
            }
            fields.put(key.getName(), cell);
            restore(key.getName(), cell);
        }
        return key.getType().cast(cell);
    }

    /** Same as field. */
    public <T extends EditableCell2> T getField(FieldKey<T> key) {
        return field(key);
    }

    /** Whether one of the module's fields holds a value (a table: a row). */
    public boolean hasContent() {
        for (EditableCell2 cell : fields.values()) {
            if (cell instanceof CellTable ? ((CellTable) cell).hasContent() : !cell.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The module's part of the barcode: its name and ":", then the value of each of its keys in the
     * order their classes declare them, each followed by ";" (a table: its filled rows joined by "|",
     * each as the values of its barcode columns joined by ","), the empty values at the end left
     * out, then a line break. A field not filled in, or one that only mirrors or works out other
     * values, gives an empty value; a value is escaped.
     */
    public String getBarcodeData() {
        StringBuilder data = new StringBuilder();
        for (FieldKey<?> key : keys()) {
            EditableCell2 cell = fields.get(key.getName());
            if (cell instanceof CellTable && !isDerived(cell)) {
                CellTable table = (CellTable) cell;
                int start = data.length();
                for (int row = 0; row < table.getRowCount(); row++) {
                    if (isRowFilled(table, row)) {
                        StringBuilder values = new StringBuilder();
                        for (int col = 0; col < table.getColumnSpecs().size(); col++) {
                            EditableCell2 value = table.getCell(row, col);
                            if (isBarcodeColumn(table, col)) {
                                values.append(',').append(isFilled(value) ? escape(value.getText()) : "");
                            }
                        }
                        data.append(data.length() > start ? "|" : "").append(trimEnd(values.substring(1), ','));
                    }
                }
            } else if (cell != null && isFilled(cell) && !isDerived(cell)) {
                data.append(escape(cell.getText()));
            }
            data.append(';');
        }
        return getName() + ':' + trimEnd(data, ';') + '\n';
    }

    /** Whether the table's column gives its values to the barcode; all do, unless a module says otherwise. */
    protected boolean isBarcodeColumn(CellTable table, int column) {
        return true;
    }

    /**
     * The value as the barcode holds it: a backslash before each backslash, separator (";", "|",
     * ",") and line break, so that a reader takes the character after a backslash as part of the value.
     */
    protected static String escape(String value) {
        return value.replaceAll("[\\\\;|,\n]", "\\\\$0");
    }

    /** The text without the separators at its end; an escaped separator stays. */
    protected static String trimEnd(CharSequence text, char separator) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == separator) {
            int backslashes = 0;
            while (end - 2 - backslashes >= 0 && text.charAt(end - 2 - backslashes) == '\\') {
                backslashes++;
            }
            if (backslashes % 2 == 1) {
                break;
            }
            end--;
        }
        return text.subSequence(0, end).toString();
    }

    /**
     * Whether the cell only mirrors or works out other values: it is read only, follows a source or
     * is kept on another cell's value by a SyncBinding.
     */
    private static boolean isDerived(EditableCell2 cell) {
        if (cell.isReadOnly() || cell.hasSource()) {
            return true;
        }
        for (PropertyChangeListener listener : cell.getListeners()) {
            if (listener instanceof SyncBinding && ((SyncBinding) listener).getCells().indexOf(cell) > 0) {
                return true;
            }
        }
        return false;
    }

    /** Whether the cell is filled in: it holds a text, a number other than 0 or a checked box. */
    public static boolean isFilled(EditableCell2 cell) {
        Object value = cell.getValue();
        return !cell.isEmpty() && !Boolean.FALSE.equals(value) && !(value instanceof Number && ((Number) value).doubleValue() == 0);
    }

    /** Whether a cell of the table's row is filled in. */
    public static boolean isRowFilled(CellTable table, int row) {
        for (int col = 0; col < table.getColumnSpecs().size(); col++) {
            if (isFilled(table.getCell(row, col))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the check box of the index is checked; the boxes are the module's check box fields
     * in the order they were made, counted through all its pages.
     */
    public boolean isCheckBoxSelected(int pageNumber, int index) {
        int count = 0;
        for (EditableCell2 cell : fields.values()) {
            if (cell instanceof BooleanCell && count++ == index) {
                return ((BooleanCell) cell).getBooleanValue();
            }
        }
        return false;
    }

    /** Works out the targets again whenever the source changes; row -1 is a field outside a table. */
    public void link(int row, EditableCell2 source, final EditableCell2[] targets) {
        source.addListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                for (EditableCell2 target : targets) {
                    target.update();
                }
            }
        });
    }

    public FormImporter createImporter() {
        return new FormImporter();
    }

    /** Takes the values collected for the page of that number into the module's fields. */
    public void importPage(FormImporter importer, int page) {
        importer.apply();
    }

    /** The export record of the module; null for a module that is not exported. */
    public Exporter createExporter() {
        return null;
    }

    /** Whether the form of that number is filled in completely for the year; no form is in the base. */
    public boolean isComplete(int year, int form) {
        return false;
    }

    /** The version of the module's stored values. */
    public String getVersion() {
        return "0";
    }

    /** The module's text of the key, from the bundle "TaxData". */
    public String getText(String key) {
        return ResourceBundles.getText("TaxData", key);
    }

    /** Binds the control to the module's field of its name in the document of the index. */
    public void bindCell(CellControl control, int index) {
        ChangeBinding binding = findBinding(control.getCtrlName());
        if (binding != null) {
            control.attachValue(binding);
        }
    }

    /** The document the module belongs to. */
    public DocumentContext getStammdata() {
        return document;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Runs once before the module is added to its document. */
    public void prepare() {
    }

    /**
     * Sets up the links and checks between the module's fields, once its document holds it: its
     * fields are set up (initialize, with the schedules a part-year document has) and bound.
     */
    public void postInit() {
        initialize(document.isUjYear());
        bindFields();
    }

    /** Sets up the module's fields. */
    public void initialize(boolean hasSchedules) {
    }

    /** Binds the module's fields to the master data. */
    public void bindFields() {
    }

    /** Makes the listeners that keep the module's fields in step with the document. */
    public void createListeners() {
    }

    /** Adds the rules that check the module's fields. */
    public void addValidations() {
    }

    /** Sets the module for a read-only (true) or an editable document. */
    public void setMode(boolean readOnly) {
    }

    /**
     * Joins the module to the rest of the document (its listeners); newModule tells a new document
     * from a loaded one.
     */
    public void onSave(boolean newModule) {
        createListeners();
    }

    /** Adds the rules that check the module's values. */
    public void buildErrorChecks() {
        addValidations();
    }

    /** Brings the module's derived values up to date before it is stored or shown. */
    public void disposeComponent() {
    }

    public void dispose() {
        rules.clear();
    }

    /** Whether the module is stored with the document. */
    public boolean isSavable() {
        return true;
    }

    /** Whether the module is printed with the document. */
    public boolean isPrintable() {
        return true;
    }

    /** Switches on the rules that feed the tax calculation. */
    public void activateRules() {
    }

    public void deactivateRules() {
    }

    /** Takes the values of another document's module of the same kind. */
    public void copyFrom(Module source) {
    }

    public void addRule(ValidationRule rule) {
        rules.add(rule);
    }

    public void addValidation(ValidationEntry rule) {
        addRule((ValidationRule) rule);
    }

    public void removeValidation(ValidationEntry rule) {
        rules.remove(rule);
    }

    public List<ValidationRule> getRules() {
        return Collections.unmodifiableList(rules);
    }

    /**
     * Writes the module's fields: their count, then each field's name and its value as text (a
     * table: its rows and columns, then each cell's value as text).
     */
    protected void writeData(DataOutputStream out) throws IOException {
        out.writeInt(fields.size());
        for (Map.Entry<String, EditableCell2> entry : fields.entrySet()) {
            out.writeUTF(entry.getKey());
            EditableCell2 cell = entry.getValue();
            if (cell instanceof CellTable) {
                CellTable table = (CellTable) cell;
                int columns = table.getColumnSpecs().size();
                out.writeInt(table.getRowCount());
                out.writeInt(columns);
                for (int row = 0; row < table.getRowCount(); row++) {
                    for (int col = 0; col < columns; col++) {
                        EditableCell2 value = table.getCell(row, col);
                        StreamUtil.writeString(out, value.isEmpty() ? null : value.getText());
                    }
                }
            } else {
                out.writeInt(-1);
                StreamUtil.writeString(out, cell.isEmpty() ? null : cell.getText());
            }
        }
    }

    /**
     * Reads the fields written by writeData; a field of a key of the module is made at once, any
     * other takes its value when it is made.
     */
    protected void readData(DataInputStream in) throws IOException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            int rows = in.readInt();
            int columns = rows < 0 ? 1 : in.readInt();
            String[][] values = new String[rows < 0 ? 1 : rows][columns];
            for (String[] row : values) {
                for (int col = 0; col < columns; col++) {
                    row[col] = StreamUtil.readString(in);
                }
            }
            stored.put(name, values);
            if (fields.containsKey(name)) {
                restore(name, fields.get(name));
            } else if (keyOf(name) != null) {
                field(keyOf(name));
            }
        }
    }

    private void restore(String name, EditableCell2 cell) {
        String[][] values = stored.remove(name);
        if (values == null) {
            return;
        }
        if (cell instanceof CellTable) {
            CellTable table = (CellTable) cell;
            table.setRowCount(values.length);
            for (int row = 0; row < values.length; row++) {
                for (int col = 0; col < values[row].length && col < table.getColumnSpecs().size(); col++) {
                    table.getCell(row, col).setValue(values[row][col]);
                }
            }
        } else {
            cell.setValue(values[0][0]);
        }
    }

    /** A new print layout of the module's fields; the print reads it once the section is laid out. */
    public PrintLayout createLayout(Module module) {
        printLayout = new PrintLayout(module);
        return printLayout;
    }

    /** Ends the page of that number of the layout. */
    public void printPage(PrintLayout layout, int page) {
        layout.printPage(page);
    }

    /** The layout the module made last; null before it laid out its print. */
    public PrintLayout getPrintLayout() {
        return printLayout;
    }
}
