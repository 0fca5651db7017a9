package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The views a page view made for the elements of a step: the controls bound to values and the
 * texts around them.
 */
public class Style {

    private final List<Object> views = new ArrayList<Object>();

    public void add(Object view) {
        views.add(view);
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

    public void removeAll() {
        views.clear();
    }

    public void dispose() {
        unbind();
        removeAll();
    }
}
