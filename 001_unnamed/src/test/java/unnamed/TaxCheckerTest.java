/*
 * Runs the tax checker panel against a declaration carrying two rules, and against the sample
 * declaration from DummyDataFactory. Each test gets a fresh visible main window in the setup and
 * closes it afterwards. Tests change cells on the event thread, then either call validate directly
 * or poll with waitFor until the background check catches up. They check problem counts, toggle
 * texts, the status icon, the list filter, jumps to pages and focused controls, and the severity
 * shown on form fields.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.module.NE.tax.data.FieldKeys;
import com.beltavia.module.NE.tax.data.TaxData;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.GregorianCalendar;
import java.util.concurrent.Callable;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The tax checker on a declaration with the forms of NE: the taxpayer's name is required, his main salary wanted. */
class TaxCheckerTest {

    /**
     * The name rule reports an error while PD.Name_ST is empty. The salary rule can only give
     * WARNING or OK, so a new declaration starts with exactly one error and one warning.
     */
    static class CheckedDeclaration extends DeclarationViewsTest.Declaration {
        CheckedDeclaration(InstanceContext context) {
            super(context);
        }

        @Override
        protected void initialize() {
            ValidationRule name = new ValidationRule("Name fehlt");
            name.addCheck(new EmptyFieldCheck(cell("PD.Name_ST"), false));
            getModule("PD").addRule(name);
            ValidationRule salary = new ValidationRule("Hauptlohn fehlt") {
                @Override
                protected Severity evaluate() {
                    // An ERROR from the empty-field check becomes a WARNING, and any other result
                    // becomes OK.
                    return super.evaluate() == Severity.ERROR ? Severity.WARNING : Severity.OK;
                }
            };
            salary.addCheck(new EmptyFieldCheck(cell("GH.MAIN_SALARY_TAXPAYER"), false));
            getModule("GH").addRule(salary);
        }

        EditableCell2 cell(String id) {
            // Throws ClassCastException if the binding found for the id is not an EditableCell2.
            return (EditableCell2) findBinding(id, -1);
        }
    }

    private AppInstance instance;
    private CheckedDeclaration declaration;
    private TaxCheckerPanel checker;

    /**
     * The checker is fetched only after showDocument, once the declaration is shown.
     */
    @BeforeEach
    void open() throws Exception {
        instance = SwingTests.onEdt(() -> {
            AppInstance app = new AppInstance(null);
            app.getMainFrame().setVisible(true);
            declaration = new CheckedDeclaration(app);
            declaration.createModules();
            assertTrue(app.getMainModule().loadDocument(declaration));
            app.getMainModule().showDocument();
            return app;
        });
        checker = instance.getTaxChecker();
    }

    @AfterEach
    void close() throws Exception {
        SwingTests.onEdt(() -> {
            instance.getMainFrame().closeWindow();
            return null;
        });
    }

    /** Waits up to three seconds for the condition, checked on the event thread. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Checks every 50 ms, up to 60 times, which is about three seconds. The final assertion
        // checks once more, so a late true still passes. A null result from the condition would
        // fail on unboxing.
        for (int i = 0; i < 60 && !SwingTests.onEdt(condition); i++) {
            Thread.sleep(50);
        }
        assertTrue(SwingTests.onEdt(condition));
    }

    @Test
    void checkCountsTheProblemsAndClosesTheListOnceTheValuesAreRight() throws Exception {
        Action status = instance.getActionManager().getAction("taxCheckerStatus");
        // The counts come from the validation done on opening. The status icon is saved while the
        // error is present, to compare against later.
        Object errorIcon = SwingTests.onEdt(() -> {
            assertEquals("1 Fehler", checker.errorsToggle.getText());
            assertEquals("1 Warnung", checker.warningsToggle.getText());
            instance.getMainModule().runTaxCheck();
            return status.getValue(Action.SMALL_ICON);
        });
        // Running the check shows the panel with the list filtered to errors.
        waitFor(() -> checker.getComponent().isVisible() && checker.table.getFilter() == ProblemFilter.SHOW_ERRORS);
        SwingTests.onEdt(() -> {
            declaration.cell("PD.Name_ST").setValue("Muster");
            // Filling both cells clears the error and the warning.
            declaration.cell("GH.MAIN_SALARY_TAXPAYER").setValue("5000");
            return null;
        });
        // the background check of the tax checker takes up the new values
        waitFor(() -> checker.getResults().totalCount() == 0);
        // The panel hides itself once no problem is left; this is waited for separately from the
        // count.
        waitFor(() -> !checker.getComponent().isVisible());
        SwingTests.onEdt(() -> {
            assertEquals("Keine Fehler", checker.errorsToggle.getText());
            assertFalse(checker.errorsToggle.isSelected());
            assertNotEquals(errorIcon, status.getValue(Action.SMALL_ICON));
            return null;
        });
    }

    @Test
    void listShowsTheChosenProblemsAndItsMessageAndJumpsToTheField() throws Exception {
        SwingTests.onEdt(() -> {
            checker.showWarnings();
            // The only warning is the salary rule.
            assertEquals(1, checker.tableModel.getRowCount());
            checker.table.setRowSelectionInterval(0, 0);
            JLabel statusLine = SwingTests.find(instance.getStatusBarPanel(), JLabel.class).get(0);
            // Selecting a row puts the severity and the rule's message in the first label of the
            // status bar.
            assertEquals("Fehlerbeschreibung - Warnung: Hauptlohn fehlt", statusLine.getText());
            checker.table.getActionMap().get("moveFocusToControl").actionPerformed(new ActionEvent(checker.table, 0, ""));
            // The salary field is on page 4.
            assertEquals(4, instance.getPageNumbers().getCurrentPage());

            checker.showErrors();
            // The last MouseEvent argument is the click count, so this is a double click on the
            // error row, which leads to the name field on page 0.
            checker.table.dispatchEvent(new MouseEvent(checker.table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            assertEquals(0, instance.getPageNumbers().getCurrentPage());

            checker.showWarnings();
            checker.table.editCellAt(0, 0);
            // Clicking the check box inside the row's editor also jumps to the field and makes the
            // navigator active.
            SwingTests.find((ProblemCellEditor) checker.table.getEditorComponent(), CheckBoxItem.class).get(0).doClick();
            assertEquals(4, instance.getPageNumbers().getCurrentPage());
            assertTrue(instance.getNavigator().isActive());
            return null;
        });
    }

    @Test
    void formFieldsCarryTheSeverityOfTheirProblem() throws Exception {
        SwingTests.onEdt(() -> {
            FormRow personal = instance.getNavigator().findRow("PD.Name_ST", -1, -1);
            FormRow declarationForm = instance.getNavigator().findRow("GH.MAIN_SALARY_TAXPAYER", -1, -1);
            // The form row's field ids give the index of each cell. Fields with no rule, such as
            // PD.Vorname_ST, stay OK.
            assertEquals(Severity.ERROR, personal.cell(personal.getFields().indexOf("PD.Name_ST")).getSeverity());
            assertEquals(Severity.WARNING, declarationForm.cell(declarationForm.getFields().indexOf("GH.MAIN_SALARY_TAXPAYER")).getSeverity());
            assertEquals(Severity.OK, personal.cell(personal.getFields().indexOf("PD.Vorname_ST")).getSeverity());
            declaration.cell("PD.Name_ST").setValue("Muster");
            checker.getResults().validate();
            // validate updates the field's severity at once, with no waiting.
            assertEquals(Severity.OK, personal.cell(personal.getFields().indexOf("PD.Name_ST")).getSeverity());
            // The row found through the navigator is the same object the main module gives for its
            // form id and index.
            assertSame(personal, instance.getMainModule().getForm(personal.getFormId(), personal.getFormIndex()));
            return null;
        });
    }

    /** The sample declaration of NE, open in the forms, with the results of its rules. */
    private TaxData openSample() throws Exception {
        // Replaces the loaded document with the sample one, then validates on the spot so the
        // results need no waiting.
        return SwingTests.onEdt(() -> {
            TaxData ne = (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), instance);
            instance.getMainModule().loadDocument(ne);
            instance.getMainModule().showDocument();
            checker.getResults().validate();
            return ne;
        });
    }

    @Test
    void eachErrorOfTheSampleIsOnAPageAndTheFilledSampleHasNone() throws Exception {
        TaxData ne = openSample();
        SwingTests.onEdt(() -> {
            ValidationResults results = checker.getResults();
            assertEquals(4, results.errorCount());
            for (int i = 0; i < results.errorCount(); i++) {
                EditableCell2 cell = instance.getNavigator().boundField(results.errorAt(i).getCell());
                // boundField maps each error's cell to a cell that has a row on some page.
                assertNotNull(instance.getNavigator().findRow(cell.getId(), -1, -1), cell.getId());
            }
            ((EditableCell2) ne.findBinding("PD.Adresse2", -1)).setValue("Peter und Helen Muster");
            ((EditableCell2) ne.findBinding("PD.PLZ", -1)).setValue("2022");
            ((EditableCell2) ne.findBinding("PD.Ort", -1)).setValue("Bevaix");
            results.validate();
            // Three cells clear all four errors: the commune field takes the value of the place,
            // as the next assertion shows.
            assertFalse(results.hasErrors());
            assertEquals("Bevaix", ne.getDeclarationPage().field(FieldKeys.COMMUNE).getText(), "proposed from the address");
            return null;
        });
    }

    @Test
    void theCommuneOfTheMasterDataIsFoundAndOutlinedUnderTheIdOfItsPageField() throws Exception {
        openSample();
        SwingTests.onEdt(() -> {
            ValidationResults results = checker.getResults();
            // The commune error comes last in the list.
            ValidationEntry commune = results.errorAt(results.errorCount() - 1);
            assertEquals("PD.SteuergemeindeOrt", commune.getCell().getId());
            checker.navigateTo(commune, false);
            assertEquals(3, instance.getPageNumbers().getCurrentPage());
            FormRow form = instance.getNavigator().findRow("GH.COMMUNE", -1, -1);
            // The error is reached through PD.SteuergemeindeOrt but is outlined on the page field
            // GH.COMMUNE.
            assertEquals(Severity.ERROR, form.cell(form.getFields().indexOf("GH.COMMUNE")).getSeverity());
            return null;
        });
    }

    @Test
    void theRulesOfTheNeDeclarationReachTheListThroughTheStatusCommandAndLeadToTheChild() throws Exception {
        Action status = instance.getActionManager().getAction("taxCheckerStatus");
        TaxData data = SwingTests.onEdt(() -> {
            TaxData ne = (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), instance);
            instance.getMainModule().loadDocument(ne);
            instance.getMainModule().showDocument();
            ((EditableCell2) ne.findBinding("PD.Name_ST", -1)).setValue(null);
            CellTable children = ne.getDeclarationPage().field(FieldKeys.CHILD_LIST);
            children.addRow();
            children.getCell(0, FieldKeys.CHILD_LIST_NAME).setValue("Muster Paul");
            // GregorianCalendar months start at 0, so 4 is May.
            children.getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE).setValue(new GregorianCalendar(1990, 4, 1).getTime());
            // Firing the status action is what opens the list here, rather than runTaxCheck.
            status.actionPerformed(new ActionEvent(this, 0, "taxCheckerStatus"));
            return ne;
        });
        // the background check takes up the emptied name and the child
        waitFor(() -> checker.getComponent().isVisible() && "PD.Name_ST".equals(checker.getResults().errorAt(0).getCell().getId()));
        SwingTests.onEdt(() -> {
            ValidationResults results = checker.getResults();
            ValidationEntry child = results.errorAt(results.errorCount() - 1);
            // The child's error names its row, counted from 1.
            assertTrue(child.getMessage().contains("en ligne 1"));
            checker.navigateTo(child, false);
            assertEquals(3, instance.getPageNumbers().getCurrentPage());
            data.getDeclarationPage().field(FieldKeys.CHILD_LIST).getCell(0, FieldKeys.CHILD_LIST_SCHOOL).setValue("EPFL");
            results.validate();
            // Filling the school removes the row mention from the last error.
            assertFalse(results.errorAt(results.errorCount() - 1).getMessage().contains("en ligne"));
            return null;
        });
    }

    @Test
    void theTableChecksLeadToTheFaultyCellOfItsRowAndOutlineItUntilItIsFilled() throws Exception {
        TaxData ne = openSample();
        SwingTests.onEdt(() -> {
            CellTable children = ne.getDeclarationPage().field(FieldKeys.CHILD_LIST);
            children.getCell(0, FieldKeys.CHILD_LIST_NAME).setValue("Dupont");
            children.getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE).setValue(new GregorianCalendar(2005, 4, 1).getTime());
            CellTable dependents = ne.getDeclarationPage().field(FieldKeys.DEPENDENT_TABLE);
            dependents.getCell(0, 1).setValue(new GregorianCalendar(1940, 11, 12).getTime());
            ValidationResults results = checker.getResults();
            results.validate();
            // With both tables faulty, the child error is second to last and the dependent error
            // is last.
            ValidationEntry child = results.errorAt(results.errorCount() - 2);
            EditableCell2 relation = children.getCell(0, FieldKeys.CHILD_LIST_RELATION);
            assertSame(relation, child.getCell());
            // The line is 1 while the row index is 0.
            assertEquals(1, child.getLine());
            assertEquals(children.getColumnIndex(FieldKeys.CHILD_LIST_RELATION), child.getColumn());
            assertEquals(Severity.ERROR, relation.getSeverity());
            ValidationEntry dependent = results.errorAt(results.errorCount() - 1);
            // The dependent error points at column 0 of the row, although the value was set in
            // column 1.
            assertSame(dependents.getCell(0, 0), dependent.getCell());
            checker.navigateTo(child, true);
            assertEquals(3, instance.getPageNumbers().getCurrentPage());
            return null;
        });
        // Focus moves after the page change, so it is polled. It must land inside control 2 of row
        // 0 in the table named GH.CHILD_LIST.
        waitFor(() -> {
            for (QFTable table : SwingTests.find(instance.getMainFrame(), QFTable.class)) {
                if ("GH.CHILD_LIST".equals(table.getCtrlName())) {
                    Component focused = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                    return focused != null && SwingUtilities.isDescendingFrom(focused, table.getRow(0).getControl(2));
                }
            }
            return false;
        });
        SwingTests.onEdt(() -> {
            ValidationResults results = checker.getResults();
            ne.getDeclarationPage().field(FieldKeys.CHILD_LIST).getCell(0, FieldKeys.CHILD_LIST_RELATION).setValue("fils");
            results.validate();
            assertFalse(results.errorAt(results.errorCount() - 2).getMessage().contains("enfants"));
            // Filling the relation clears both the child message and the cell's outline.
            assertEquals(Severity.OK, ne.getDeclarationPage().field(FieldKeys.CHILD_LIST).getCell(0, FieldKeys.CHILD_LIST_RELATION).getSeverity());
            return null;
        });
    }
}
