package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.Timer;

/**
 * The attachments that the open declaration's values call for (setting attachments.enabled) and
 * their list, a panel below the document area. While the list is shown it follows the values,
 * looked at once a second.
 */
public class AttachmentsManager implements ActionListener {

    private final InstanceContext context;
    private final JTextArea list = new JTextArea(6, 0);
    private final JPanel panel = new JPanel(new BorderLayout());
    private final Timer timer = new Timer(1000, this);
    private String shownText = "";
    private boolean listShown;

    public AttachmentsManager(InstanceContext context) {
        this.context = context;
        list.setEditable(false);
        list.setLineWrap(true);
        list.setWrapStyleWord(true);
        panel.setBorder(BorderFactory.createTitledBorder(ResourceBundles.getText("Framework", "Action.showAttachments.text")));
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        panel.setVisible(false);
    }

    public JComponent getComponent() {
        return panel;
    }

    /** The attachments that the open declaration calls for now, one bullet each. */
    private String buildText() {
        DocumentContext document = context.getMainModule().getDocument();
        return document == null ? "" : document.buildAttachmentText();
    }

    /** Whether the list shown no longer matches the declaration's values. */
    public boolean needsRefresh() {
        return listShown && !buildText().equals(shownText);
    }

    public void refresh() {
        shownText = buildText();
        list.setText(shownText.replace("\r", ""));
        list.setCaretPosition(0);
    }

    public boolean needsSync() {
        return false;
    }

    public boolean isListShown() {
        return listShown;
    }

    public void showList() {
        listShown = true;
        refresh();
        panel.setVisible(true);
        panel.revalidate();
        timer.start();
    }

    public void hideList() {
        listShown = false;
        timer.stop();
        panel.setVisible(false);
        panel.revalidate();
    }

    /** A tick of the timer: the list follows a change of the values. */
    public void actionPerformed(ActionEvent e) {
        if (needsRefresh()) {
            refresh();
        }
    }

    /** Takes the attachments out for a print; a print carries none of them. */
    public void extract() {
    }
}
