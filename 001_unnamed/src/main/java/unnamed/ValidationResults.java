package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * The failing checks of a document, errors first, then warnings. validate() runs the rules of the
 * document's modules while the results are active; when the failing checks or their cells change, the attached
 * tax checker marks the form fields again and sets its status icon, and the change listeners hear
 * of it.
 */
public class ValidationResults {

    private static final Logger logger = Logger.getLogger(ValidationResults.class.getName());

    private final DocumentContext document;
    private List<ValidationEntry> errors = new ArrayList<ValidationEntry>();
    private List<ValidationEntry> warnings = new ArrayList<ValidationEntry>();
    private List<EditableCell2> cells = new ArrayList<EditableCell2>();
    private final EventListenerList listeners = new EventListenerList();
    private TaxCheckerPanel checker;
    private boolean active;

    /** The rules are read again on each validation, so that rules added later take part. */
    public ValidationResults(DocumentContext document) {
        this.document = document;
    }

    public void attach(TaxCheckerPanel checker) {
        this.checker = checker;
    }

    /** Active results validate at once and on each validate(); inactive ones keep what they hold. */
    public void setActive(boolean active) {
        this.active = active;
        validate();
    }

    public void addChangeListener(ChangeListener listener) {
        listeners.add(ChangeListener.class, listener);
    }

    /** Runs the checks; a check that throws is logged and counts as passed. */
    public void validate() {
        if (!active) {
            return;
        }
        List<ValidationEntry> newErrors = new ArrayList<ValidationEntry>();
        List<ValidationEntry> newWarnings = new ArrayList<ValidationEntry>();
        List<ValidationEntry> rules = new ArrayList<ValidationEntry>();
        for (Iterator<Module> modules = document.getModules(); modules.hasNext();) {
            rules.addAll(modules.next().getRules());
        }
        for (ValidationEntry rule : rules) {
            Severity severity;
            try {
                severity = rule.validate();
            } catch (RuntimeException ex) {
                logger.log(Level.WARNING, "Check failed to run: " + rule.getMessage(), ex);
                continue;
            }
            if (severity == Severity.ERROR) {
                newErrors.add(rule);
            } else if (severity == Severity.WARNING) {
                newWarnings.add(rule);
            }
        }
        List<EditableCell2> newCells = new ArrayList<EditableCell2>();
        for (ValidationEntry rule : rules) {
            newCells.add(rule.getSeverity() == Severity.OK ? null : rule.getCell());
        }
        if (!newErrors.equals(errors) || !newWarnings.equals(warnings) || !newCells.equals(cells)) {
            errors = newErrors;
            warnings = newWarnings;
            cells = newCells;
            if (checker != null) {
                checker.revalidateForms();
                checker.getContext().getNavigator().refresh();
                checker.updateStatusIcon();
            }
            ChangeEvent event = new ChangeEvent(this);
            for (ChangeListener listener : listeners.getListeners(ChangeListener.class)) {
                listener.stateChanged(event);
            }
        }
    }

    public int errorCount() {
        return errors.size();
    }

    public int warningCount() {
        return warnings.size();
    }

    public int totalCount() {
        return errors.size() + warnings.size();
    }

    public boolean hasErrors() {
        return !errors.isEmpty();
    }

    public boolean hasWarnings() {
        return !warnings.isEmpty();
    }

    public List<ValidationEntry> errorsList() {
        return errors;
    }

    public List<ValidationEntry> warningsList() {
        return warnings;
    }

    /** The entry at the index among all, errors first. */
    public ValidationEntry entryAt(int index) {
        return index < errors.size() ? errors.get(index) : warnings.get(index - errors.size());
    }

    public ValidationEntry errorAt(int index) {
        return errors.get(index);
    }

    public ValidationEntry warningAt(int index) {
        return warnings.get(index);
    }
}
