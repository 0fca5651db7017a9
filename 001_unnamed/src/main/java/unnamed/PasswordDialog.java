/*
 * Asks for a password, and with confirm also for a repeat of it. Each change to the text of either
 * field runs updateOk, so the OK button is enabled exactly when the current entries pass. OK calls
 * saveAndClose and Cancel calls cancelDialog. The caller reads the typed text with getPassword.
 * The repeat field is listened to even without confirm, but it is then never added to the panel
 * and is ignored by updateOk.
 */
package unnamed;

import com.jgoodies.forms.builder.ButtonBarBuilder2;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Asks for a password. To set a new one (confirm), the password is typed twice; OK takes it only
 * when it is not empty and both entries are the same.
 */
public class PasswordDialog extends BaseDialog implements DocumentListener {

    /**
     * Fixed at construction; it decides both whether the repeat row is laid out and whether
     * updateOk compares the two fields.
     */
    private final boolean confirm;
    private final JPasswordField passwordField = new JPasswordField(20);
    private final JPasswordField repeatField = new JPasswordField(20);
    private final ToolButton okButton = new ToolButton();

    public PasswordDialog(JFrame owner, boolean confirm) {
        super(owner);
        this.confirm = confirm;
        setTitle(ResourceBundles.getText("Framework", "PasswordDialog.Title.text"));
        // Both fields feed the same listener, so typing in either one re-checks the OK button.
        passwordField.getDocument().addDocumentListener(this);
        repeatField.getDocument().addDocumentListener(this);
        okButton.setButtonStyle(ButtonStyle.PRIMARY);
        okButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.ok.text"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                saveAndClose();
            }
        });
        // Runs once before any typing, so the dialog opens with OK disabled, since both fields
        // start empty.
        updateOk();
    }

    @Override
    protected Border getBorder() {
        return Borders.DIALOG_BORDER;
    }

    @Override
    protected JComponent getContentPanel() {
        // There are three columns (label, gap, growing field) and five rows: the password, a gap,
        // the repeat, a wider gap, then the button bar.
        PanelBuilder builder = new PanelBuilder(new FormLayout("P, 4dlu, P:G", "P, 4dlu, P, 12dlu, P"));
        CellConstraints cc = new CellConstraints();
        builder.addLabel(ResourceBundles.getText("Framework", "PasswordDialog.Password.text"), cc.xy(1, 1));
        builder.add(passwordField, cc.xy(3, 1));
        // Without confirm, row 3 holds nothing and only its gaps remain.
        if (confirm) {
            builder.addLabel(ResourceBundles.getText("Framework", "PasswordDialog.Repeat.text"), cc.xy(1, 3));
            builder.add(repeatField, cc.xy(3, 3));
        }
        ToolButton cancelButton = new ToolButton();
        cancelButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelDialog();
            }
        });
        ButtonBarBuilder2 buttons = new ButtonBarBuilder2();
        buttons.addGlue();
        buttons.addButton(cancelButton);
        buttons.addRelatedGap();
        buttons.addButton(okButton);
        // The button bar spans all three columns of the last row, with glue pushing Cancel and OK
        // to the right.
        builder.add(buttons.getPanel(), cc.xyw(1, 5, 3));
        setDefaultButton(okButton);
        return builder.getPanel();
    }

    public String getPassword() {
        // Builds a new String from the field's characters each time it is called.
        return new String(passwordField.getPassword());
    }

    private void updateOk() {
        char[] password = passwordField.getPassword();
        // Arrays.equals compares the characters. With confirm, "abc" against "ab" leaves OK
        // disabled, while "abc" against "abc" enables it. Without confirm, any non-empty password
        // enables it.
        okButton.setEnabled(password.length > 0 && (!confirm || Arrays.equals(password, repeatField.getPassword())));
    }

    /**
     * Insertions, removals and attribute changes all lead to the same check, so every kind of edit
     * keeps the button current.
     */
    public void insertUpdate(DocumentEvent e) {
        updateOk();
    }

    public void removeUpdate(DocumentEvent e) {
        updateOk();
    }

    public void changedUpdate(DocumentEvent e) {
        updateOk();
    }
}
