package unnamed;

import javax.swing.JFrame;

/**
 * Asks in which view the declaration opens: the assistant, the default view, or the forms.
 */
public class DefaultViewDialog extends MessageDialog {

    public DefaultViewDialog(JFrame owner) {
        super(owner, OptionType.YES_NO_OPTION, ResourceBundles.getText("Framework", "DefaultViewDialog.Question.text"),
                new Object[] { ResourceBundles.getText("Framework", "DefaultViewDialog.Assistant.text"),
                    ResourceBundles.getText("Framework", "DefaultViewDialog.Forms.text") },
                ResourceBundles.getText("Framework", "DefaultViewDialog.Assistant.text"));
    }

    /** Whether the assistant was chosen; closing the dialog chooses the forms. */
    public boolean isDefaultViewSelected() {
        return getResult() == DialogResult.YES_OPTION;
    }
}
