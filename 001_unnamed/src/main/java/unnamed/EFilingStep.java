package unnamed;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.UIManager;

/**
 * A step of the e-filing wizard. The dialog shows the step's panel with its icon and title, and
 * hands the Back and Next buttons to the step, which sets their texts; by default Next and Back
 * lead to the neighbouring steps. The session is the declaration being filed.
 */
public abstract class EFilingStep {

    private final EFilingDialog dialog;
    private final StepType type;
    private final DocumentContext session;
    private JPanel panel;

    public EFilingStep(EFilingDialog dialog, StepType type, DocumentContext session) {
        this.dialog = dialog;
        this.type = type;
        this.session = session;
    }

    /** Builds the step's panel; called once, when the panel is first asked for. */
    protected abstract JPanel createPanel();

    public abstract String getStepId();

    public abstract ImageIcon getIcon();

    public abstract String getTitle();

    /** Sets the button texts when the step shows. */
    public void updateButtons() {
    }

    public void onShow() {
    }

    public void onNext() {
        dialog.next();
    }

    public void onBack() {
        dialog.back();
    }

    /** Releases what the step holds when the wizard closes. */
    public void cleanup() {
    }

    public StepType getType() {
        return type;
    }

    public JPanel getPanel() {
        if (panel == null) {
            panel = createPanel();
        }
        return panel;
    }

    public EFilingDialog getDialog() {
        return dialog;
    }

    /** The wizard keeps the receipt of the filing. */
    public EFilingDialog getModel() {
        return dialog;
    }

    public DocumentContext getSession() {
        return session;
    }

    public JButton getNextButton() {
        return dialog.getNextButton();
    }

    protected void setNextButtonText(String text) {
        dialog.getNextButton().setText(text);
    }

    protected void setBackButtonText(String text) {
        dialog.getBackButton().setText(text);
    }

    /** A read-only, transparent text for a status line; it takes no focus, so it shows no caret. */
    protected JTextPane createNotTestedText(String text) {
        JTextPane pane = new JTextPane();
        pane.setEditable(false);
        pane.setOpaque(false);
        pane.setFocusable(false);
        pane.setFont(UIManager.getFont("TextArea.font"));
        pane.setText(text);
        return pane;
    }
}
