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

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import unnamed.BooleanCell;
import unnamed.CellTable;
import unnamed.DocumentContext;
import unnamed.DummyDataFactory;
import unnamed.SampleFiller;
import unnamed.Severity;
import unnamed.ValidationRule;

class TaxDataTest {

    private static AppInstance instance;

    @BeforeAll
    static void start() throws Exception {
        SwingUtilities.invokeAndWait(() -> instance = new AppInstance(null));
    }

    @AfterAll
    static void stop() throws Exception {
        SwingUtilities.invokeAndWait(() -> instance.getMainFrame().closeWindow());
    }

    private static TaxData sample() {
        return (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), instance);
    }

    private static CellTable children(TaxData data) {
        return data.getDeclarationPage().field(FieldKeys.CHILD_LIST);
    }

    private static void addChild(TaxData data, String name, int year) {
        CellTable list = children(data);
        if (!list.isRowEmpty(list.getRowCount() - 1)) {
            list.addRow();
        }
        int row = list.getRowCount() - 1;
        list.getCell(row, FieldKeys.CHILD_LIST_NAME).setValue(name);
        list.getCell(row, FieldKeys.CHILD_LIST_BIRTH_DATE).setValue(new GregorianCalendar(year, 4, 1).getTime());
    }

    /** Makes the change on the event thread and gives the text of the warning it showed, or null. */
    private static String warningOf(Runnable change) throws Exception {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        SwingUtilities.invokeLater(() -> {
            change.run();
            done.countDown();
        });
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isVisible()) {
                    String text = textOf(((JDialog) window).getContentPane());
                    SwingUtilities.invokeAndWait(window::dispose);
                    // the change goes on once its modal warning is closed
                    done.await(5, java.util.concurrent.TimeUnit.SECONDS);
                    return text;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The longest text of the dialog's labels and text areas: its message. */
    private static String textOf(Container root) {
        String text = "";
        for (Component child : root.getComponents()) {
            String own = child instanceof JLabel ? ((JLabel) child).getText()
                    : child instanceof JTextArea ? ((JTextArea) child).getText()
                    : child instanceof Container ? textOf((Container) child) : null;
            text = own != null && own.length() > text.length() ? own : text;
        }
        return text;
    }

    @Test
    void theSampleDeclarationHoldsTheMastersValuesOnItsPages() {
        TaxData data = sample();
        assertEquals("PD", data.findPersonalData().getName());
        assertEquals(1, countModules(data, (byte) 2));
        DeclarationPage page = data.getDeclarationPage();
        assertEquals("Test TelefonG", page.field(FieldKeys.PHONE).getText());
        assertEquals("VJ Muster Peter und Beispiel Helen", page.field(FieldKeys.ADDRESS_LINE_2).getText());
        assertEquals("Heimatstrasse 54", page.field(FieldKeys.ADDRESS_LINE_3).getText());
        page.field(FieldKeys.TAX_NUMBER).setValue("123.456");
        assertEquals("123.456", data.findPersonalData().getTaxNumber().getText());
        assertEquals("123.456", page.field(FieldKeys.TAX_NUMBER_COPY).getText());
        data.findPersonalData().getFirstPerson().getStatus().setValue("2");
        assertTrue(page.field(FieldKeys.PAGE1_A021).getBooleanValue());
        page.field(FieldKeys.PAGE1_A023).setValue(true);
        assertEquals("4", data.findPersonalData().getFirstPerson().getStatus().getText());
        assertFalse(page.field(FieldKeys.PAGE1_A021).getBooleanValue());
    }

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
        addChild(data, "Muster Anna", 2005);
        addChild(data, "Muster Paul", 1993);
        CellTable table = data.getDeclarationPage().field(FieldKeys.CHILD_TABLE);
        assertEquals(2, table.getRowCount());
        assertEquals("Muster Anna", table.getCell(0, FieldKeys.CHILD_NAME).getText());
        assertEquals(Boolean.TRUE, table.getCell(0, FieldKeys.CHILD_COLUMN_13).getValue());
        assertEquals(Boolean.FALSE, table.getCell(1, FieldKeys.CHILD_COLUMN_13).getValue());
        // defaults of the columns 5 to 8 once name and birth date are there
        assertEquals(Boolean.FALSE, table.getCell(0, FieldKeys.CHILD_COLUMN_5).getValue());
        assertEquals(Integer.valueOf(1), table.getCell(0, FieldKeys.CHILD_COLUMN_8).getValue());
        assertEquals(1.0, data.getDeclarationPage().field(FieldKeys.PAGE3_A006).getDoubleValue());
        assertEquals(2.0, data.getDeclarationPage().field(FieldKeys.DEPENDENT_TOTAL).getDoubleValue());
    }

    @Test
    void anAdultChildWithoutSchoolIsReportedAndAFutureBirthDateIsRefused() throws Exception {
        TaxData data = sample();
        addChild(data, "Muster Paul", 1990);
        // the relation is required once a child is named, so the assistant asks before its step is left
        assertTrue(children(data).getCell(0, FieldKeys.CHILD_LIST_RELATION).isRequired());
        ValidationRule rule = failing(data, "Ecole");
        assertEquals(1, rule.getLine());
        children(data).getCell(0, FieldKeys.CHILD_LIST_SCHOOL).setValue("EPFL");
        assertNull(failing(data, "Ecole"));

        String warning = warningOf(() -> children(data).getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE)
                .setValue(new GregorianCalendar(2015, 0, 1).getTime()));
        assertEquals(data.getDeclarationPage().getText("ChildAgeTooYoung"), warning);
        assertTrue(children(data).getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE).isEmpty());

        warning = warningOf(() -> data.getDeclarationPage().field(FieldKeys.ADULT_CHILD_BIRTH_DATE_1)
                .setValue(new GregorianCalendar(2000, 0, 1).getTime()));
        assertTrue(warning.contains("1995"));
        assertTrue(data.getDeclarationPage().field(FieldKeys.ADULT_CHILD_BIRTH_DATE_1).isEmpty());
    }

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
        assertTrue(spouse.isVisible());
        data.findPersonalData().getHasPartner().setValue(false);
        assertFalse(spouse.isVisible());
        assertTrue(taxpayer.isRequired());
        assertTrue(data.getDeclarationPage().field(DeclarationField.MAIN_SALARY_PARTNER).isReadOnly());
    }

    @Test
    void theRubricAndVehicleRulesAskForTheirMissingColumn() {
        TaxData data = sample();
        DeclarationPage page = data.getDeclarationPage();
        page.field(FieldKeys.RUBRIC_2_2_TAXPAYER).setValue(1000d);
        assertTrue(failing(data, "Rubrique 2.2: la colonne pourcentage pour le contribuable") != null);
        page.field(FieldKeys.RUBRIC_2_2_TAXPAYER_PERCENT).setValue(50d);
        assertNull(failing(data, "Rubrique 2.2: la colonne pourcentage pour le contribuable"));

        CellTable vehicles = page.field(FieldKeys.VEHICLE_TABLE);
        vehicles.getCell(0, FieldKeys.VEHICLE_COLUMN_1).setValue("Auto");
        assertTrue(failing(data, "Point 5.3") != null);
        vehicles.getCell(0, FieldKeys.VEHICLE_LEASING).setValue(300d);
        assertNull(failing(data, "Point 5.3"));
    }

    @Test
    void theLiabilitiesOfAnETaxFileFillTheExpenseTable() throws Exception {
        UtdTaxDeclaration declaration = new UtdTaxDeclaration(2013, ModuleType.SH);
        declaration.getContent().getListOfLiabilities().getPrivateLiabilities().add(debt("Bank A", 1000, "Private"));
        declaration.getContent().getListOfLiabilities().getBusinessLiabilities().add(debt("Firma B", 300, "Business"));
        File file = Files.createTempFile("etax", ".xml").toFile();
        JAXBContext.newInstance(UtdTaxDeclaration.class).createMarshaller().marshal(declaration, file);
        TaxData data = sample();

        data.loadDeclaration(file.getAbsolutePath());

        CellTable debts = data.getExpenseAnnex().getField(ExpenseField.LIABILITIES);
        assertEquals("Bank A", debts.getCell(0, 0).getText());
        assertEquals(1000.0, debts.getCell(0, 2).getDoubleValue());
        assertEquals("Firma B", debts.getCell(1, 0).getText());
        assertTrue(((BooleanCell) debts.getCell(1, 4)).getBooleanValue());
        file.delete();
    }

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
        assertEquals("", data.buildAttachmentText());
        data.getDeclarationPage().field(DeclarationField.MAIN_SALARY_TAXPAYER).setValue(80000d);
        CellTable buildings = data.getPrivateRealEstateAnnex().getEntries();
        buildings.getCell(0, RealEstateAnnex.MAINTENANCE_COSTS).setValue(6000d);

        String attachments = data.buildAttachmentText();
        assertTrue(attachments.startsWith("\u2022 Certificat(s) de salaire"));
        assertTrue(attachments.endsWith("\r\n\r\n\u2022 Facture pour les frais d'entretien d'immeuble(s) sup\u00e9rieures \u00e0 CHF 5'000.-"));

        String barcode = data.buildBarcodeText();
        assertTrue(barcode.startsWith("NE;2013;1\nPD:"));
        assertTrue(barcode.contains("GH:") && barcode.contains("MAIN_SALARY_TAXPAYER=80000"));
        assertTrue(barcode.contains("A5N:BUILDINGS.1.3=6000"));
        assertFalse(barcode.contains("BA:"));
    }

    @Test
    void aStoredDeclarationComesBackWithItsPagesAndTables() throws Exception {
        TaxData data = sample();
        data.getDeclarationPage().field(FieldKeys.FIRST_NOTE).setValue("Bemerkung");
        addChild(data, "Muster Anna", 2005);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        data.writeTo(new DataOutputStream(bytes));

        TaxData copy = new TaxData(instance);
        copy.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        assertEquals("Bemerkung", copy.getDeclarationPage().field(FieldKeys.FIRST_NOTE).getText());
        assertEquals("Bemerkung", copy.findPersonalData().getFirstNote().getText());
        assertEquals("Muster Anna", children(copy).getCell(0, FieldKeys.CHILD_LIST_NAME).getText());
        assertEquals("Muster Anna", copy.getDeclarationPage().field(FieldKeys.CHILD_TABLE).getCell(0, FieldKeys.CHILD_NAME).getText());
        assertEquals("Peter", copy.findPersonalData().getPersonSt().getFirstName().getText());
    }

    @Test
    void theSecuritiesOfAnnex1AreValuedFromTheKurslisteIntoTheTotalOfPage3(@TempDir Path folder) throws Exception {
        System.setProperty("tax2013.data", folder.toString());
        TaxData data = sample();
        SwingUtilities.invokeAndWait(() -> instance.getMainModule().loadDocument(data));
        CellTable securities = data.getSecuritiesAnnex().field(SecuritiesField.SECURITIES);
        assertTrue(securities == data.getTable(15, -1) && data.getManager().supports(securities));
        // a share and a bond typed into the rows, as the page takes them
        securities.getCell(0, SecuritiesField.SECURITIES_VALOR).setValue("9990001");
        securities.getCell(0, SecuritiesField.SECURITIES_QUANTITY).setValue(100.0);
        securities.addRow();
        securities.getCell(1, SecuritiesField.SECURITIES_VALOR).setValue("9990002");
        securities.getCell(1, SecuritiesField.SECURITIES_QUANTITY).setValue(10000.0);

        data.recalculateAll();

        assertEquals("Muster Industrie AG (Beispiel), Z\u00fcrich",
                securities.getCell(0, SecuritiesField.SECURITIES_DESCRIPTION).getText());
        assertEquals(56.5, securities.getCell(0, SecuritiesField.SECURITIES_UNIT_VALUE).getValue());
        assertEquals(5650.0, securities.getCell(0, SecuritiesField.SECURITIES_TAX_VALUE).getValue());
        assertEquals(104.2, securities.getCell(1, SecuritiesField.SECURITIES_UNIT_VALUE).getValue());
        assertEquals(10420.0, securities.getCell(1, SecuritiesField.SECURITIES_TAX_VALUE).getValue());
        assertEquals(16070.0, data.getSecuritiesAnnex().field(SecuritiesField.SECURITIES_TOTAL).getValue());
        assertEquals(16070.0, data.getDeclarationPage().field(FieldKeys.ANNEX_TOTAL).getValue());
    }
}
