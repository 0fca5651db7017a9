/*
 * Builds a non-modal dialog, owned by the main frame, that lists identifying facts of the open
 * declaration and the program as labelled text lines, with one button that switches to the
 * snapshot window and one that closes it.
 */
package unnamed;

import com.beltavia.app.tool.ApplicationInfo;
import com.beltavia.app.tool.InstanceContext;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Shows what identifies the open declaration and the program: the declaration's identifier and
 * name, the tax year, the program's title and data folder and the Java version. It stays open
 * beside the main window until it is closed.
 */
public class InfoWindow extends JDialog {

    public InfoWindow(final InstanceContext context, final String identifier) {
        super(context.getMainFrame(), ApplicationInfo.getInstance().getTitle(), false);
        // The main module may have no document; its name line is then left empty rather than
        // failing.
        DocumentContext document = context.getMainModule().getDocument();
        JTextArea info = new JTextArea();
        info.setEditable(false);
        info.setOpaque(false);
        // Each line is a resource label followed directly by its value, with no separator added in
        // code.
        info.setText(text("Identifier") + identifier
                + "\n" + text("Declaration") + (document == null ? "" : document.getName())
                + "\n" + text("TaxYear") + AppContext.getInstance().getTaxYear()
                + "\n" + text("Program") + ApplicationInfo.getInstance().getTitle()
                + "\n" + text("DataFolder") + AppConfig.getInstance().getDataDirectory()
                + "\n" + text("Java") + System.getProperty("java.version"));
        JButton close = new JButton(ResourceBundles.getText("Framework", "BaseDialog.button.close.text"));
        close.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JButton snapshots = new JButton(text("Snapshots"));
        snapshots.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closes this window first and then opens the snapshot window with the same
                // context and identifier, so only one of the two is shown.
                dispose();
                new SnapshotWindow(context, identifier).setVisible(true);
            }
        });
        JPanel buttons = new JPanel();
        buttons.add(snapshots);
        buttons.add(close);
        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(info, BorderLayout.CENTER);
        content.add(buttons, BorderLayout.SOUTH);
        setContentPane(content);
        // Closing through the title bar disposes the dialog just as the close button does; pack
        // sizes it to the text before it is centred on the main frame.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(getOwner());
    }

    /**
     * Looks up InfoWindow.<key>.text in the Framework bundle, e.g. text("TaxYear") reads
     * InfoWindow.TaxYear.text.
     */
    private static String text(String key) {
        return ResourceBundles.getText("Framework", "InfoWindow." + key + ".text");
    }
}
