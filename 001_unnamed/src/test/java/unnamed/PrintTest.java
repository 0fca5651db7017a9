/*
 * Exercises the print paths on a declaration from PrintFixture, or on one filled by
 * DummyDataFactory: preview navigation and zoom, saving the preview as a PDF, printing the current
 * page, chosen pages and copies, plan sections, originals, dynamic pages with repeated rows,
 * reports, the settings dialogs, and the barcode on the declaration's first page. Each test opens
 * its own app window into app; close shuts it and clears the tax2013.printer property that some
 * tests set to choose PostScript or PDF output. Results are checked by counting pages in the
 * written files and searching text pulled from the PDFs.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltavia.app.tool.AppInstance;
import com.beltavia.app.tool.PrintOptions;
import com.beltavia.module.NE.tax.data.BusinessAnnex;
import com.beltavia.module.NE.tax.data.DeclarationField;
import com.beltavia.module.NE.tax.data.DeclarationPage;
import com.beltavia.module.NE.tax.data.ExpenseField;
import com.beltavia.module.NE.tax.data.FieldKeys;
import com.beltavia.module.NE.tax.data.RealEstateAnnex;
import com.beltavia.module.NE.tax.data.SecuritiesField;
import com.beltavia.module.NE.tax.data.TaxData;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.InflaterInputStream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The print paths, on a declaration of the NE forms, with the printer's stand-in files. */
class PrintTest {

    /**
     * Set at the start of each test and closed after it.
     */
    private AppInstance app;

    @AfterEach
    void close() throws Exception {
        // Cleared so that an output choice made by one test does not carry into the next.
        System.clearProperty("tax2013.printer");
        SwingTests.onEdt(() -> {
            app.getMainFrame().closeWindow();
            return null;
        });
    }

    private DocumentContext document() {
        return app.getMainModule().getDocument();
    }

    private static int pagesOf(File file) throws Exception {
        if (file.getName().endsWith(".ps")) {
            // PostScript pages are counted by their "%%Page: " markers: splitting on them gives
            // one piece more than there are pages, so two pages give three pieces. ISO_8859_1 maps
            // each byte to one char, so no byte is lost.
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).split("%%Page: ").length - 1;
        }
        // Any other file is read as a PDF.
        return new PdfReader(file.getPath()).getNumberOfPages();
    }

    private static String textOf(PrintJob job) throws Exception {
        // The job is written to a temporary PDF in the fixture directory, and its text is then
        // read back.
        File file = File.createTempFile("job", ".pdf", PrintFixture.DATA);
        DocumentPrinter.writePdf(job, file);
        return textOf(file);
    }

    private static String textOf(File file) throws Exception {
        PdfReader reader = new PdfReader(file.getPath());
        StringBuilder text = new StringBuilder();
        // PdfReader numbers pages from 1, so the loop runs up to and including the count.
        for (int i = 1; i <= reader.getNumberOfPages(); i++) {
            text.append(new PdfTextExtractor(reader).getTextFromPage(i)).append('\n');
        }
        return text.toString();
    }

    @Test
    void previewTurnsThePlansPagesAndZooms() throws Exception {
        app = PrintFixture.open(0);
        PrintPreviewDialog preview = SwingTests.onEdt(() -> new NavPreviewPrintDialog(app.getMainFrame(), new PrintPlan(app)));
        PreviewPanel panel = preview.getPreviewPanel();
        SwingTests.onEdt(() -> {
            // Pages 0 to 19, twenty in all, the same count the saved preview has.
            assertEquals(19, panel.getLastPage());
            new PreviewAction(preview, "previewNextPage").actionPerformed(null);
            assertEquals(1, panel.getPage());
            // Next after Last stays on 19, and Previous after First stays on 0, so navigation
            // stops at both ends.
            new PreviewAction(preview, "previewLastPage").actionPerformed(null);
            new PreviewAction(preview, "previewNextPage").actionPerformed(null);
            assertEquals(19, panel.getPage());
            new PreviewAction(preview, "previewFirstPage").actionPerformed(null);
            new PreviewAction(preview, "previewPrevPage").actionPerformed(null);
            assertEquals(0, panel.getPage());
            new PreviewAction(preview, "previewZoomIn").actionPerformed(null);
            assertEquals(1.2, panel.getZoom(), 1e-9);
            // A wheel event with Ctrl held zooms; the result, from 1.2 to 0.8, is checked outside
            // after the queue is flushed.
            panel.dispatchEvent(new MouseWheelEvent(panel, MouseWheelEvent.MOUSE_WHEEL, 0, InputEvent.CTRL_DOWN_MASK, 5, 5, 0,
                    false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 2));
            return null;
        });
        // Lets the wheel handling finish on the event thread before its zoom is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(0.8, panel.getZoom(), 1e-9);
        SwingTests.onEdt(() -> {
            new PreviewAction(preview, "previewClose").actionPerformed(null);
            return null;
        });
    }

    @Test
    void previewSavesItsPagesAsThePdfChosenAndAsksBeforeReplacingIt() throws Exception {
        app = PrintFixture.open(0);
        PrintPreviewDialog preview = SwingTests.onEdt(() -> new NavPreviewPrintDialog(app.getMainFrame(), new PrintPlan(app)));
        File file = new File(PrintFixture.DATA, "vorschau.pdf");
        // Three saves to the same file: the first expects no question, the second declines the
        // replacement with Nein, and the third accepts it with Ja.
        for (String answer : new String[] {"", "Nein", "Ja"}) {
            // Marking the file's time lets the check below tell whether the save wrote it: the
            // time stays 1000 only when the answer was Nein.
            file.setLastModified(1000);
            SwingUtilities.invokeAndWait(() -> { });
            // The action is queued so that this thread can await the file chooser it opens.
            SwingUtilities.invokeLater(() -> new PreviewAction(preview, "previewPrintToFile").actionPerformed(null));
            JFileChooser chooser = SwingTests.find(SwingTests.await(JDialog.class, null), JFileChooser.class).get(0);
            SwingUtilities.invokeLater(() -> {
                // Chosen without an extension; the file written is vorschau.pdf.
                chooser.setSelectedFile(new File(PrintFixture.DATA, "vorschau"));
                chooser.approveSelection();
            });
            // A question comes only when a file is already there, so none is awaited on the first
            // pass.
            MessageDialog question = answer.isEmpty() ? null : SwingTests.await(MessageDialog.class, null);
            if (question != null) {
                SwingTests.click(question, answer);
            }
            if (!answer.equals("Nein")) {
                // Unless the answer was Nein, a closing message follows the save; it is awaited as
                // a dialog other than the question and dismissed with Schliessen.
                SwingTests.click(SwingTests.await(MessageDialog.class, question), "Schliessen");
            }
            SwingUtilities.invokeAndWait(() -> { });
            // The file is modified exactly when the answer was not Nein.
            assertEquals(answer.equals("Nein"), file.lastModified() == 1000);
        }
        assertEquals(20, pagesOf(file));
        assertTrue(textOf(file).contains("123.456"));
    }

    @Test
    void currentPagePrintsAloneInThePlansCopies() throws Exception {
        app = PrintFixture.open(0);
        System.setProperty("tax2013.printer", "postscript");
        // Two copies for PD give the current page twice; copies are set back to 1 right after
        // printing so later prints start from one copy.
        PrintConfig.getInstance().setCopies("PD", 2);
        DocumentPrinter printer = new DocumentPrinter(document(), app.getMainModule().getPrintRequest(), false, true);
        printer.print(false);
        PrintConfig.getInstance().setCopies("PD", 1);
        assertTrue(printer.getOutputFile().getParentFile().equals(PrintConfig.getInstance().getPrinterDirectory()));
        assertEquals(2, pagesOf(printer.getOutputFile()));
        // The same printer with false as the last argument prints three pages instead of the
        // single current page.
        DocumentPrinter form = new DocumentPrinter(document(), app.getMainModule().getPrintRequest(), false, false);
        form.print(false);
        assertEquals(3, pagesOf(form.getOutputFile()));
    }

    @Test
    void settingsChooseThePagesCopiesAndTheFile() throws Exception {
        app = PrintFixture.open(0);
        System.setProperty("tax2013.printer", "pdf");
        DocumentPrinter printer = new DocumentPrinter(document(), false, true);
        PrintSettings settings = new PrintSettings();
        settings.setCopies(2);
        // Pages 2 to 3 in two copies give 2 × 2 = 4 pages.
        settings.setPages(2, 3);
        File chosen = new File(PrintFixture.DATA, "Muster_2013.pdf");
        printer.printToFile(chosen.getPath(), settings);
        assertEquals(4, pagesOf(chosen));
        // Default settings print all twenty pages into a PDF, as the pdf printer property asks.
        printer.printToPrinter(false, new PrintSettings());
        assertTrue(printer.getOutputFile().getName().endsWith(".pdf"));
        assertEquals(20, pagesOf(printer.getOutputFile()));
        // Output of an empty job reports false.
        assertFalse(printer.output(new PrintJob(), new PrintSettings(), chosen));
        // The additional print mode is on only while the options are taken from the document; the
        // next print then has 8 pages, twice the 4 of the same settings before.
        PrintConfig.getInstance().setAdditionalPrintMode(true);
        printer.setOptions(PrintOptions.forDocument(document()));
        PrintConfig.getInstance().setAdditionalPrintMode(false);
        printer.printToFile(chosen.getPath(), settings);
        assertEquals(8, pagesOf(chosen));
        // Options taken while the document is read-only and the additional mode is on give, below,
        // four pages stamped for the tax office and four taxpayer copies.
        document().setReadOnly(true);
        PrintConfig.getInstance().setAdditionalPrintMode(true);
        printer.setOptions(PrintOptions.forDocument(document()));
        PrintConfig.getInstance().setAdditionalPrintMode(false);
        document().setReadOnly(false);
        printer.printToFile(chosen.getPath(), settings);
        String text = textOf(chosen);
        // the tax office's copy is stamped, the taxpayer's copy that follows is not
        assertEquals(4, text.split("Steuerverwaltung", -1).length - 1);
        assertEquals(4, text.split("Kopie f", -1).length - 1);
    }

    @Test
    void planSectionsBatchAndOriginals() throws Exception {
        app = PrintFixture.open(0);
        System.setProperty("tax2013.printer", "postscript");
        PrintPlan plan = new PrintPlan(app);
        plan.getSection("BA").setCount(3);
        // Commit stores the count, so a fresh plan reads it back as 3.
        plan.commit();
        assertEquals(3, new PrintPlan(app).getSection("BA").getCount());
        DocumentPrinter printer = new DocumentPrinter(document(), false, true);
        PrintSection[] sections = {plan.getSection("BA")};
        printer.printSections(plan, sections, false);
        // The BA section with a count of 3 gives 3 pages.
        assertEquals(3, pagesOf(printer.getOutputFile()));
        printer.printSections(plan, new PrintSection[] {plan.getSection("WH")}, true);
        // The WH section printed with true is then output by printBatch as a single page.
        printer.printBatch(new PrintSettings());
        assertEquals(1, pagesOf(printer.getOutputFile()));
        // The count is set back to 1 and committed so later plans in the shared directory do not
        // see 3.
        plan.getSection("BA").setCount(1);
        plan.commit();

        PrintJob originals = new PrintJob();
        for (FormPage page : plan.getSection("GH").createPages(app, plan)) {
            // In values mode GH prints its originals through its own layout, which holds only the
            // tax number, so the phone and the form's printed labels are absent.
            page.setMode(FormPage.MODE_VALUES);
            originals.add(page);
        }
        String text = textOf(originals);
        assertTrue(text.contains("123.456"));
        assertFalse(text.contains("032") || text.contains("contribuable"));
        // The plan's own job for GH still prints the phone.
        assertTrue(textOf(plan.createJob(new PrintSection[] {plan.getSection("GH")}, false)).contains("032"));
    }

    @Test
    void dynamicPrintRepeatsTheTemplateAroundItsRowsOrBuildsAListing() throws Exception {
        // Nine child rows are enough to make GH's pages dynamic.
        app = PrintFixture.open(9);
        PrintPlan plan = new PrintPlan(app);
        PrintSection section = plan.getSection("GH");
        List<FormPage> pages = section.createPages(app, plan);
        // Six pages, where the third is dynamic and the fourth is not.
        assertEquals(6, pages.size());
        assertTrue(pages.get(2).isDynamic() && !pages.get(3).isDynamic());
        PrintJob job = new PrintJob();
        // The first three pages, ending with the dynamic one, carry all nine children and the
        // marker "(3/3)".
        job.addAll(pages.subList(0, 3));
        String text = textOf(job);
        assertTrue(text.contains("Kind 1") && text.contains("Kind 9") && text.contains("(3/3)"));

        PrintRequest request = new PrintRequest(new PrintSource(PrintSourceType.FORM, "Kinder", plan),
                new FormRow(new Document2(), "NE.x"));
        // A request with the first content item's pageable, marked ready, makes buildPages produce
        // a listing rather than form pages.
        request.setPageable(section.getContent().get(0).createPageable());
        request.setReady(true);
        List<FormPage> listing = PrintPageBuilder.buildPages(app, request, null);
        // Three listing pages with no form definition, the last footed "Beiblatt, Seite 3 von 3".
        assertEquals(3, listing.size());
        assertNull(listing.get(0).getDefinition());
        job = new PrintJob();
        job.addAll(listing);
        assertTrue(textOf(job).contains("Beiblatt, Seite 3 von 3"));
    }

    @Test
    void repeatedPagesPrintTheTablesRowsAsTheFirst() throws Exception {
        app = PrintFixture.open(0);
        TaxData data = SwingTests.onEdt(() -> (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), app));
        CellTable debts = data.getExpenseAnnex().getField(ExpenseField.LIABILITIES);
        for (int i = 0; i < 11; i++) {
            // A row is added only once the index reaches the row count, so rows the dummy data
            // already has are reused.
            if (i == debts.getRowCount()) {
                debts.addRow();
            }
            // Values 1001 to 1011 in column 2, eleven rows in all.
            debts.getCell(i, 2).setValue(1001d + i);
        }
        SwingTests.onEdt(() -> app.getMainModule().loadDocument(data));
        PrintPlan plan = new PrintPlan(app);
        PrintJob job = new PrintJob();
        job.addAll(plan.getSection("BA").createPages(app, plan));
        // Three pages; the first, fifth and last values all appear, so the repeated pages carry
        // the table's rows as the first one does.
        assertEquals(3, job.getNumberOfPages());
        String text = textOf(job);
        assertTrue(text.contains("1001.00") && text.contains("1005.00") && text.contains("1011.00"));
    }

    @Test
    void theCurrentPagePrintsWithItsRepeatsAndNoOtherPage() throws Exception {
        app = PrintFixture.open(0);
        TaxData data = SwingTests.onEdt(() -> (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), app));
        CellTable debts = data.getExpenseAnnex().getField(ExpenseField.LIABILITIES);
        CellTable children = data.getDeclarationPage().field(FieldKeys.CHILD_LIST);
        for (int i = 0; i < 11; i++) {
            for (CellTable table : new CellTable[] {debts, children}) {
                if (i == table.getRowCount()) {
                    table.addRow();
                }
            }
            debts.getCell(i, 2).setValue(1001d + i);
            // Only the first five children get names, and the remaining rows are left empty.
            children.getCell(i, 0).setValue(i < 5 ? "Enfant " + (i + 1) : null);
        }
        SwingTests.onEdt(() -> app.getMainModule().loadDocument(data));
        for (String form : new String[] {"BA", "GH"}) {
            int first = 0;
            for (FormDocument document : app.getMainModule().getForm().getDocuments()) {
                if (app.getMainModule().getFormData(document).getCode().equals(form)) {
                    break;
                }
                // The global index of a form's first page is the sum of the page counts of the
                // forms before it.
                first += document.getPageCount();
            }
            // GH is checked on its second page, BA on its first.
            int page = first + (form.equals("GH") ? 1 : 0);
            SwingTests.onEdt(() -> {
                app.getMainModule().showPage(page);
                return null;
            });
            PrintJob job = new DocumentPrinter(document(), app.getMainModule().getPrintRequest(), false, true).getPages();
            if (form.equals("BA")) {
                // BA's current page prints with its repeats, three pages.
                assertEquals(3, job.getNumberOfPages());
                String text = textOf(job);
                assertTrue(text.contains("1001.00") && text.contains("1005.00") && text.contains("1011.00"));
            } else {
                // GH's second page prints alone as form page number 2, with no other page.
                assertEquals(1, job.getNumberOfPages());
                assertEquals(2, job.getPages().get(0).getDefinition().getNumber());
            }
        }
    }

    @Test
    void reportListsTheValuesWithTheirLabelsAndTheTableRowsTheStyleAsks() throws Exception {
        app = PrintFixture.open(2);
        document().findBinding("GH.ADDRESS_LINE_2", -1).setValue("Heimatstrasse 54");
        ReportDialog report = SwingTests.onEdt(() -> new ClassicReportDialog(app, true));
        // The standard report lists each value beside its label and includes the table rows; the
        // "Vorname" label is not in it.
        String standard = textOf(report.createReport());
        assertTrue(standard.contains("Muster") && standard.contains("Nom, prénom 2Kind 2") && !standard.contains("Vorname"));
        assertTrue(standard.contains("AdresseHeimatstrasse 54") && standard.contains("contribuable123.456"));
        SwingTests.onEdt(() -> {
            for (JComboBox<?> box : SwingTests.find(report.getContentPanel(), JComboBox.class)) {
                if (box.getItemAt(0) instanceof ReportStyle) {
                    // Picks the style without income details and ticks every check box; the report
                    // then lists "Vorname" but drops the child rows.
                    box.setSelectedItem(ReportStyle.StandardOhneErtragDetails);
                }
            }
            for (JCheckBox box : SwingTests.find(report.getContentPanel(), JCheckBox.class)) {
                box.setSelected(true);
            }
            return null;
        });
        String withoutRows = textOf(report.createReport());
        assertTrue(withoutRows.contains("Muster") && withoutRows.contains("Vorname") && !withoutRows.contains("Kind 2"));
    }

    @Test
    void dialogsOfBothLayoutsGiveTheChoices() throws Exception {
        app = PrintFixture.open(0);
        SwingTests.onEdt(() -> {
            MainFrame frame = app.getMainFrame();
            PrintPlan plan = new PrintPlan(app);
            // Both layouts of the settings dialog are driven by the texts of their buttons.
            for (PrintSettingsDialog dialog : new PrintSettingsDialog[] {new NavPrintSettingsDialog(app), new ClassicPrintSettingsDialog(app)}) {
                for (AbstractButton button : SwingTests.find(dialog.getContentPanel(), AbstractButton.class)) {
                    if (button.getText().equals("PDF-Datei") || button.getText().equals("Nur die Seiten")) {
                        button.doClick();
                    }
                }
                assertTrue(dialog.isPdfOutput() && !dialog.isPdfFileOutput() && dialog.isDirectPrint());
                // With only certain pages chosen, page 1 is not included, and handover mode is
                // off.
                assertFalse(dialog.getPrintSettings().includes(1) || dialog.isHandoverMode());
            }
            PrintDialog[] pairs = {new NavPrintPlanDialog(frame, plan), new ClassicPrintPlanDialog(frame, plan),
                new NavSectionPrintDialog(frame, plan, "Annexe 2", "BA", 1), new ClassicSectionPrintDialog(frame, plan, "Annexe 2", "BA", 1),
                new NavOriginalsPrintDialog(app), new ClassicOriginalsPrintDialog(app, true), new NavFormPrintDialog(app),
                new ClassicFormPrintDialog(app), new NavReportDialog(app, false), new QuickPreviewDialog(frame)};
            for (PrintDialog dialog : pairs) {
                assertEquals(1, SwingTests.find(dialog.getContentPanel(), JButton.class).stream()
                        .filter(b -> b.getText().equals("Abbrechen")).count());
                // Every dialog offers exactly one Abbrechen button and reports itself cancelled
                // until confirmed.
                assertTrue(dialog.isCanceled());
            }
            SectionSelectionDialog sections = new SectionSelectionDialog(app);
            sections.getPrintPlan().getSection("PD").setCount(0);
            // With PD's count set to 0, six sections remain to choose from.
            assertEquals(6, sections.getSections().length);
            assertNull(sections.getPrintSettings());
            return null;
        });
    }

    @Test
    void theFirstPageOfTheDeclarationPrintsTheBarcodeOfTheValuesAtPrintTime() throws Exception {
        app = PrintFixture.open(0);
        TaxData data = SwingTests.onEdt(() -> (TaxData) DummyDataFactory.createDummyData(new SampleFiller(), app));
        SwingTests.onEdt(() -> app.getMainModule().loadDocument(data));
        // Two passes: first the dummy data as created, then after fill has added a row to each
        // annex.
        for (int filled = 0; filled < 2; filled++) {
            // Values are prepared for print before each rendering, so the barcode shows them as
            // they are at that moment.
            data.prepareForPrint();
            PrintPlan plan = new PrintPlan(app);
            PageFormat format = FormPage.createFormat();
            // The first page is rendered at five times its size onto white, which gives the PDF417
            // reader enough pixels per module.
            BufferedImage picture = new BufferedImage((int) format.getWidth() * 5, (int) format.getHeight() * 5, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
            g.scale(5, 5);
            plan.getSection("GH").createPages(app, plan).get(0).print(g, format, 0);
            int[] pixels = picture.getRGB(0, 0, picture.getWidth(), picture.getHeight(), null, 0, picture.getWidth());
            String symbol = new PDF417Reader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
            // The symbol's text carries zlib-compressed bytes; ISO_8859_1 turns its chars back
            // into the same bytes before they are inflated.
            byte[] text = new InflaterInputStream(new ByteArrayInputStream(symbol.getBytes(StandardCharsets.ISO_8859_1))).readAllBytes();
            // The decoded text must equal buildBarcodeText for the current values.
            assertEquals(data.buildBarcodeText(), new String(text, StandardCharsets.ISO_8859_1));
            // then a declaration with a row in each annex page, a debt, five securities, a child and four salaries
            SwingTests.onEdt(() -> {
                fill(data);
                return null;
            });
        }
        String text = data.buildBarcodeText();
        // the securities without their stored portfolios, the names' commas escaped
        assertTrue(text.contains("\nWH:;;;;;;;;;;;;9990001,Muster Industrie AG (Beispiel)\\, Zürich,100,56.5,5650|"
                + "9990002,2.5 %\\, Beispiel Kantonalbank (Beispiel)\\, Bern,8000,104.2,8336|9990004,") && text.contains(",18.4,1840\n"));
        assertTrue(text.contains("\nBA:;;;;;;Banque cantonale neuchâteloise,Hypothèque,385000,7315\n")
                && text.contains("\nA51EF:;;;;Rue des Parcs 51\\, Neuchâtel,18700,5520,true\nA51EF.REF=1;\n"));
        // The GH part runs from its own line up to the WH line.
        String declaration = text.substring(text.indexOf("\nGH:"), text.indexOf("\nWH:"));
        // The salaries end the part in the order main and side for the taxpayer, then main and
        // side for the partner: 84250;52780;3600;2400.
        assertTrue(declaration.contains("Muster Anna,12.05.2004;") && declaration.endsWith(";84250;52780;3600;2400"));
        assertFalse(declaration.contains("Test Beruf") || declaration.contains("143030") || declaration.contains("true"));
    }

    /**
     * Fills one row in each annex table, the salaries, a child, a debt and five securities, and
     * recalculates, so the barcode has known values to check.
     */
    private static void fill(TaxData data) {
        DeclarationPage page = data.getDeclarationPage();
        page.field(DeclarationField.MAIN_SALARY_TAXPAYER).setValue(84250d);
        page.field(DeclarationField.SIDE_SALARY_TAXPAYER).setValue(3600d);
        page.field(DeclarationField.MAIN_SALARY_PARTNER).setValue(52780d);
        page.field(DeclarationField.SIDE_SALARY_PARTNER).setValue(2400d);
        page.field(FieldKeys.CHILD_LIST).getCell(0, FieldKeys.CHILD_LIST_NAME).setValue("Muster Anna");
        page.field(FieldKeys.CHILD_LIST).getCell(0, FieldKeys.CHILD_LIST_BIRTH_DATE).setValue("12.05.2004");
        CellTable debts = data.getExpenseAnnex().getField(ExpenseField.LIABILITIES);
        debts.getCell(0, 0).setValue("Banque cantonale neuchâteloise");
        debts.getCell(0, 1).setValue("Hypothèque");
        debts.getCell(0, 2).setValue(385000d);
        debts.getCell(0, 3).setValue(7315d);
        // five securities typed by valor and quantity, valued by "Alle Wertschriften neu berechnen"
        CellTable securities = data.getSecuritiesAnnex().getField(SecuritiesField.SECURITIES);
        int[] valors = {9990001, 9990002, 9990004, 9990006, 9990007};
        for (int row = 0; row < valors.length; row++) {
            if (row == securities.getRowCount()) {
                securities.addRow();
            }
            securities.getCell(row, SecuritiesField.SECURITIES_VALOR).setValue(String.valueOf(valors[row]));
            // Row 1 gets a quantity of 8000 and the others 100.
            securities.getCell(row, SecuritiesField.SECURITIES_QUANTITY).setValue(row == 1 ? 8000d : 100d);
        }
        // Recalculating values the securities from their valor and quantity.
        data.recalculateAll();
        int number = 1;
        for (RealEstateAnnex annex : new RealEstateAnnex[] {data.getPrivateRealEstateAnnex(), data.getCommercialRealEstateAnnex(),
            data.getForeignRealEstateAnnex(), data.getAnnex51CnModule(), data.getAnnex51ChModule(), data.getAnnex51CfModule(),
            data.getAnnex51EnModule(), data.getAnnex51EhModule(), data.getAnnex51EfModule()}) {
            // Addresses and amounts follow the annex's number: the ninth, 51Ef, gets "Rue des
            // Parcs 51" (9 × 6 − 3) and 16000 + 9 × 300 = 18700.
            annex.getEntries().getCell(0, 0).setValue("Rue des Parcs " + (number * 6 - 3) + ", Neuchâtel");
            annex.getEntries().getCell(0, 1).setValue(16000d + number * 300);
            annex.getEntries().getCell(0, 2).setValue(5520d);
            annex.getEntries().getCell(0, 3).setValue(Boolean.TRUE);
            number++;
        }
        BusinessAnnex business = data.getBusinessAnnex();
        number = 1;
        for (CellTable account : new CellTable[] {business.getAssets(), business.getLiabilities(), business.getCapitalAccount(),
            business.getPrivateAccount(), business.getIncome(), business.getExpenses(), business.getProvisions(),
            business.getTransitoryLiabilities()}) {
            account.getCell(0, 0).setValue("Compte " + (1000 + number * 110));
            // The number advances inside this line, so the accounts get 2480, 4960 and so on, with
            // names Compte 1110, Compte 1220 and onward.
            account.getCell(0, 1).setValue(2480d * number++);
        }
    }
}
