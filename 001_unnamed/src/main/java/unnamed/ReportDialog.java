package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * The report of the declaration: a listing of the values of its forms (all, or the one chosen), as
 * the options the declaration allows and the style ask. The print follows OK.
 */
public abstract class ReportDialog extends PrintDialog {

    private static final int ROWS_PER_PAGE = 48;

    private final InstanceContext context;
    private final boolean all;
    private final ReportConfig config;
    private final PrintPlan printPlan;
    private final JCheckBox primaryBox = new JCheckBox(text("primary"));
    private final JCheckBox secondaryBox = new JCheckBox(text("secondary"));
    private final JComboBox<ReportStyle> styleBox = new JComboBox<ReportStyle>(ReportStyle.values());
    private final JComboBox<String> formBox;

    /** @param all reports all forms, else the one chosen (at first the form shown) */
    protected ReportDialog(InstanceContext context, boolean all, boolean navigation) {
        super(context.getMainFrame(), navigation, "Report");
        this.context = context;
        this.all = all;
        config = context.getMainModule().getDocument().configureReport(new ReportConfig());
        styleBox.setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected, boolean focus) {
                return super.getListCellRendererComponent(list,
                        ResourceBundles.getText("Framework", "ReportStyle." + value + ".text"), index, selected, focus);
            }
        });
        primaryBox.setModel(config.getPrimaryOption());
        secondaryBox.setModel(config.getSecondaryOption());
        printPlan = new PrintPlan(context);
        formBox = createFormBox(printPlan);
    }

    @Override
    protected JComponent buildOptions() {
        JComponent forms = all ? row(new JLabel(text("all"))) : row(new JLabel(text("form")), formBox);
        return column(forms, row(primaryBox), row(secondaryBox), row(new JLabel(text("style")), styleBox));
    }

    @Override
    public void showDialog() {
        super.showDialog();
        if (!isCanceled()) {
            new DocumentPrinter(context.getMainModule().getDocument(), true, true).print(createReport(), getOwner());
        }
    }

    /**
     * The report's pages: a listing with a row for each field of the chosen forms (form, label,
     * value). Without the primary option nothing is reported; the secondary option adds the fields
     * left empty; the standard style adds the values of the tables' rows, each labelled with its
     * column and row, the other style leaves them out.
     */
    PrintJob createReport() {
        config.setStyle((ReportStyle) styleBox.getSelectedItem());
        List<String[]> rows = new ArrayList<String[]>();
        PrintSection[] sections = printPlan.getSections();
        for (int i = 0; i < sections.length && config.getPrimaryOption().isSelected(); i++) {
            if (all || i == formBox.getSelectedIndex()) {
                for (PageDefinition page : sections[i].getContent()) {
                    addRows(rows, sections[i].getQuickKey(), page);
                }
            }
        }
        PrintRequest request = new PrintRequest(new PrintSource(PrintSourceType.REPORT, text("title"), printPlan),
                new FormRow(new Document2(), ""));
        request.setPageable(new DynamicPageable(new String[] {text("colForm"), text("colField"), text("colValue")}, rows,
                ROWS_PER_PAGE));
        request.setReady(true);
        PrintJob job = new PrintJob();
        job.addAll(PrintPageBuilder.buildPages(context, request, null));
        return job;
    }

    private void addRows(List<String[]> rows, String form, PageDefinition page) {
        for (int i = 0; i < page.getPage().getElementCount(); i++) {
            Element2 element = page.getPage().getElement(i);
            if (element instanceof ControlSpec) {
                if (config.getStyle() == ReportStyle.Standard) {
                    ControlSpec spec = (ControlSpec) element;
                    String[] titles = page.getTitles(spec);
                    List<String[]> tableRows = page.getRows(spec);
                    for (int row = 0; row < tableRows.size(); row++) {
                        for (int column = 0; column < titles.length; column++) {
                            String value = tableRows.get(row)[column];
                            if (value.length() > 0 || config.getSecondaryOption().isSelected()) {
                                rows.add(new String[] {form, titles[column] + " " + (row + 1), value});
                            }
                        }
                    }
                }
            } else if (element instanceof Link) {
                String value = page.getText(element);
                if (value.length() > 0 || config.getSecondaryOption().isSelected()) {
                    rows.add(new String[] {form, page.getLabel(element), value});
                }
            }
        }
    }
}
