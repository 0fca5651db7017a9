package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A check of the document with the message shown while it fails. The rule applies while all its
 * conditions hold and, if it was given fields, one of them holds a value; it then fails as an
 * error when one of its checks fails, or, without checks, at once. Its focus cell is where the jump
 * to the faulty field goes, else its first field, else the first cell of its checks or conditions;
 * the faulty fields are its fields, its focus and the cells of its checks. A rule of a table row
 * gives the row as its line.
 */
public class ValidationRule implements ValidationEntry {

    private String message;
    private final List<Condition> conditions = new ArrayList<Condition>();
    private final List<Condition> checks = new ArrayList<Condition>();
    private final List<EditableCell2> fields = new ArrayList<EditableCell2>();
    private EditableCell2 focus;
    private int row = -1;
    private Severity severity = Severity.OK;

    public ValidationRule() {
        this(null);
    }

    public ValidationRule(String message) {
        this.message = message;
    }

    public void addCondition(Condition condition) {
        conditions.add(condition);
    }

    public void addCheck(Condition check) {
        checks.add(check);
    }

    public void addField(EditableCell2 field) {
        fields.add(field);
    }

    public void setFocus(EditableCell2 focus) {
        this.focus = focus;
    }

    public void setMessage(ValidationMessage message) {
        this.message = message.getText();
    }

    /** The rule checks the row the locator finds. */
    public void setLocator(RowLocator locator) {
        setRow(locator.getRow());
    }

    /** The 0-based row of the table the rule checks. */
    public void setRow(int row) {
        this.row = row;
    }

    public Severity validate() {
        severity = evaluate();
        return severity;
    }

    protected Severity evaluate() {
        boolean applies = fields.isEmpty();
        for (EditableCell2 field : fields) {
            applies |= !field.isEmpty();
        }
        for (Condition condition : conditions) {
            applies &= condition.evaluate();
        }
        boolean passes = !checks.isEmpty();
        for (Condition check : checks) {
            passes &= check.evaluate();
        }
        return applies && !passes ? Severity.ERROR : Severity.OK;
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getMessage() {
        return message;
    }

    /** The ids of the cells the rule concerns. */
    public String getDetails() {
        StringBuilder details = new StringBuilder();
        for (EditableCell2 cell : getReferences()) {
            details.append(details.length() == 0 ? "" : ", ").append(cell.getId());
        }
        return details.toString();
    }

    public EditableCell2 getCell() {
        List<EditableCell2> cells = getReferences();
        cells.addAll(cellsOf(conditions));
        return cells.isEmpty() ? null : cells.get(focus == null ? 0 : cells.indexOf(focus));
    }

    public int getLine() {
        return row + 1;
    }

    public int getColumn() {
        return -1;
    }

    public List<EditableCell2> getReferences() {
        List<EditableCell2> references = new ArrayList<EditableCell2>(fields);
        if (focus != null && !references.contains(focus)) {
            references.add(focus);
        }
        references.addAll(cellsOf(checks));
        return references;
    }

    private static List<EditableCell2> cellsOf(List<Condition> conditions) {
        List<EditableCell2> cells = new ArrayList<EditableCell2>();
        for (Condition condition : conditions) {
            cells.addAll(Arrays.asList(condition.getFields()));
        }
        return cells;
    }
}
