/*
 * Checks how a ValidationRule decides its severity. Conditions must hold for it to apply, watched
 * fields must hold a value, and a failing check makes it an ERROR. It also checks the focus cell
 * and the line number that it reports.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class ValidationRuleTest {

    @Test
    void ruleWithFieldsAppliesOnlyWhileOneHoldsAValueAndFailsWhenAllConditionsHold() {
        EditableCell2 amount = new EditableCell2("amount");
        EditableCell2 percent = new EditableCell2("percent");
        ValidationRule rule = new ValidationRule("percent missing");
        // The rule only applies while amount holds a value, so the first validate is OK even with
        // percent empty.
        rule.addField(amount);
        rule.addCondition(percent::isEmpty);
        rule.setFocus(percent);

        assertEquals(Severity.OK, rule.validate());
        amount.setValue("1000");
        assertEquals(Severity.ERROR, rule.validate());
        assertSame(percent, rule.getCell());
        percent.setValue("50");
        assertEquals(Severity.OK, rule.validate());
        // getSeverity keeps the result of the last validate.
        assertEquals(Severity.OK, rule.getSeverity());
    }

    @Test
    void ruleFailsWhenItAppliesAndOneCheckFailsAndReportsItsRowAsLine() {
        boolean[] adult = {false};
        ValidationRule rule = new ValidationRule();
        rule.addCondition(() -> adult[0]);
        rule.addCheck(() -> true);
        rule.addCheck(() -> false);
        rule.setRow(2);

        assertEquals(Severity.OK, rule.validate());
        adult[0] = true;
        assertEquals(Severity.ERROR, rule.validate());
        assertEquals(3, rule.getLine());
        assertEquals(0, new ValidationRule().getLine());
    }
}
