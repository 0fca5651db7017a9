/*
 * Gathers recipient, sender, subject and text in Swing fields. On Send it turns them into a mailto
 * URI for DesktopUtil.mail, remembers the trimmed recipient and closes through saveAndClose; any
 * other button cancels. createTitle is the hook for the title row, and a null result leaves that
 * row empty. buildMailto reads only the fields' current text.
 */
package unnamed;

import com.beltavia.app.tool.DesktopUtil;
import com.beltavia.app.tool.MailSettings;
import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Writes a mail about the declaration: recipient, sender, subject and text. Senden hands it to
 * the mail program of the system, the sender as the address to reply to. The navigation layout
 * shows the dialog's title above the fields.
 */
public class NavMailDialog extends BaseDialog implements ActionListener {

    final JTextField toField;
    final JTextField fromField;
    /**
     * Starts with the bundle's default subject; 30 is the column count that sets the preferred
     * width.
     */
    final JTextField subjectField = new JTextField(text("DefaultSubject"), 30);
    final JTextArea messageArea = new JTextArea(8, 30);
    private final ToolButton sendButton = new ToolButton();
    private final ToolButton cancelButton = new ToolButton();

    public NavMailDialog(JFrame owner, String to, String from) {
        super(owner);
        // Null addresses start as empty fields, so the trim calls later always have text to work
        // on.
        toField = new JTextField(to == null ? "" : to, 30);
        fromField = new JTextField(from == null ? "" : from, 30);
        sendButton.setText(text("Send"));
        sendButton.setButtonStyle(ButtonStyle.PRIMARY);
        sendButton.addActionListener(this);
        cancelButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
        cancelButton.addActionListener(this);
    }

    /**
     * Completes a short key in the Framework bundle; for example, Send becomes
     * MailDialog.Send.text.
     */
    static String text(String key) {
        return ResourceBundles.getText("Framework", "MailDialog." + key + ".text");
    }

    @Override
    protected Border getBorder() {
        return Borders.DLU7_BORDER;
    }

    /** The title above the fields; none in the classic layout. */
    protected JComponent createTitle() {
        JLabel title = new JLabel(text("Title"));
        UiScale.applyTitleFont(title);
        return title;
    }

    @Override
    protected JComponent getContentPanel() {
        // Columns are label, gap and growing field. Title goes in row 1, the three fields in rows
        // 3, 5 and 7, the growing text area in row 9 and the buttons in row 11; even rows are
        // gaps.
        PanelBuilder builder = new PanelBuilder(new FormLayout("pref, 4dlu, fill:pref:grow",
                "pref, 8dlu, pref, 4dlu, pref, 4dlu, pref, 4dlu, fill:pref:grow, 8dlu, pref"));
        CellConstraints cc = new CellConstraints();
        JComponent title = createTitle();
        // A subclass returning null gets no title, but the empty first row and the 8dlu gap below
        // it still take their place.
        if (title != null) {
            builder.add(title, cc.xyw(1, 1, 3));
        }
        builder.addLabel(text("To"), cc.xy(1, 3));
        builder.add(toField, cc.xy(3, 3));
        builder.addLabel(text("From"), cc.xy(1, 5));
        builder.add(fromField, cc.xy(3, 5));
        builder.addLabel(text("Subject"), cc.xy(1, 7));
        builder.add(subjectField, cc.xy(3, 7));
        // The text area spans all three columns, takes the extra height and scrolls when its text
        // outgrows it.
        builder.add(new JScrollPane(messageArea), cc.xyw(1, 9, 3));
        ButtonBarBuilder buttons = new ButtonBarBuilder();
        buttons.addGlue();
        buttons.addGridded(sendButton);
        buttons.addRelatedGap();
        buttons.addGridded(cancelButton);
        builder.add(buttons.getPanel(), cc.xyw(1, 11, 3));
        setDefaultButton(sendButton);
        return builder.getPanel();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == sendButton) {
            // The mail is handed over before the recipient is remembered and the dialog closed.
            DesktopUtil.mail(buildMailto());
            MailSettings.rememberRecipient(toField.getText().trim());
            saveAndClose();
        } else {
            cancelDialog();
        }
    }

    /** The mail as a mailto address: recipient, subject, text, and the sender to reply to. */
    String buildMailto() {
        // The recipient is trimmed, but the subject and body go in as typed, line breaks included;
        // each part is percent-encoded.
        StringBuilder mail = new StringBuilder("mailto:").append(encode(toField.getText().trim()))
                .append("?subject=").append(encode(subjectField.getText()))
                .append("&body=").append(encode(messageArea.getText()));
        // reply-to is added only for a sender that is not blank; a blank sender leaves just the
        // subject and body.
        if (fromField.getText().trim().length() > 0) {
            mail.append("&reply-to=").append(encode(fromField.getText().trim()));
        }
        return mail.toString();
    }

    private static String encode(String text) {
        try {
            // URLEncoder writes a blank as plus, which in a mailto URI is not a blank, so each
            // plus becomes %20. A typed plus is already %2B and stays: "a b+c" becomes "a+b%2Bc"
            // and then "a%20b%2Bc".
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
