/*
 * Wraps a module page in a dialog whose three buttons all report to actionPerformed, which tells
 * them apart by event source. OK calls accept and then apply on the page before saveAndClose.
 * Apply calls only apply and leaves the dialog open. Any other source goes through cancelDialog,
 * which lets the page cancel before the base class closes.
 */
package unnamed;

import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.factories.Borders;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Shows a page of a document's module with OK, Apply and Cancel: OK accepts and applies the page's
 * input and closes, Apply applies it and leaves the page open, Cancel (or the close box, Escape)
 * drops what was not applied.
 */
public class ModulePageDialog extends BaseDialog implements ActionListener {

    private final TaxModulePage page;
    private final ToolButton okButton = new ToolButton();
    private final ToolButton applyButton = new ToolButton();
    private final ToolButton cancelButton = new ToolButton();

    public ModulePageDialog(JFrame owner, String title, TaxModulePage page) {
        super(owner);
        this.page = page;
        setTitle(title);
        okButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.ok.text"));
        okButton.setButtonStyle(ButtonStyle.PRIMARY);
        applyButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.apply.text"));
        cancelButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
        // All three buttons share this dialog as their listener, so actionPerformed must tell them
        // apart by source.
        for (ToolButton button : new ToolButton[] { okButton, applyButton, cancelButton }) {
            button.addActionListener(this);
        }
    }

    @Override
    protected Border getBorder() {
        return Borders.DLU7_BORDER;
    }

    @Override
    protected JComponent getContentPanel() {
        // The page's view fills the center, and the vertical gap of 8 separates it from the button
        // bar below.
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.add(page.getView(), BorderLayout.CENTER);
        ButtonBarBuilder buttons = new ButtonBarBuilder();
        // Glue placed first pushes the buttons to the right end of the bar, and addGridded gives
        // them equal widths.
        buttons.addGlue();
        buttons.addGridded(okButton);
        buttons.addRelatedGap();
        buttons.addGridded(applyButton);
        buttons.addRelatedGap();
        buttons.addGridded(cancelButton);
        panel.add(buttons.getPanel(), BorderLayout.SOUTH);
        setDefaultButton(okButton);
        return panel;
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            // accept runs before apply, so the page takes over its input before it is applied;
            // only then does saveAndClose end the dialog.
            page.accept();
            page.apply();
            saveAndClose();
        } else if (e.getSource() == applyButton) {
            page.apply();
        } else {
            // Every source that is neither OK nor Apply lands here, which here means the cancel
            // button.
            cancelDialog();
        }
    }

    @Override
    public void cancelDialog() {
        // Overriding here makes every caller of cancelDialog, not only the cancel button, let the
        // page drop its unapplied input before the base class closes.
        page.cancel();
        super.cancelDialog();
    }
}
