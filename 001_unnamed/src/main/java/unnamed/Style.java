package unnamed;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

/**
 * The views made for the elements of a step, on the surface that holds them: the controls bound
 * to values, their tables and the texts around them, each with the place of its element on the
 * page (tables place themselves).
 */
public class Style {

    private final List<Object> views = new ArrayList<Object>();
    private final Map<JComponent, Rectangle2D> places = new HashMap<JComponent, Rectangle2D>();
    private JComponent surface;

    public void add(Object view) {
        views.add(view);
    }

    /** Adds a view at the place of its element. */
    public void add(JComponent view, Element2 element) {
        views.add(view);
        places.put(view, element.getBounds());
    }

    /** The views with a place of their own, and their places in points. */
    public Map<JComponent, Rectangle2D> getPlaces() {
        return places;
    }

    public JComponent getSurface() {
        return surface;
    }

    public void setSurface(JComponent surface) {
        this.surface = surface;
    }

    /** The controls that show values. */
    public Iterator<Object> controls() {
        List<Object> controls = new ArrayList<Object>();
        for (Object view : views) {
            if (view instanceof CellControl) {
                controls.add(view);
            }
        }
        return controls.iterator();
    }

    public Iterator<Object> allControls() {
        return new ArrayList<Object>(views).iterator();
    }

    /** Detaches every control from its value. */
    public void unbind() {
        Iterator<Object> it = controls();
        while (it.hasNext()) {
            ((CellControl) it.next()).detachValue(false);
        }
    }

    /** Drops the views; their tables are disposed. */
    public void removeAll() {
        for (Object view : views) {
            if (view instanceof TableLifecycle) {
                ((TableLifecycle) view).dispose();
            }
        }
        views.clear();
        places.clear();
        surface = null;
    }

    public void dispose() {
        unbind();
        removeAll();
    }
}
