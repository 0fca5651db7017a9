package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Makes the views of a step into its style, on a new surface: a text for each plain element, a
 * link control for each link and a vector-form table for each table element; containers give
 * their children. The document binds the controls, and the page view shows the surface.
 */
public final class StepInitializer {

    private StepInitializer() {
    }

    public static void init(PageLayout step, Style style) {
        style.removeAll();
        JPanel surface = new JPanel(null);
        surface.setOpaque(false);
        style.setSurface(surface);
        for (int i = 0; i < step.getElementCount(); i++) {
            build(step, step.getElement(i), style, surface);
        }
    }

    private static void build(PageLayout step, Element2 element, Style style, JPanel surface) {
        Section section = step.getSectionAt(0);
        if (element instanceof ControlSpec) {
            ControlSpec spec = (ControlSpec) element;
            QFTable table = new QFTable(surface, step.getCellAt(0), spec);
            for (int i = 0; i < spec.getChildCount(); i++) {
                table.bindComponent(i, PageView.createControl(spec.getChild(i), section));
            }
            table.finishInit();
            surface.add(table);
            style.add(table);
        } else if (element instanceof Container2) {
            for (int i = 0; i < ((Container2) element).getChildCount(); i++) {
                build(step, ((Container2) element).getChild(i), style, surface);
            }
        } else {
            JComponent view;
            if (element instanceof Link) {
                view = PageView.createControl(element, section);
                view.setToolTipText(element.getText().length() > 0 ? element.getText() : null);
            } else {
                view = new JLabel(element.getText());
                ((JLabel) view).setVerticalAlignment(JLabel.TOP);
            }
            surface.add(view);
            style.add(view, element);
        }
    }
}
