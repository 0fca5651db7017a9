package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.InstanceContext;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;

import javax.swing.Action;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The tax checker on a declaration with the forms of NE: the taxpayer's name is required, his main salary wanted. */
class TaxCheckerTest {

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
                    return super.evaluate() == Severity.ERROR ? Severity.WARNING : Severity.OK;
                }
            };
            salary.addCheck(new EmptyFieldCheck(cell("GH.MAIN_SALARY_TAXPAYER"), false));
            getModule("GH").addRule(salary);
        }

        EditableCell2 cell(String id) {
            return (EditableCell2) findBinding(id, -1);
        }
    }

    private AppInstance instance;
    private CheckedDeclaration declaration;
    private TaxCheckerPanel checker;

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
        for (int i = 0; i < 60 && !SwingTests.onEdt(condition); i++) {
            Thread.sleep(50);
        }
        assertTrue(SwingTests.onEdt(condition));
    }

    @Test
    void checkCountsTheProblemsAndClosesTheListOnceTheValuesAreRight() throws Exception {
        Action status = instance.getActionManager().getAction("taxCheckerStatus");
        Object errorIcon = SwingTests.onEdt(() -> {
            assertEquals("1 Fehler", checker.errorsToggle.getText());
            assertEquals("1 Warnung", checker.warningsToggle.getText());
            instance.getMainModule().runTaxCheck();
            return status.getValue(Action.SMALL_ICON);
        });
        waitFor(() -> checker.getComponent().isVisible() && checker.table.getFilter() == ProblemFilter.SHOW_ERRORS);
        SwingTests.onEdt(() -> {
            declaration.cell("PD.Name_ST").setValue("Muster");
            declaration.cell("GH.MAIN_SALARY_TAXPAYER").setValue("5000");
            return null;
        });
        // the background check of the tax checker takes up the new values
        waitFor(() -> checker.getResults().totalCount() == 0);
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
            assertEquals(1, checker.tableModel.getRowCount());
            checker.table.setRowSelectionInterval(0, 0);
            JLabel statusLine = SwingTests.find(instance.getStatusBarPanel(), JLabel.class).get(0);
            assertEquals("Fehlerbeschreibung - Warnung: Hauptlohn fehlt", statusLine.getText());
            checker.table.getActionMap().get("moveFocusToControl").actionPerformed(new ActionEvent(checker.table, 0, ""));
            assertEquals(3, instance.getPageNumbers().getCurrentPage());

            checker.showErrors();
            checker.table.dispatchEvent(new MouseEvent(checker.table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            assertEquals(0, instance.getPageNumbers().getCurrentPage());

            checker.showWarnings();
            checker.table.editCellAt(0, 0);
            SwingTests.find((ProblemCellEditor) checker.table.getEditorComponent(), CheckBoxItem.class).get(0).doClick();
            assertEquals(3, instance.getPageNumbers().getCurrentPage());
            assertTrue(instance.getNavigator().isActive());
            return null;
        });
    }

    @Test
    void formFieldsCarryTheSeverityOfTheirProblem() throws Exception {
        SwingTests.onEdt(() -> {
            FormRow personal = instance.getNavigator().findRow("PD.Name_ST", -1, -1);
            FormRow declarationForm = instance.getNavigator().findRow("GH.MAIN_SALARY_TAXPAYER", -1, -1);
            assertEquals(Severity.ERROR, personal.cell(personal.getFields().indexOf("PD.Name_ST")).getSeverity());
            assertEquals(Severity.WARNING, declarationForm.cell(declarationForm.getFields().indexOf("GH.MAIN_SALARY_TAXPAYER")).getSeverity());
            assertEquals(Severity.OK, personal.cell(personal.getFields().indexOf("PD.Vorname_ST")).getSeverity());
            declaration.cell("PD.Name_ST").setValue("Muster");
            checker.getResults().validate();
            assertEquals(Severity.OK, personal.cell(personal.getFields().indexOf("PD.Name_ST")).getSeverity());
            assertSame(personal, instance.getMainModule().getForm(personal.getFormId(), personal.getFormIndex()));
            return null;
        });
    }
}
