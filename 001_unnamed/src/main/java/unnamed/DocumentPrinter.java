package unnamed;

import com.beltavia.app.tool.MainActionHandler;
import com.beltavia.app.tool.PrintOptions;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Prints the open declaration: the pages of a print request (the current form, or only its pages
 * the request names), of the print plan or of a given print job; to the printer, to a PDF file
 * or to a file the user chose. The printer is the one PrintConfig names: the computer's printer
 * through java.awt.print, or, where there is none, a PostScript or PDF file in the printer folder
 * that stands in for it. In handover mode the pages are marked as the tax office's; in additional
 * mode each page follows a second time as the taxpayer's copy. start prints on a thread of its own.
 */
public class DocumentPrinter extends Thread {

    private static final Logger logger = Logger.getLogger(DocumentPrinter.class.getName());

    /** The pages of the last batch of sections, which printBatch prints. */
    private static final List<FormPage> batch = new ArrayList<FormPage>();

    private final DocumentContext document;
    private final PrintRequest request;
    private final boolean showMessages;
    private final boolean currentOnly;
    private final boolean directPrint;
    private PrintPlan printPlan;
    private boolean handoverMode;
    private boolean additionalMode;
    private File outputFile;
    private Component parent;

    /**
     * @param showMessages tells the user where the print went and what went wrong
     * @param currentOnly prints only the request's pages of its form, else the whole form
     */
    public DocumentPrinter(DocumentContext document, PrintRequest request, boolean showMessages, boolean currentOnly) {
        super("DocumentPrinter");
        this.document = document;
        this.request = request;
        this.showMessages = showMessages;
        this.currentOnly = currentOnly;
        this.directPrint = true;
    }

    /**
     * @param directPrint prints without the printer's dialog
     */
    public DocumentPrinter(DocumentContext document, boolean showMessages, boolean directPrint) {
        super("DocumentPrinter");
        this.document = document;
        this.request = null;
        this.showMessages = showMessages;
        this.currentOnly = false;
        this.directPrint = directPrint;
    }

    public void setPrintPlan(PrintPlan printPlan) {
        this.printPlan = printPlan;
    }

    public void setHandoverMode(boolean handoverMode) {
        this.handoverMode = handoverMode;
    }

    public void setAdditionalMode(boolean additionalMode) {
        this.additionalMode = additionalMode;
    }

    public void setOptions(PrintOptions options) {
        setHandoverMode(options.isHandoverMode());
        setAdditionalMode(options.isAdditionalMode());
    }

    /** The file that the last print wrote; null after a print to the computer's printer. */
    public File getOutputFile() {
        return outputFile;
    }

    private PrintPlan getPrintPlan() {
        if (printPlan == null) {
            printPlan = new PrintPlan(document.getContext());
        }
        return printPlan;
    }

    /**
     * The pages to print: the request's form (if current only, the pages the request names, each with
     * its repeats) in the number of copies the plan gives the form; else the plan's forms in theirs.
     */
    public PrintJob getPages() {
        PrintJob job = new PrintJob();
        if (request != null) {
            PrintSection section = document.getContext().getMainModule().getFormData(request.getFormat());
            List<FormPage> pages = section.createPages(document.getContext(), getPrintPlan());
            for (FormPage page : pages) {
                if (!currentOnly || page.getDefinition() == null
                        || request.containsPage(page.getDefinition().getNumber() - 1)) {
                    job.add(page);
                }
            }
        } else {
            job = getPrintPlan().createJob(true);
        }
        return job;
    }

    /** Prints the pages to the printer, on a thread of its own if inBackground. */
    public void print(boolean inBackground) {
        if (inBackground) {
            start();
        } else {
            run();
        }
    }

    /** Prints the pages; a request's form in the number of copies the plan gives it. */
    @Override
    public void run() {
        PrintSettings settings = new PrintSettings();
        if (request != null) {
            PrintSection section = getPrintPlan().getSection(
                    document.getContext().getMainModule().getFormData(request.getFormat()).getCode());
            settings.setCopies(section == null ? 1 : section.getCount());
        }
        output(getPages(), settings, null);
    }

    /** Prints to the printer; inBackground shows the wait dialog while it prints. */
    public void printToPrinter(boolean inBackground, PrintSettings settings) {
        final PrintSettings chosen = settings;
        if (inBackground && SwingUtilities.isEventDispatchThread()) {
            new BackgroundTask(document.getContext().getMainFrame()) {
                @Override
                protected void execute() {
                    output(getPages(), chosen, null);
                }
            }.start();
        } else {
            output(getPages(), settings, null);
        }
    }

    /** Writes the pages as PDF into the printer folder, named after the taxpayer and the year. */
    public void printToPdf(PrintSettings settings) {
        File folder = PrintConfig.getInstance().getPrinterDirectory();
        folder.mkdirs();
        printToFile(new File(folder, MainActionHandler.buildPdfName(document)).getAbsolutePath(), settings);
    }

    /** Writes the pages as PDF to the file of the path. */
    public void printToFile(String path, PrintSettings settings) {
        output(getPages(), settings, new File(path));
    }

    /**
     * Prints each section in its number of copies. A batch print keeps the sections' pages for
     * printBatch instead of printing them.
     */
    public void printSections(PrintPlan plan, PrintSection[] sections, boolean batchPrint) {
        PrintJob job = plan.createJob(sections, true);
        if (batchPrint) {
            synchronized (batch) {
                batch.clear();
                batch.addAll(job.getPages());
            }
        } else {
            output(job, new PrintSettings(), null);
        }
    }

    /** Prints the pages that the last batch of sections kept. */
    public void printBatch(PrintSettings settings) {
        PrintJob job = new PrintJob();
        synchronized (batch) {
            job.addAll(batch);
            batch.clear();
        }
        output(job, settings, null);
    }

    /** Prints the job; messages go over the parent. */
    public void print(PrintJob job, Component parent) {
        this.parent = parent;
        output(job, new PrintSettings(), null);
    }

    /** Prints the chosen pages, or writes them as PDF to the target; false on failure. */
    boolean output(PrintJob job, PrintSettings settings, File target) {
        if (job.getNumberOfPages() == 0) {
            tell(MessageType.TYPE_WARNING, ResourceBundles.getText("Framework", "Print.NoPages.text"));
            return false;
        }
        final String stamp = handoverMode ? ResourceBundles.getText("Framework", "Print.Handover.text") : null;
        for (FormPage page : job.getPages()) {
            page.setStamp(stamp);
        }
        Book book = select(job, settings);
        if (additionalMode) {
            for (int i = 0, count = book.getNumberOfPages(); i < count; i++) {
                final Printable original = book.getPrintable(i);
                book.append((g, format, index) -> {
                    for (FormPage page : job.getPages()) {
                        page.setStamp(null);
                    }
                    try {
                        int result = original.print(g, format, index);
                        g.drawString(ResourceBundles.getText("Framework", "Print.Copy.text"), (int) format.getImageableX(),
                                (int) (format.getImageableY() + format.getImageableHeight() - 14));
                        return result;
                    } finally {
                        for (FormPage page : job.getPages()) {
                            page.setStamp(stamp);
                        }
                    }
                }, book.getPageFormat(i));
            }
        }
        try {
            String message;
            if (target != null) {
                writePdf(book, target);
                outputFile = target;
                message = String.format(ResourceBundles.getText("Framework", "Print.PdfWritten.text"), target.getAbsolutePath());
            } else if ("system".equals(PrintConfig.getInstance().getPrinter())) {
                PrinterJob printerJob = PrinterJob.getPrinterJob();
                printerJob.setPageable(book);
                if (directPrint || printerJob.printDialog()) {
                    printerJob.print();
                }
                outputFile = null;
                return true;
            } else {
                outputFile = writeToPrinterFolder(book);
                message = String.format(ResourceBundles.getText("Framework", "Print.Printed.text"), outputFile.getAbsolutePath());
            }
            tell(MessageType.TYPE_INFORMATION, message);
            return true;
        } catch (PrinterException | IOException | DocumentException e) {
            logger.log(Level.WARNING, "Print failed", e);
            tell(MessageType.TYPE_ERROR, ResourceBundles.getText("Framework", "Print.Failed.text") + "\n" + e.getMessage());
            return false;
        }
    }

    /** Shows the message on the event thread when messages are shown. */
    private void tell(final MessageType type, final String message) {
        logger.info(message);
        if (!showMessages) {
            return;
        }
        Runnable show = new Runnable() {
            public void run() {
                Window owner = parent == null ? document.getContext().getMainFrame()
                        : parent instanceof Window ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
                MessageDialog dialog = owner instanceof JDialog ? new MessageDialog((JDialog) owner, type, message)
                        : new MessageDialog((JFrame) owner, type, message);
                dialog.showDialog();
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            SwingUtilities.invokeLater(show);
        }
    }

    /** The pages that the settings choose, all of them once for each copy. */
    static Book select(Pageable pages, PrintSettings settings) {
        Book book = new Book();
        for (int copy = 0; copy < settings.getCopies(); copy++) {
            for (int i = 0; i < pages.getNumberOfPages(); i++) {
                if (settings.includes(i)) {
                    final Printable printable = pages.getPrintable(i);
                    final int index = i;
                    book.append((g, format, bookIndex) -> printable.print(g, format, index), pages.getPageFormat(i));
                }
            }
        }
        return book;
    }

    static File writeToPrinterFolder(Pageable book) throws IOException, PrinterException, DocumentException {
        boolean pdf = "pdf".equals(PrintConfig.getInstance().getPrinter());
        File folder = PrintConfig.getInstance().getPrinterDirectory();
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date());
        File file = new File(folder, "print-" + name + (pdf ? ".pdf" : ".ps"));
        if (pdf) {
            writePdf(book, file);
        } else {
            writePostScript(book, file);
        }
        return file;
    }

    /** Prints through the JDK's PostScript print service into the file. */
    static void writePostScript(Pageable book, File file) throws IOException, PrinterException {
        StreamPrintServiceFactory[] factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PAGEABLE, "application/postscript");
        if (factories.length == 0) {
            throw new PrinterException("No PostScript print service");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            StreamPrintService service = factories[0].getPrintService(out);
            PrinterJob job = PrinterJob.getPrinterJob();
            job.setPrintService(service);
            job.setPageable(book);
            job.print();
            service.dispose();
        }
    }

    /** Draws each page into a PDF page of the page's size. */
    static void writePdf(Pageable book, File file) throws IOException, PrinterException, DocumentException {
        Document pdf = new Document();
        try (OutputStream out = new FileOutputStream(file)) {
            PdfWriter writer = PdfWriter.getInstance(pdf, out);
            for (int i = 0; i < book.getNumberOfPages(); i++) {
                PageFormat format = book.getPageFormat(i);
                pdf.setPageSize(new Rectangle((float) format.getWidth(), (float) format.getHeight()));
                if (i == 0) {
                    pdf.open();
                } else {
                    pdf.newPage();
                }
                writer.setPageEmpty(false);
                Graphics2D g = writer.getDirectContent().createGraphics((float) format.getWidth(), (float) format.getHeight());
                try {
                    book.getPrintable(i).print(g, format, i);
                } finally {
                    g.dispose();
                }
            }
            pdf.close();
        }
    }
}
