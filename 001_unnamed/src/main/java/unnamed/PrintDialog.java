package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Base of the print dialogs: a title, the dialog's options and the OK and Cancel buttons. The
 * navigation layout shows the title as a head above the options and the buttons at the right; the
 * classic layout frames the options under the title and centres the buttons. Cancel, the close box
 * and Escape leave the dialog cancelled; OK calls commit first.
 */
public abstract class PrintDialog extends BaseDialog {

    private final boolean navigation;
    private final String titleKey;
    private boolean canceled = true;
    private JPanel contentPanel;

    /**
     * @param titleKey the dialog's key in the Framework bundle: "<key>.title.text" is its title,
     *            "<key>.ok.text" the text of its OK button
     */
    protected PrintDialog(JFrame owner, boolean navigation, String titleKey) {
        super(owner);
        this.navigation = navigation;
        this.titleKey = titleKey;
        setTitle(getTitle() + " - " + text("title"));
    }

    /** The text of the dialog's key ("<dialog key>.<key>.text") in the Framework bundle. */
    protected String text(String key) {
        return ResourceBundles.getText("Framework", titleKey + "." + key + ".text");
    }

    /** The options of the dialog. */
    protected abstract JComponent buildOptions();

    /** Takes over the choices when OK is pressed. */
    protected void commit() {
    }

    public boolean isCanceled() {
        return canceled;
    }

    @Override
    protected JComponent getContentPanel() {
        if (contentPanel == null) {
            contentPanel = new JPanel(new BorderLayout(0, 10));
            JLabel title = new JLabel(text("title"));
            JComponent options = buildOptions();
            if (navigation) {
                title.setFont(title.getFont().deriveFont(Font.BOLD, title.getFont().getSize2D() + 3));
                title.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, title.getForeground()));
                contentPanel.add(title, BorderLayout.NORTH);
            } else {
                options.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(text("title")),
                        BorderFactory.createEmptyBorder(4, 4, 4, 4)));
            }
            contentPanel.add(options, BorderLayout.CENTER);

            JButton okButton = new JButton(text("ok"));
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    commit();
                    canceled = false;
                    closeDialog();
                }
            });
            JButton cancelButton = new JButton(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelDialog();
                }
            });
            JPanel buttons = new JPanel(new FlowLayout(navigation ? FlowLayout.RIGHT : FlowLayout.CENTER));
            buttons.add(okButton);
            buttons.add(cancelButton);
            contentPanel.add(buttons, BorderLayout.SOUTH);
            setDefaultButton(okButton);
        }
        return contentPanel;
    }

    @Override
    protected Border getBorder() {
        return BorderFactory.createEmptyBorder(12, 12, 8, 12);
    }
}
