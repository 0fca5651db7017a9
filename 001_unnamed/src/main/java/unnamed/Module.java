package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
    private PrintLayout printLayout;

    public Module(DocumentContext document, byte code) {
        this.document = document;
        this.code = code;
    }

    /** A copy of the module for the same document, with no values and no rules. */
    protected Module(Module source) {
        this(source.document, source.code);
    }

    public final byte getCode() {
        return code;
    }

    /** The name that starts the ids of the module's fields ("M" and its code unless it has its own). */
    public String getName() {
        return "M" + code;
    }

    /** The value of the field id; null for none. */
    public ChangeBinding findBinding(String id) {
        return null;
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

    /** Sets up the links and checks between the module's fields, once its document holds it. */
    public void postInit() {
    }

    /** Sets the module for a read-only (true) or an editable document. */
    public void setMode(boolean readOnly) {
    }

    /** Joins the module to the rest of the document; newModule tells a new document from a loaded one. */
    public void onSave(boolean newModule) {
    }

    /** Adds the rules that check the module's values. */
    public void buildErrorChecks() {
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

    public List<ValidationRule> getRules() {
        return Collections.unmodifiableList(rules);
    }

    /** Writes the module's values; a module without stored values writes nothing. */
    protected void writeData(DataOutputStream out) throws IOException {
    }

    protected void readData(DataInputStream in) throws IOException {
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
