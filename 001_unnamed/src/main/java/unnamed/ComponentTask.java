package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * A task that runs each time the component is clicked.
 */
public abstract class ComponentTask extends MouseAdapter {

    protected ComponentTask(JComponent component) {
        component.addMouseListener(this);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        execute();
    }

    protected abstract void execute();
}
