/*
 * Checks that ValidationResults collects the outcomes of the rules attached to a document's
 * modules. It checks that the results stay empty until activated and that errors are listed before
 * warnings. It also checks that listeners fire only when a validation changes the outcome.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValidationResultsTest {

    /**
     * Builds a rule whose only check is that the cell holds a value. The base ERROR is mapped to
     * the given severity and any other outcome to OK, so an empty town yields WARNING.
     */
    private static ValidationRule rule(Severity failure, EditableCell2 cell) {
        ValidationRule rule = new ValidationRule(cell.getId() + " fehlt") {
            @Override
            protected Severity evaluate() {
                return super.evaluate() == Severity.ERROR ? failure : Severity.OK;
            }
        };
        rule.addCheck(() -> !cell.isEmpty());
        return rule;
    }

    @Test
    void activeResultsListErrorsBeforeWarningsAndTellTheirListenersOnlyOfChanges() {
        EditableCell2 name = new EditableCell2("name");
        EditableCell2 town = new EditableCell2("town");
        DocumentContext document = new DeclarationViewsTest.Declaration(null);
        // The modules must exist before getModule can return PD and GH for the rules.
        document.createModules();
        ValidationRule warning = rule(Severity.WARNING, town);
        ValidationRule error = rule(Severity.ERROR, name);
        document.getModule("PD").addRule(warning);
        // This rule throws from evaluate. The counts of one error and one warning show it lands in
        // neither list.
        document.getModule("PD").addRule(new ValidationRule("kaputt") {
            @Override
            protected Severity evaluate() {
                throw new IllegalStateException("kaputt");
            }
        });
        document.getModule("GH").addRule(error);
        ValidationResults results = new ValidationResults(document);
        int[] changes = {0};
        results.addChangeListener(e -> changes[0]++);

        // Validating while inactive leaves totalCount at 0. setActive(true) then fills the lists
        // and fires exactly one change.
        results.validate();
        assertEquals(0, results.totalCount());
        results.setActive(true);
        assertEquals(1, changes[0]);
        assertEquals(1, results.errorCount());
        assertEquals(1, results.warningCount());
        // The GH error comes first even though the PD warning was added earlier.
        assertSame(error, results.entryAt(0));
        assertSame(warning, results.entryAt(1));
        assertSame(warning, results.warningAt(0));

        // A repeat with nothing changed fires no event. Filling name clears the error and fires
        // the second.
        results.validate();
        assertEquals(1, changes[0]);
        name.setValue("Muster");
        results.validate();
        assertEquals(2, changes[0]);
        assertFalse(results.hasErrors());
        assertTrue(results.hasWarnings());
    }
}
