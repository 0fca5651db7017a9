package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows the elements of a step: a text for each plain element, a link control for each link and a
 * vector-form table for each table element, each placed at its element's bounds scaled to the
 * view's size. The controls go into the step's style, from where the document binds them. When
 * the zoom asks for a fit, the view fits the whole page into the space it is shown in.
 * Highlighted, the view frames the fields of the page.
 */
public class PageView extends JComponent implements ChangeListener {

    private final InstanceContext context;
    private final boolean highlighted;
    private final Map<JComponent, Rectangle2D> placed = new HashMap<JComponent, Rectangle2D>();
    private final List<QFTable> tables = new ArrayList<QFTable>();
    private PageLayout step;
    private float pageWidth = 1;
    private float pageHeight = 1;

    public PageView(InstanceContext context, boolean highlighted) {
        this.context = context;
        this.highlighted = highlighted;
        setLayout(null);
        context.getZoom().addChangeListener(this);
    }

    public InstanceContext getContext() {
        return context;
    }

    /** The control of a link, also of a table's column. */
    public static JComponent createControl(Element2 element, Section section) {
        return new LinkControl(section, element);
    }

    public void showStep(PageLayout step, float width, float height, Style style) {
        this.step = step;
        this.pageWidth = width;
        this.pageHeight = height;
        step.setApplication(context);
        style.removeAll();
        for (int i = 0; i < step.getElementCount(); i++) {
            build(step.getElement(i), style);
        }
        revalidate();
        repaint();
    }

    private void build(Element2 element, Style style) {
        Section section = step.getSectionAt(0);
        if (element instanceof ControlSpec) {
            ControlSpec spec = (ControlSpec) element;
            QFTable table = new QFTable(this, step.getCellAt(0), spec);
            for (int i = 0; i < spec.getChildCount(); i++) {
                table.bindComponent(i, createControl(spec.getChild(i), section));
            }
            table.finishInit();
            add(table);
            tables.add(table);
            style.add(table);
        } else if (element instanceof Container2) {
            for (int i = 0; i < ((Container2) element).getChildCount(); i++) {
                build(((Container2) element).getChild(i), style);
            }
        } else if (element instanceof Link) {
            JComponent control = createControl(element, section);
            control.setToolTipText(element.getText().length() > 0 ? element.getText() : null);
            place(control, element);
            style.add(control);
        } else {
            JLabel label = new JLabel(element.getText());
            label.setVerticalAlignment(JLabel.TOP);
            place(label, element);
            style.add(label);
        }
    }

    private void place(JComponent component, Element2 element) {
        add(component);
        placed.put(component, element.getBounds());
    }

    /** Scales every element to the view's size in pixels. */
    @Override
    public void doLayout() {
        double sx = getWidth() / pageWidth;
        double sy = getHeight() / pageHeight;
        for (Map.Entry<JComponent, Rectangle2D> entry : placed.entrySet()) {
            Rectangle2D r = entry.getValue();
            entry.getKey().setBounds((int) Math.round(r.getX() * sx), (int) Math.round(r.getY() * sy),
                    (int) Math.round(r.getWidth() * sx), (int) Math.round(r.getHeight() * sy));
            entry.getKey().setFont(entry.getKey().getFont().deriveFont((float) (Math.min(r.getHeight(), 16) * 0.6 * sy)));
        }
        for (QFTable table : tables) {
            table.setScale(sx, sy);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        if (highlighted) {
            g.setColor(new Color(51, 102, 204, 60));
            for (JComponent component : placed.keySet()) {
                if (component instanceof CellControl) {
                    Rectangle r = component.getBounds();
                    g.drawRect(r.x - 1, r.y - 1, r.width + 1, r.height + 1);
                }
            }
        }
    }

    /** Fits the whole page into the viewport once, when the zoom asks for it. */
    public void stateChanged(ChangeEvent e) {
        ZoomController zoom = context.getZoom();
        JViewport viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, this);
        if (zoom.isAutoFit() && viewport != null) {
            zoom.setAutoFit(false);
            double width = PageCanvas.toPixels(pageWidth);
            double height = PageCanvas.toPixels(pageHeight);
            zoom.setZoomPercent((int) (Math.min(viewport.getWidth() / width, viewport.getHeight() / height) * 100));
        }
    }

    /** Turns input on or off for every control of the page. */
    public void setInputEnabled(boolean enabled) {
        setEnabled(this, enabled);
    }

    private static void setEnabled(Container container, boolean enabled) {
        for (Component c : container.getComponents()) {
            if (c instanceof CellControl) {
                c.setEnabled(enabled);
            } else if (c instanceof Container) {
                setEnabled((Container) c, enabled);
            }
        }
    }

    /** Shows the bound values again. */
    public void refresh() {
        for (QFTable table : tables) {
            table.refreshValue();
        }
        revalidate();
        repaint();
    }

    /** Releases the tables and the controls; the view is not used afterwards. */
    public void dispose() {
        for (QFTable table : tables) {
            table.detachValue(false);
            table.dispose();
        }
        tables.clear();
        placed.clear();
        removeAll();
        if (step != null) {
            step.setApplication(null);
            step = null;
        }
    }
}
