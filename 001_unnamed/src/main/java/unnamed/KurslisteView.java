package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.jgoodies.uif.component.UIFToolBar;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * The Kursliste tool bar above a document view: the Kursliste mode of the securities table worked
 * in, the command that opens the Kursliste for its row, the one that values all securities of
 * the document anew, and the one that opens the management-costs page of the table.
 */
public class KurslisteView {

    private final JToolBar view = new UIFToolBar("Kursliste");
    private final JLabel label = new JLabel();

    public KurslisteView(final InstanceContext context) {
        ToolButton show = new ToolButton();
        show.setAction(context.getKurslisteUIFactory().createAction(context));
        show.setText(ResourceBundles.getText("Framework", "Kursliste.Toolbar.Kursliste.text"));
        show.setIconKey(IconKey.KURSLISTE_TOOLBAR_KURSLISTE);
        ToolButton recalculate = new ToolButton();
        recalculate.setText(ResourceBundles.getText("Framework", "Kursliste.Toolbar.Recalculate.text"));
        recalculate.setIconKey(IconKey.KURSLISTE_TOOLBAR_RECALCULATE);
        recalculate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((TaxDataNP) context.getMainModule().getDocument()).recalculateAll();
            }
        });
        ToolButton costs = new ToolButton();
        costs.setText(ResourceBundles.getText("Framework", "Kursliste.Toolbar.Costs.text"));
        costs.setIconKey(IconKey.KURSLISTE_TOOLBAR_COSTS);
        costs.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                TaxModulePage page = context.getKurslisteUIFactory().createModulePage(context.getMainModule());
                new ModulePageDialog(context.getMainFrame(),
                        ResourceBundles.getText("Framework", "Kursliste.Toolbar.Costs.text"), page).showDialog();
            }
        });
        view.add(label);
        view.addSeparator();
        view.add(show);
        view.add(recalculate);
        view.add(costs);
    }

    public JComponent getView() {
        return view;
    }

    public void setMode(ReportContext mode) {
        label.setText(ResourceBundles.getText("Framework", "Kursliste.Mode." + mode.name() + ".text"));
    }

    public void dispose() {
        label.setText("");
    }
}
