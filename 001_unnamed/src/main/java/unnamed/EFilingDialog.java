package unnamed;

import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.factories.ButtonBarFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * The e-filing wizard for the open declaration: the current step under a header with its icon and
 * title, and the buttons Back, Next and Cancel, which the steps label. It keeps the receipt of the
 * filing and opens it for the transfer step.
 */
public class EFilingDialog extends BaseDialog implements ActionListener {

    private final List<EFilingStep> steps = new ArrayList<EFilingStep>();
    private final ReceiptHandler receiptHandler;
    private final JLabel titleLabel = new JLabel();
    private final JPanel stepArea = new JPanel(new CardLayout());
    private final JButton backButton = new JButton();
    private final JButton nextButton = new JButton();
    private final JButton cancelButton = new JButton(ResourceBundles.getString("Framework", "BaseDialog.button.cancel.text"));
    private final JPanel contentPanel = new JPanel(new BorderLayout());
    private int current;

    public EFilingDialog(JFrame owner, DocumentContext document) {
        super(owner);
        receiptHandler = new ReceiptHandler(document.getContext());
        steps.add(new StepTransferPanel(this, document));
        for (EFilingStep step : steps) {
            stepArea.add(step.getPanel(), step.getStepId());
        }
        backButton.addActionListener(this);
        nextButton.addActionListener(this);
        cancelButton.addActionListener(this);

        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 14f));
        titleLabel.setBorder(BorderFactory.createEmptyBorder(0, 0, 6, 0));
        JPanel buttonBar = ButtonBarFactory.buildWizardBar(backButton, nextButton, new JButton[] {cancelButton});
        buttonBar.setBorder(BorderFactory.createEmptyBorder(6, 0, 0, 0));
        contentPanel.add(titleLabel, BorderLayout.NORTH);
        contentPanel.add(stepArea, BorderLayout.CENTER);
        contentPanel.add(buttonBar, BorderLayout.SOUTH);
        // Room for the receipt or the error view, which the transfer step adds below its sections.
        contentPanel.setPreferredSize(new Dimension(600, 660));
        showStep(0);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == nextButton) {
            steps.get(current).onNext();
        } else if (e.getSource() == backButton) {
            steps.get(current).onBack();
        } else {
            cancelDialog();
        }
    }

    private void showStep(int index) {
        current = index;
        EFilingStep step = steps.get(index);
        titleLabel.setIcon(step.getIcon());
        titleLabel.setText(step.getTitle());
        ((CardLayout) stepArea.getLayout()).show(stepArea, step.getStepId());
        step.onShow();
        step.updateButtons();
        updateNavigation();
    }

    /** Next on the last step ends the wizard. */
    void next() {
        if (current + 1 < steps.size()) {
            showStep(current + 1);
        } else {
            closeDialog();
        }
    }

    void back() {
        if (current > 0) {
            showStep(current - 1);
        }
    }

    /**
     * Once the declaration went out, there is no way back, and the wizard ends only through Next,
     * after the receipt is printed.
     */
    public void updateNavigation() {
        TransferResult transfer = getTransferStatus().getCurrentTransfer();
        boolean open = transfer == null || transfer.hasErrors() || getTransferStatus().hasReceiptPrinted();
        backButton.setEnabled(current > 0 && open);
        cancelButton.setEnabled(open);
        setCloseEnabled(open);
    }

    public ReceiptHandler getReceiptHandler() {
        return receiptHandler;
    }

    /** Shows the receipt of the transfer step's last send. */
    public void openReceipt() {
        receiptHandler.open(this, getTransferStatus().getCurrentTransfer());
    }

    private TransferStatus getTransferStatus() {
        for (EFilingStep step : steps) {
            if (step.getType() == StepType.TRANSFER) {
                return (TransferStatus) step;
            }
        }
        return null;
    }

    JButton getNextButton() {
        return nextButton;
    }

    JButton getBackButton() {
        return backButton;
    }

    @Override
    public void closeDialog() {
        for (EFilingStep step : steps) {
            step.cleanup();
        }
        super.closeDialog();
    }

    @Override
    protected Border getBorder() {
        return Borders.DIALOG_BORDER;
    }

    @Override
    protected JComponent getContentPanel() {
        return contentPanel;
    }
}
