package unnamed;

import java.awt.Component;

import com.beltavia.app.tool.InstanceContext;

/**
 * The form of a table field: one control per column, with the column titles and widths (in units
 * of ten pixels), and the session it is shown in. A disabled control has no column.
 */
public class TableForm {
    private final InstanceContext session;
    private final CellControl[] controls;
    private final String[] titles;
    private final double[] widths;

    public TableForm(InstanceContext session, CellControl[] controls, String[] titles, double[] widths) {
        this.session = session;
        this.controls = controls;
        this.titles = titles;
        this.widths = widths;
    }

    public InstanceContext getSession() {
        return session;
    }

    public int getControlCount() {
        return controls.length;
    }

    public CellControl getControl(int index) {
        return controls[index];
    }

    public boolean isControlEnabled(int index) {
        return ((Component) controls[index]).isEnabled();
    }

    public String getColumnTitle(int index) {
        return titles[index];
    }

    public double getColumnWidth(int index) {
        return widths[index];
    }

    public void setColumnWidth(int index, double width) {
        widths[index] = width;
    }
}
