package unnamed;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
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
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.print.DocFlavor;
import javax.print.StreamPrintService;
import javax.print.StreamPrintServiceFactory;

/**
 * Prints a document's pages: to the printer, to a PDF file or to a file the user chose. The printer
 * is the one PrintConfig names: the computer's printer through java.awt.print, or, where there is
 * none, a PostScript or PDF file in the printer folder that stands in for it.
 */
public class DocumentPrinter extends Thread {

    private static final Logger logger = Logger.getLogger(DocumentPrinter.class.getName());

    private Pageable pages;
    private final boolean showMessages;
    private final boolean directPrint;
    private File outputFile;

    public DocumentPrinter(Pageable pages, boolean showMessages, boolean directPrint) {
        super("DocumentPrinter");
        this.pages = pages;
        this.showMessages = showMessages;
        this.directPrint = directPrint;
    }

    public Pageable getPages() {
        return pages;
    }

    /** The file that the last print wrote, or null after a print to the computer's printer. */
    public File getOutputFile() {
        return outputFile;
    }

    public void printToPrinter(boolean inBackground, PrintSettings settings) {
        output(settings, null);
    }

    public void printToFile(String path, PrintSettings settings) {
        output(settings, new File(path));
    }

    /** Prints the chosen pages, or writes them as PDF to the target; false on failure. */
    private boolean output(PrintSettings settings, File target) {
        Book book = select(getPages(), settings);
        try {
            if (target != null) {
                writePdf(book, target);
                outputFile = target;
            } else if ("system".equals(PrintConfig.getInstance().getPrinter())) {
                PrinterJob job = PrinterJob.getPrinterJob();
                job.setPageable(book);
                if (directPrint || job.printDialog()) {
                    job.print();
                }
                outputFile = null;
            } else {
                outputFile = writeToPrinterFolder(book);
            }
            return true;
        } catch (PrinterException | IOException | DocumentException e) {
            logger.log(Level.WARNING, "Print failed", e);
            return false;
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

    private static File writeToPrinterFolder(Pageable book) throws IOException, PrinterException, DocumentException {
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
        Document document = new Document();
        try (OutputStream out = new FileOutputStream(file)) {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            for (int i = 0; i < book.getNumberOfPages(); i++) {
                PageFormat format = book.getPageFormat(i);
                document.setPageSize(new Rectangle((float) format.getWidth(), (float) format.getHeight()));
                if (i == 0) {
                    document.open();
                } else {
                    document.newPage();
                }
                writer.setPageEmpty(false);
                Graphics2D g = writer.getDirectContent().createGraphics((float) format.getWidth(), (float) format.getHeight());
                try {
                    book.getPrintable(i).print(g, format, i);
                } finally {
                    g.dispose();
                }
            }
            if (book.getNumberOfPages() > 0) {
                document.close();
            }
        }
    }
}
