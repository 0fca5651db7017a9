/*
 * Exercises the tax declaration model without the main window: one application instance is built
 * on the event thread before all tests and closed after them, and each test makes a fresh sample
 * declaration from it. Tests set cells and check the cells derived from them, the rules that fail,
 * visibility and required states, the attachment and barcode texts, the import of an XML
 * liabilities file, and a round trip through a binary stream. Changes that open a modal warning go
 * through warningOf, which runs them on the event thread and closes the dialog from this thread.
 * The two securities tests point the system property at an empty temporary folder and load the
 * declaration into the main module before working with annex 1.
 */
package com.beltavia.module.NE.tax.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.utc.domain.ModuleType;
import com.beltavia.utc.domain.UtdTaxDeclaration;
import com.beltavia.utc.domain.liability.LiabilitiesType;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.BooleanCell;
import unnamed.CellTable;
import unnamed.ControlSpec;
import unnamed.Document2;
import unnamed.Element2;
import unnamed.DocumentContext;
import unnamed.DummyDataFactory;
import unnamed.EditableCell2;
import unnamed.KurslisteView;
import unnamed.LinkControl;
import unnamed.ModulePageDialog;
import unnamed.NumberField;
import unnamed.Portfolio;
import unnamed.ReportContext;
import unnamed.SampleFiller;
import unnamed.Severity;
import unnamed.ValidationRule;

class TaxDataTest {

    /**
     * Shared by all tests: every sample is built with it, and it is closed only after the last
     * test.
     */
    private static AppInstance instance;

    @BeforeAll
    static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> instance = new AppInstance(null));
    }

    @AfterAll
    static void stop() throws Exception {
        SwingUtilities.invokeAndWait(() -> instance.getMainFrame().closeWindow());
    }

    /**
     * A new sample for each call, so no test sees values set by another.
     */
    private static TaxData sample() {
        return (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), instance);
    }

    private static CellTable children(TaxData data) {
        return data.getDeclarationPage().field(FieldKeys.CHILD_LIST);
    }

    /**
     * Fills the last row if it is empty and adds a row otherwise: the first child takes row 0, the
     * second appends row 1. Month 4 counts from zero, so the birth date is the first of May.
     */
    private static void addChild(TaxData data, String name, int year) {
        CellTable list = children(data);
        // Reusing an empty last row keeps a blank row from sitting before the children.
        if (!list.isRowEmpty(list.getRowCount() - 1)) {
            list.addRow();
        }
        int row = list.getRowCount() - 1;
        list.getCell(row, FieldKeys.CHILD_LIST_NAME).setValue(name);
        list.getCell(row, FieldKeys.CHILD_LIST_BIRTH_DATE).setValue(new GregorianCalendar(year, 4, 1).getTime());
    }

    /** Makes the change on the event thread and gives the text of the warning it showed, or null. */
    private static String warningOf(Runnable change) throws Exception {
        // Counted down once the change has finished on the event thread.
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        // Queued, not waited for, since a modal warning would keep the change from finishing until
        // this thread closes it.
        SwingUtilities.invokeLater(() -> {
            change.run();
            done.countDown();
        });
        // Polls 100 times, 20 ms apart, about two seconds; the first visible JDialog found is
        // taken as the warning.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isVisible()) {
                    String text = textOf(((JDialog) window).getContentPane());
                    // The text is read here on this thread, then the dialog is disposed on the
                    // event thread.
                    SwingUtilities.invokeAndWait(window::dispose);
                    // the change goes on once its modal warning is closed
                    done.await(5, java.util.concurrent.TimeUnit.SECONDS);
                    return text;
                }
            }
            Thread.sleep(20);
        }
        // With no warning in time, null is returned without waiting for the change to finish.
        return null;
    }

    /** The longest text of the dialog's labels and text areas: its message. */
    private static String textOf(Container root) {
        // Starts empty, so a dialog with no text gives "".
        String text = "";
        for (Component child : root.getComponents()) {
            // JLabel and JTextArea are containers too, so they are tested first and give their own
            // text instead of being searched.
            String own = child instanceof JLabel ? ((JLabel) child).getText()
                    : child instanceof JTextArea ? ((JTextArea) child).getText()
                    : child instanceof Container ? textOf((Container) child) : null;
            // Only a strictly longer text replaces the current one, so of two equally long texts
            // the first stays.
            text = own != null && own.length() > text.length() ? own : text;
        }
        return text;
    }

    @Test
    void theSampleDeclarationHoldsTheMastersValuesOnItsPages() {
        TaxData data = sample();
        // The sample holds one personal-data module, named PD, and exactly one module with code 2.
        assertEquals("PD", data.findPersonalData().getName());
        assertEquals(1, countModules(data, (byte) 2));
        DeclarationPage page = data.getDeclarationPage();
        assertEquals("Test TelefonG", page.field(FieldKeys.PHONE).getText());
        assertEquals("VJ Muster Peter und Beispiel Helen", page.field(FieldKeys.ADDRESS_LINE_2).getText());
        assertEquals("Heimatstrasse 54", page.field(FieldKeys.ADDRESS_LINE_3).getText());
        // The tax number typed on the page reaches the personal data and its copy field on the
        // page.
        page.field(FieldKeys.TAX_NUMBER).setValue("123.456");
        assertEquals("123.456", data.findPersonalData().getTaxNumber().getText());
        assertEquals("123.456", page.field(FieldKeys.TAX_NUMBER_COPY).getText());
        // Status "2" ticks box A021; ticking A023 sets the status to "4" and clears A021, so the
        // boxes follow the one status value.
        data.findPersonalData().getFirstPerson().getStatus().setValue("2");
        assertTrue(page.field(FieldKeys.PAGE1_A021).getBooleanValue());
        page.field(FieldKeys.PAGE1_A023).setValue(true);
        assertEquals("4", data.findPersonalData().getFirstPerson().getStatus().getText());
        assertFalse(page.field(FieldKeys.PAGE1_A021).getBooleanValue());
    }

    /**
     * Walks the document's module iterator and counts the modules with that code.
     */
    private static int countModules(DocumentContext data, byte code) {
        int count = 0;
        for (java.util.Iterator<unnamed.Module> it = data.getModules(); it.hasNext();) {
            count += it.next().getCode() == code ? 1 : 0;
        }
        return count;
    }

    @Test
    void aChildOfTheListFillsTheChildTableAndItsAgeColumn() {
        TaxData data = sample();
        // Children born in 2005 and 1993 fill two rows of the list and, from it, two rows of the
        // child table.
        addChild(data, "Muster Anna", 2005);
        addChild(data, "Muster Paul", 1993);
        CellTable table = data.getDeclarationPage().field(FieldKeys.CHILD_TABLE);
        assertEquals(2, table.getRowCount());
        assertEquals("Muster Anna", table.getCell(0, FieldKeys.CHILD_NAME).getText());
        // Column 13 is set for the first child and cleared for the second.
        assertEquals(Boolean.TRUE, table.getCell(0, FieldKeys.CHILD_COLUMN_13).getValue());
        assertEquals(Boolean.FALSE, table.getCell(1, FieldKeys.CHILD_COLUMN_13).getValue());
        // defaults of the columns 5 to 8 once name and birth date are there
        assertEquals(Boolean.FALSE, table.getCell(0, FieldKeys.CHILD_COLUMN_5).getValue());
        assertEquals(Integer.valueOf(1), table.getCell(0, FieldKeys.CHILD_COLUMN_8).getValue());
        // Only one of the two children counts towards A006, while both count in the dependant
        // total.
        assertEquals(1.0, data.getDeclarationPage().field(FieldKeys.PAGE3_A006).getDoubleValue());
        assertEquals(2.0, data.getDeclarationPage().field(FieldKeys.DEPENDENT_TOTAL).getDoubleValue());
    }

    @Test
    void page3SumsTheSalariesApartFromTheSecuritiesAndCountsTheDependants() {
        TaxData data = sample();
        DeclarationPage page = data.getDeclarationPage();
        // Owner total 80000 + 5000 = 85000, partner total 50000, main total 85000 + 50000 =
        // 135000; the 12000 of securities goes only to the annex total.
        page.field(DeclarationField.MAIN_SALARY_TAXPAYER).setValue(80000.0);
        page.field(DeclarationField.SIDE_SALARY_TAXPAYER).setValue(5000.0);
        page.field(DeclarationField.MAIN_SALARY_PARTNER).setValue(50000.0);
        data.getSecuritiesAnnex().field(SecuritiesField.SECURITIES).getCell(0, SecuritiesField.SECURITIES_TAX_VALUE).setValue(12000.0);
        addChild(data, "Muster Anna", 2005);
        assertEquals(12000.0, page.field(FieldKeys.ANNEX_TOTAL).getValue());
        assertEquals(85000.0, page.field(FieldKeys.OWNER_TOTAL).getValue());
        assertEquals(50000.0, page.field(FieldKeys.PARTNER_TOTAL).getValue());
        assertEquals(135000.0, page.field(FieldKeys.MAIN_TOTAL).getValue());
        // a count shows as one, and a worked-out figure takes no typing
        NumberField shown = new NumberField("DEPENDENT_TOTAL", (byte) 2);
        shown.bind(page.field(FieldKeys.DEPENDENT_TOTAL));
        assertEquals("1", shown.getText());
        assertFalse(shown.isEditable());

        // Without a partner the partner total becomes null, and the main total keeps only the
        // owner's 85000.
        data.findPersonalData().getHasPartner().setValue(false);
        assertNull(page.field(FieldKeys.PARTNER_TOTAL).getValue());
        assertEquals(85000.0, page.field(FieldKeys.MAIN_TOTAL).getValue());
    }

    @Test
    void anAdultChildWithoutSchoolIsReportedAndAFutureBirthDateIsRefused() throws Exception {
        TaxData data = sample();
        addChild(data, "Muster Paul", 1990);
        // the relation is required once a child is named, so the assistant asks before its step is left
        assertTrue(children(data).getCell(0, FieldKeys.CHILD_LIST_RELATION).isRequired());
        ValidationRule rule = failing(data, "Ecole");
        assertEquals(1, rule.getLine());
        // Naming a school makes that rule pass.
        children(data).getCell(0, FieldKeys.CHILD_LIST_SCHOOL).setValue("EPFL");
        assertNull(failing(data, "Ecole"));

        // A birth date in 2015 is refused: the warning is the page's too-young text and the date
        // cell is cleared.
        String warning = warningOf(() -> children(data).getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE)
                .setValue(new GregorianCalendar(2015, 0, 1).getTime()));
        assertEquals(data.getDeclarationPage().getText("ChildAgeTooYoung"), warning);
        assertTrue(children(data).getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE).isEmpty());

        // A birth date in 2000 for an adult child is refused with a warning naming 1995, and the
        // cell is cleared.
        warning = warningOf(() -> data.getDeclarationPage().field(FieldKeys.ADULT_CHILD_BIRTH_DATE_1)
                .setValue(new GregorianCalendar(2000, 0, 1).getTime()));
        assertTrue(warning.contains("1995"));
        assertTrue(data.getDeclarationPage().field(FieldKeys.ADULT_CHILD_BIRTH_DATE_1).isEmpty());
    }

    /**
     * Gives the first rule that validates as ERROR with the text in its message, or null; warnings
     * do not count.
     */
    private static ValidationRule failing(TaxData data, String text) {
        for (ValidationRule rule : data.getDeclarationPage().getRules()) {
            if (rule.validate() == Severity.ERROR && rule.getMessage().contains(text)) {
                return rule;
            }
        }
        return null;
    }

    @Test
    void thePartnersChoiceBoxShowsOnlyWithAPartner() {
        TaxData data = sample();
        BooleanCell spouse = data.getDeclarationPage().field(FieldKeys.SPOUSE_CHOICE);
        BooleanCell taxpayer = data.getDeclarationPage().field(FieldKeys.TAXPAYER_CHOICE);
        // the page's boxes, bound as the page binds them, follow their cells
        LinkControl spouseBox = new LinkControl(null, new Element2("GH.SPOUSE_CHOICE"));
        // Attached the same way the page attaches them, so the boxes' editors follow the cells'
        // states.
        spouseBox.attachValue(spouse);
        LinkControl taxpayerBox = new LinkControl(null, new Element2("GH.TAXPAYER_CHOICE"));
        taxpayerBox.attachValue(taxpayer);
        // With a partner the spouse box shows and the taxpayer box is disabled.
        assertTrue(spouse.isVisible());
        assertTrue(spouseBox.getEditor().isVisible());
        assertFalse(taxpayerBox.getEditor().isEnabled());
        // Without a partner the spouse box hides, the taxpayer box is enabled and required, and
        // the partner's main salary is read-only.
        data.findPersonalData().getHasPartner().setValue(false);
        assertFalse(spouse.isVisible());
        assertFalse(spouseBox.getEditor().isVisible());
        assertTrue(taxpayerBox.getEditor().isEnabled());
        assertTrue(taxpayer.isRequired());
        assertTrue(data.getDeclarationPage().field(DeclarationField.MAIN_SALARY_PARTNER).isReadOnly());
        // Setting the partner back shows the spouse box again.
        data.findPersonalData().getHasPartner().setValue(true);
        assertTrue(spouseBox.getEditor().isVisible());
    }

    @Test
    void theTaxpayersBoxIsNoLongerRequiredOnceAPartnerIsThere() {
        TaxData data = sample();
        BooleanCell taxpayer = data.getDeclarationPage().field(FieldKeys.TAXPAYER_CHOICE);
        // The taxpayer box is required without a partner and no longer once a partner is set.
        data.findPersonalData().getHasPartner().setValue(false);
        assertTrue(taxpayer.isRequired());
        data.findPersonalData().getHasPartner().setValue(true);
        assertFalse(taxpayer.isRequired());
    }

    @Test
    void page4AsksForTheChoiceOnlyWhereItOffersABox() {
        TaxData data = sample();
        DeclarationPage page = data.getDeclarationPage();
        String choice = "La case à cocher 'contribuable ou épouse'";
        // An amount on point 2 of page 4 is what brings the choice rule into play.
        page.field(FieldKeys.PAGE4_POINT2_FIRST).setValue(1000d);
        // with a partner both boxes are disabled: no choice is asked for
        assertNull(failing(data, choice));
        data.findPersonalData().getHasPartner().setValue(false);
        // Without a partner the rule fails until the taxpayer box is ticked.
        assertTrue(failing(data, choice) != null);
        page.field(FieldKeys.TAXPAYER_CHOICE).setBooleanValue(true);
        assertNull(failing(data, choice));
    }

    @Test
    void theRubricAndVehicleRulesAskForTheirMissingColumn() {
        TaxData data = sample();
        DeclarationPage page = data.getDeclarationPage();
        // An amount in rubric 2.2 fails its rule until the percentage column is filled.
        page.field(FieldKeys.RUBRIC_2_2_TAXPAYER).setValue(1000d);
        assertTrue(failing(data, "Rubrique 2.2: la colonne pourcentage pour le contribuable") != null);
        page.field(FieldKeys.RUBRIC_2_2_TAXPAYER_PERCENT).setValue(50d);
        assertNull(failing(data, "Rubrique 2.2: la colonne pourcentage pour le contribuable"));

        // A vehicle row with text in column 1 fails the point 5.3 rule until a leasing amount is
        // set.
        CellTable vehicles = page.field(FieldKeys.VEHICLE_TABLE);
        vehicles.getCell(0, FieldKeys.VEHICLE_COLUMN_1).setValue("Auto");
        assertTrue(failing(data, "Point 5.3") != null);
        vehicles.getCell(0, FieldKeys.VEHICLE_LEASING).setValue(300d);
        assertNull(failing(data, "Point 5.3"));
    }

    @Test
    void theLiabilitiesOfAnETaxFileFillTheExpenseTable() throws Exception {
        // Builds a declaration with one private and one business liability and writes it to a
        // temporary XML file with JAXB.
        UtdTaxDeclaration declaration = new UtdTaxDeclaration(2013, ModuleType.SH);
        LiabilitiesType bank = debt("Bank A", 1000, "Private");
        bank.getCreditorAddress().setFullAddress("Rue 1");
        declaration.getContent().getListOfLiabilities().getPrivateLiabilities().add(bank);
        declaration.getContent().getListOfLiabilities().getBusinessLiabilities().add(debt("Firma B", 300, "Business"));
        File file = Files.createTempFile("etax", ".xml").toFile();
        JAXBContext.newInstance(UtdTaxDeclaration.class).createMarshaller().marshal(declaration, file);
        TaxData data = sample();

        // Loading the file fills the expense annex's liabilities table of the sample.
        data.loadDeclaration(file.getAbsolutePath());

        // Each liability takes a row in order: creditor in column 0, address in column 1, amount
        // in column 2.
        CellTable debts = data.getExpenseAnnex().getField(ExpenseField.LIABILITIES);
        assertEquals("Bank A", debts.getCell(0, 0).getText());
        assertEquals("Rue 1", debts.getCell(0, 1).getText());
        assertEquals(1000.0, debts.getCell(0, 2).getDoubleValue());
        assertEquals("Firma B", debts.getCell(1, 0).getText());
        // Column 4 is ticked for the business liability in row 1.
        assertTrue(((BooleanCell) debts.getCell(1, 4)).getBooleanValue());
        file.delete();
    }

    /**
     * Builds one liability with creditor, amount, category and type; the address is set only where
     * a test needs it.
     */
    private static LiabilitiesType debt(String creditor, double amount, String category) {
        LiabilitiesType debt = new LiabilitiesType();
        debt.getCreditorName().setFullName(creditor);
        debt.setLiabilityAmount(amount);
        debt.setLiabilityCategory(category);
        debt.setLiabiltyType("Other");
        return debt;
    }

    @Test
    void theBarcodeAndTheAttachmentsFollowTheModules() {
        TaxData data = sample();
        // The sample alone calls for no attachment, so the text is empty.
        assertEquals("", data.buildAttachmentText());
        data.getDeclarationPage().field(DeclarationField.MAIN_SALARY_TAXPAYER).setValue(80000d);
        CellTable buildings = data.getPrivateRealEstateAnnex().getEntries();
        buildings.getCell(0, RealEstateAnnex.MAINTENANCE_COSTS).setValue(6000d);

        // Entries start with a bullet and are separated by a blank line in CRLF form; the salary
        // certificate comes first and the maintenance invoice for costs over CHF 5'000 last.
        String attachments = data.buildAttachmentText();
        assertTrue(attachments.startsWith("\u2022 Certificat(s) de salaire"));
        assertTrue(attachments.endsWith("\r\n\r\n\u2022 Facture pour les frais d'entretien d'immeuble(s) sup\u00e9rieures \u00e0 CHF 5'000.-"));

        // The barcode text starts with a header line, then has one line per module with values: GH
        // ends with the 80000 salary, A5N carries the 6000 maintenance costs, and there is no BA
        // line.
        String barcode = data.buildBarcodeText();
        assertTrue(barcode.startsWith("NE;2013;1\nPD:"));
        assertTrue(barcode.contains("\nGH:;") && barcode.contains(";80000\nA5N:;;;;,,6000\n"));
        assertFalse(barcode.contains("BA:"));
    }

    @Test
    void aDeclarationTooLargeForOneBarcodeSymbolPrintsNoBarcodeOfEarlierValues() {
        TaxData data = sample();
        // The sample's barcode cell holds encoded bytes.
        EditableCell2 barcode = (EditableCell2) data.getBarcodeModule().findBinding("BC.BARCODE");
        assertTrue(barcode.getValue() instanceof byte[]);
        CellTable debts = data.getExpenseAnnex().getField(ExpenseField.LIABILITIES);
        // 200 filled liability rows make the declaration too large for one barcode symbol.
        debts.setRowCount(200);
        for (int row = 0; row < 200; row++) {
            debts.getCell(row, 0).setValue("Creditor " + row);
            debts.getCell(row, 1).setValue("Loan " + row);
            debts.getCell(row, 2).setValue(1000d + row);
        }
        // The lookup is made again, its result unused, before checking that the same cell now
        // holds no value rather than the earlier bytes.
        data.getBarcodeModule().findBinding("BC.BARCODE");
        assertFalse(barcode.hasValue());
    }

    @Test
    void thePagesOfAnnexes5And6BindTheirTablesWhoseValuesAreKeptAndCallForTheirAttachments() throws Exception {
        TaxData data = sample();
        // Takes the forms at indexes 4 to 6 of the loaded list and walks every element of every
        // page.
        for (Document2 document : Document2.loadForms("NE").subList(4, 7)) {
            for (int p = 0; p < document.getPageCount(); p++) {
                for (int i = 0; i < document.getPage(p).getElementCount(); i++) {
                    Element2 element = document.getPage(p).getElement(i);
                    // Each table control is bound to a table, and the id of its last column must
                    // map to a value index above 0.
                    if (element instanceof ControlSpec) {
                        CellTable table = (CellTable) data.findBinding(element.getId(), -1);
                        Element2 last = ((ControlSpec) element).getChild(((ControlSpec) element).getChildCount() - 1);
                        assertTrue(table.indexOfValue(table.getValueId(last.getId())) > 0, last.getId());
                    }
                }
            }
        }
        ((CellTable) data.findBinding("A5N.BUILDINGS", -1)).getCell(0, 0).setValue("Maison");
        ((CellTable) data.findBinding("A51CN.BUILDINGS", -1)).getCell(0, 2).setValue(6200d);
        ((CellTable) data.findBinding("BU.ASSETS", -1)).getCell(0, 1).setValue(1500d);
        // Values in the building, cost and assets tables then go through a binary write and read
        // into a new declaration.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        data.writeTo(new DataOutputStream(bytes));
        TaxData copy = new TaxData(instance);
        copy.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        assertEquals("Maison", copy.getPrivateRealEstateAnnex().getEntries().getCell(0, 0).getText());
        assertEquals(1500d, copy.getBusinessAnnex().getAssets().getCell(0, 1).getDoubleValue());
        // The copy still gives the A51CN barcode line with 6200 and calls for both the CHF 5'000
        // invoice and the balance sheet.
        assertTrue(copy.buildBarcodeText().contains("\nA51CN:;;;;,,6200\n"));
        assertTrue(copy.buildAttachmentText().contains("CHF 5'000") && copy.buildAttachmentText().contains("Bilan"));
    }

    @Test
    void aStoredDeclarationComesBackWithItsPagesAndTables() throws Exception {
        TaxData data = sample();
        data.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("Bemerkung");
        addChild(data, "Muster Anna", 2005);
        // a field of page 2 that only the page asks for is made when the page binds it, and
        // the page shown again binds the same field
        ((EditableCell2) data.findBinding("GH.CONSUMER_CREDIT_INTEREST", -1)).setValue(450d);
        // The second lookup finds the field made by the first and its value.
        assertEquals(450d, ((EditableCell2) data.findBinding("GH.CONSUMER_CREDIT_INTEREST", -1)).getValue());
        // The note, a child and the page 2 field are written to a byte stream and read into a new
        // declaration.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        data.writeTo(new DataOutputStream(bytes));

        // Read back, the note appears on the page and in the personal data, the child in both list
        // and table, and the sample's first name and the page 2 field keep their values.
        TaxData copy = new TaxData(instance);
        copy.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        assertEquals("Bemerkung", copy.getDeclarationPage().field(FieldKeys.FIRST_NOTE).getText());
        assertEquals("Bemerkung", copy.findPersonalData().getFirstNote().getText());
        assertEquals("Muster Anna", children(copy).getCell(0, FieldKeys.CHILD_LIST_NAME).getText());
        assertEquals("Muster Anna", copy.getDeclarationPage().field(FieldKeys.CHILD_TABLE).getCell(0, FieldKeys.CHILD_NAME).getText());
        assertEquals("Peter", copy.findPersonalData().getPersonSt().getFirstName().getText());
        assertEquals(450d, ((EditableCell2) copy.findBinding("GH.CONSUMER_CREDIT_INTEREST", -1)).getValue());
    }

    @Test
    void theSecuritiesOfAnnex1AreValuedFromTheKurslisteIntoTheTotalOfPage3(@TempDir Path folder) throws Exception {
        // Points the data folder at an empty temporary folder before anything is loaded.
        System.setProperty("tax2013.data", folder.toString());
        TaxData data = sample();
        // The declaration is loaded into the main module on the event thread before its securities
        // are priced.
        SwingUtilities.invokeAndWait(() -> instance.getMainModule().loadDocument(data));
        CellTable securities = data.getSecuritiesAnnex().field(SecuritiesField.SECURITIES);
        // Table 15 is the securities table, and the manager handles it.
        assertTrue(securities == data.getTable(15, -1) && data.getManager().supports(securities));
        // a share, a bond and a structured product typed into the rows, as the page takes them
        securities.getCell(0, SecuritiesField.SECURITIES_VALOR).setValue("9990001");
        securities.getCell(0, SecuritiesField.SECURITIES_QUANTITY).setValue(100.0);
        securities.addRow();
        securities.getCell(1, SecuritiesField.SECURITIES_VALOR).setValue("9990002");
        securities.getCell(1, SecuritiesField.SECURITIES_QUANTITY).setValue(10000.0);
        // 200 x 18.40 is 3679.9999999999995 in double and is rounded down from 3680; 3 x 18.40 is 55.20
        for (int row = 2; row < 4; row++) {
            securities.addRow();
            securities.getCell(row, SecuritiesField.SECURITIES_VALOR).setValue("9990007");
            securities.getCell(row, SecuritiesField.SECURITIES_QUANTITY).setValue(row == 2 ? 200.0 : 3.0);
        }

        // Recalculating fills description, unit value and tax value of every row from the entered
        // numbers.
        data.recalculateAll();

        assertEquals("Muster Industrie AG (Beispiel), Z\u00fcrich",
                securities.getCell(0, SecuritiesField.SECURITIES_DESCRIPTION).getText());
        // The share: 100 × 56.5 = 5650.
        assertEquals(56.5, securities.getCell(0, SecuritiesField.SECURITIES_UNIT_VALUE).getValue());
        assertEquals(5650.0, securities.getCell(0, SecuritiesField.SECURITIES_TAX_VALUE).getValue());
        // The bond's unit value is per 100 of nominal: 10000 × 104.2 / 100 = 10420.
        assertEquals(104.2, securities.getCell(1, SecuritiesField.SECURITIES_UNIT_VALUE).getValue());
        assertEquals(10420.0, securities.getCell(1, SecuritiesField.SECURITIES_TAX_VALUE).getValue());
        assertEquals(3680.0, securities.getCell(2, SecuritiesField.SECURITIES_TAX_VALUE).getValue());
        // 3 × 18.40 = 55.20 becomes 55.
        assertEquals(55.0, securities.getCell(3, SecuritiesField.SECURITIES_TAX_VALUE).getValue());
        // The total adds the four rows: 5650 + 10420 + 3680 + 55 = 19805, and page 3 takes the
        // same figure.
        assertEquals(19805.0, data.getSecuritiesAnnex().field(SecuritiesField.SECURITIES_TOTAL).getValue());
        assertEquals(19805.0, data.getDeclarationPage().field(FieldKeys.ANNEX_TOTAL).getValue());
    }

    @Test
    void theCostsButtonSplitsTheFlatCostsOfAnnex1ByTaxValueAndApplyWritesThemIntoTheRows(@TempDir Path folder) throws Exception {
        // Points the data folder at an empty temporary folder, as in the valuation test.
        System.setProperty("tax2013.data", folder.toString());
        TaxData data = sample();
        SwingUtilities.invokeAndWait(() -> instance.getMainModule().loadDocument(data));
        CellTable securities = data.getSecuritiesAnnex().field(SecuritiesField.SECURITIES);
        // a share and a bond, valued 5650 and 5210
        for (int row = 0; row < 2; row++) {
            // One portfolio for each of the first two valor numbers, holding 100 and 5000.
            Portfolio portfolio = new Portfolio();
            portfolio.setMainNumber(9990001 + row);
            portfolio.getPosition(0).setAmount(row == 0 ? 100.0 : 5000.0);
            data.getManager().setBestandForMode(portfolio, ReportContext.WV, row == 0 ? Integer.valueOf(0) : null);
        }
        data.recalculateAll();
        SwingUtilities.invokeAndWait(() -> instance.getMainModule().selectTable(securities));
        // The costs button of a new list view is clicked in a queued task, since it opens a dialog
        // this thread must find.
        AbstractButton costsButton = button(new KurslisteView(instance).getView(), "Verwaltungskosten");
        SwingUtilities.invokeLater(costsButton::doClick);
        ModulePageDialog dialog = null;
        // Polls 250 times, 20 ms apart, about five seconds; the sleep runs in the loop's update
        // step, and the last showing dialog found is kept.
        for (int i = 0; i < 250 && dialog == null; i++, Thread.sleep(20)) {
            for (Window window : Window.getWindows()) {
                dialog = window instanceof ModulePageDialog && window.isShowing() ? (ModulePageDialog) window : dialog;
            }
        }
        // The costs table is the view of the scroll pane that is the dialog's first component.
        JTable costs = (JTable) ((JScrollPane) dialog.getContentPane().getComponent(0)).getViewport().getView();
        // new rows take the flat costs: 3 per mille of 10860 = 32.6, shared 5650 to 5210
        assertEquals("17", costs.getValueAt(0, 2));
        assertEquals("15.6", costs.getValueAt(1, 2));
        ModulePageDialog page = dialog;
        assertTrue(costs.isCellEditable(1, 1) && costs.isCellEditable(1, 3) && costs.isCellEditable(0, 4));
        SwingUtilities.invokeAndWait(() -> {
            // Row 1 has its box in column 1 cleared and 25 in column 3; row 0 gets 12 in column 4;
            // then the apply button is pressed.
            costs.setValueAt(Boolean.FALSE, 1, 1);
            costs.setValueAt("25", 1, 3);
            costs.setValueAt("12", 0, 4);
            button(page, "\u00dcbernehmen").doClick();
        });
        // After applying, row 1 shows no flat costs, its 25 goes to admin costs, its no-flat-costs
        // cell is set, and row 0's 12 goes to interest on savings.
        assertEquals("", costs.getValueAt(1, 2));
        assertEquals(25.0, securities.getCell(1, SecuritiesField.SECURITIES_ADMIN_COSTS).getValue());
        assertTrue(((BooleanCell) securities.getCell(1, SecuritiesField.SECURITIES_NO_FLAT_COSTS)).getBooleanValue());
        assertFalse(((BooleanCell) securities.getCell(0, SecuritiesField.SECURITIES_NO_FLAT_COSTS)).getBooleanValue());
        assertEquals(12.0, securities.getCell(0, SecuritiesField.SECURITIES_INTEREST_ON_SAVINGS).getValue());
        SwingUtilities.invokeAndWait(() -> {
            // An edit followed by cancel writes nothing: the dialog closes and row 1 keeps 25.
            costs.setValueAt("99", 1, 3);
            button(page, "Abbrechen").doClick();
        });
        assertFalse(dialog.isShowing());
        assertEquals(25.0, securities.getCell(1, SecuritiesField.SECURITIES_ADMIN_COSTS).getValue());
    }

    private static AbstractButton button(Container root, String text) {
        // Depth-first search that gives the first button with that text in component order, or
        // null; a button whose text differs is still searched inside.
        for (Component child : root.getComponents()) {
            AbstractButton found = child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())
                    ? (AbstractButton) child : child instanceof Container ? button((Container) child, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
