package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The main window's status bar: the status text at the left, where the messages that the main
 * module shows appear ("info"), and the tax checker's counters at the right.
 */
public class StatusBarPanel extends JPanel implements PropertyChangeListener {

    private final JLabel statusLine = new JLabel(ResourceBundles.getText("Framework", "MainFrame.Status.Ready.text"));
    private final Container summary;

    public StatusBarPanel(InstanceContext context, TaxCheckerPanel taxChecker) {
        super(new BorderLayout());
        summary = (Container) taxChecker.getSummaryComponent();
        statusLine.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
        add(statusLine, BorderLayout.CENTER);
        add(summary, BorderLayout.EAST);
        context.getMainModule().addPropertyChangeListener("info", this);
    }

    public void propertyChange(PropertyChangeEvent event) {
        statusLine.setText((String) event.getNewValue());
    }

    /** Releases the counters' toggle buttons. */
    public void resetSelection() {
        for (Component component : summary.getComponents()) {
            if (component instanceof AbstractButton) {
                ((AbstractButton) component).setSelected(false);
            }
        }
    }
}
