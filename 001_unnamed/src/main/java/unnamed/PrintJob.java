package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pages of one print, in order, each on A4.
 */
public class PrintJob implements Pageable {

    private final List<FormPage> pages = new ArrayList<FormPage>();
    private final PageFormat format = FormPage.createFormat();

    private InstanceContext context;

    public PrintJob() {
    }

    /** The pages of the open declaration's print plan, each form in its copies. */
    public PrintJob(InstanceContext context) {
        this.context = context;
        addAll(new PrintPlan(context).createJob(true).getPages());
    }

    public void add(FormPage page) {
        pages.add(page);
    }

    public void addAll(List<FormPage> morePages) {
        pages.addAll(morePages);
    }

    public List<FormPage> getPages() {
        return pages;
    }

    public int getNumberOfPages() {
        return pages.size();
    }

    public PageFormat getPageFormat(int pageIndex) {
        return format;
    }

    public Printable getPrintable(int pageIndex) {
        return pages.get(pageIndex);
    }

    /** Prints the pages to the printer of the declaration's window. */
    public void print() {
        new DocumentPrinter(context.getMainModule().getDocument(), true, true).print(this, context.getMainFrame());
    }

    public void dispose() {
        pages.clear();
    }
}
