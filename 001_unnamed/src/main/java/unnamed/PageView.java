package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Shows a step: the surface of the step's style with its views, each placed at its element's
 * bounds scaled to the view's size (a step not yet initialized gets its views first). When the
 * zoom asks for a fit, the view fits the whole page into the space it is shown in. Highlighted,
 * the view frames the fields of the page.
 */
public class PageView extends JComponent implements ChangeListener {

    private final InstanceContext context;
    private final boolean highlighted;
    private PageLayout step;
    private Style style;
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
        this.style = style;
        this.pageWidth = width;
        this.pageHeight = height;
        step.setApplication(context);
        if (style.getSurface() == null) {
            StepInitializer.init(step, style);
        }
        add(style.getSurface());
        revalidate();
        repaint();
    }

    /** Scales every view to the view's size in pixels. */
    @Override
    public void doLayout() {
        if (style == null || style.getSurface() == null) {
            return;
        }
        style.getSurface().setBounds(0, 0, getWidth(), getHeight());
        double sx = getWidth() / pageWidth;
        double sy = getHeight() / pageHeight;
        for (Map.Entry<JComponent, Rectangle2D> entry : style.getPlaces().entrySet()) {
            Rectangle2D r = entry.getValue();
            entry.getKey().setBounds((int) Math.round(r.getX() * sx), (int) Math.round(r.getY() * sy),
                    (int) Math.round(r.getWidth() * sx), (int) Math.round(r.getHeight() * sy));
            entry.getKey().setFont(entry.getKey().getFont().deriveFont((float) (Math.min(r.getHeight(), 16) * 0.6 * sy)));
        }
        Iterator<Object> views = style.allControls();
        while (views.hasNext()) {
            Object view = views.next();
            if (view instanceof QFTable) {
                ((QFTable) view).setScale(sx, sy);
            }
        }
    }

    @Override
    protected void paintChildren(Graphics g) {
        super.paintChildren(g);
        if (highlighted && style != null) {
            g.setColor(new Color(51, 102, 204, 60));
            for (JComponent component : style.getPlaces().keySet()) {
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
        Iterator<Object> views = style.allControls();
        while (views.hasNext()) {
            Object view = views.next();
            if (view instanceof QFTable) {
                ((QFTable) view).refreshValue();
            }
        }
        revalidate();
        repaint();
    }

    /** Takes the step's surface off the view; the view is not used afterwards. */
    public void dispose() {
        removeAll();
        if (step != null) {
            step.setApplication(null);
            step = null;
        }
        style = null;
    }
}
