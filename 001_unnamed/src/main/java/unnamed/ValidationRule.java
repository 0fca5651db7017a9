package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A check of a module's values with the message shown when it fails. The rule fails when one of
 * its checks fails; a check of a read-only cell (e.g. a partner field without a partner) is
 * skipped.
 */
public class ValidationRule {

    private final String message;
    private final List<Condition> checks = new ArrayList<Condition>();

    public ValidationRule() {
        this(null);
    }

    public ValidationRule(String message) {
        this.message = message;
    }

    public void addCheck(Condition check) {
        checks.add(check);
    }

    public String getMessage() {
        return message;
    }

    /** The result of the rule for the values as they stand now. */
    public Severity getSeverity() {
        return evaluate();
    }

    protected Severity evaluate() {
        for (Condition check : checks) {
            if (!check.evaluate()) {
                return Severity.ERROR;
            }
        }
        return Severity.OK;
    }
}
