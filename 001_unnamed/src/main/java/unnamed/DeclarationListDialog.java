/*
 * Shows one check box per declaration, taken from the document when one is given and otherwise
 * from the archive; each box starts at that source's current selection. OK is enabled only while
 * at least one box is ticked. On OK, each box's state is written back to the same source by index
 * and the dialog closes. For an export from a document, the password box decides whether a
 * password typed in PasswordDialog is stored in the document's shared data under
 * DataArchive.PASSWORD or removed from it. importMode is read when getContentPanel builds the
 * panel, so setImportMode takes effect only if it is called before that.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.jgoodies.forms.builder.ButtonBarBuilder2;
import com.jgoodies.forms.factories.Borders;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

/**
 * Lets the user choose the declarations to export from the program's document, or to import from
 * an archive. For an export, the archive can be protected by a password, typed twice.
 */
public class DeclarationListDialog extends BaseDialog {

    private final InstanceContext context;
    private final TaxDocument document;
    private final DataArchive archive;
    private final HeaderPanel header = new HeaderPanel();
    private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();
    private final JCheckBox passwordBox = new JCheckBox(ResourceBundles.getText("Framework", "DeclarationList.Password.text"));
    private final ToolButton okButton = new ToolButton();
    private boolean importMode;

    public DeclarationListDialog(InstanceContext context, TaxDocument document) {
        this(context, document, null);
    }

    public DeclarationListDialog(InstanceContext context, DataArchive archive) {
        this(context, null, archive);
    }

    /**
     * The public constructors set only one of document and archive. Every later branch picks the
     * source by testing document for null, so a null document means the archive is used.
     */
    private DeclarationListDialog(InstanceContext context, TaxDocument document, DataArchive archive) {
        super(context.getMainFrame());
        this.context = context;
        this.document = document;
        this.archive = archive;
        int count = document != null ? document.getDeclarationCount() : archive.getDeclarationCount();
        for (int i = 0; i < count; i++) {
            JCheckBox box = document != null ? new JCheckBox(document.getDeclaration(i).getName(), document.isSelected(i))
                    : new JCheckBox(archive.getName(i), archive.isSelected(i));
            box.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateOk();
                }
            });
            boxes.add(box);
        }
        // For a document, the box starts ticked when a password is already stored. For an archive
        // it starts unticked.
        passwordBox.setSelected(document != null && document.getSharedData().get(DataArchive.PASSWORD) != null);
        okButton.setButtonStyle(ButtonStyle.PRIMARY);
        okButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.ok.text"));
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                accept();
            }
        });
        // Sets OK's enabled state for the initial selections, because the box listeners run only
        // on later clicks.
        updateOk();
    }

    public HeaderPanel getHeader() {
        return header;
    }

    public void setImportMode(boolean importMode) {
        this.importMode = importMode;
    }

    @Override
    protected Border getBorder() {
        return null;
    }

    @Override
    protected JComponent getContentPanel() {
        JPanel list = new JPanel();
        list.setLayout(new BoxLayout(list, BoxLayout.Y_AXIS));
        for (JCheckBox box : boxes) {
            list.add(box);
        }
        JPanel center = new JPanel(new BorderLayout());
        center.setBorder(Borders.DIALOG_BORDER);
        center.add(new JScrollPane(list), BorderLayout.CENTER);

        ToolButton cancelButton = new ToolButton();
        cancelButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.cancel.text"));
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelDialog();
            }
        });
        ButtonBarBuilder2 buttons = new ButtonBarBuilder2();
        // The password box is offered only when exporting from a document.
        if (!importMode && document != null) {
            buttons.addButton(passwordBox);
        }
        buttons.addGlue();
        buttons.addButton(cancelButton);
        buttons.addRelatedGap();
        buttons.addButton(okButton);
        JPanel south = buttons.getPanel();
        center.add(Box.createVerticalStrut(8), BorderLayout.NORTH);
        center.add(south, BorderLayout.SOUTH);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(header, BorderLayout.NORTH);
        panel.add(center, BorderLayout.CENTER);
        setDefaultButton(okButton);
        return panel;
    }

    /** OK needs at least one declaration chosen. */
    private void updateOk() {
        boolean any = false;
        for (JCheckBox box : boxes) {
            any |= box.isSelected();
        }
        okButton.setEnabled(any);
    }

    /** Takes the choice; a protected export first asks for its password. */
    private void accept() {
        // The password is settled before any selection is written. If the password dialog is
        // cancelled, accept returns with neither the password nor the selections changed, and this
        // dialog stays open.
        if (document != null && !importMode) {
            if (passwordBox.isSelected()) {
                PasswordDialog dialog = new PasswordDialog(context.getMainFrame(), true);
                dialog.showDialog();
                if (dialog.isCancelled()) {
                    return;
                }
                document.getSharedData().put(DataArchive.PASSWORD, dialog.getPassword());
            } else {
                // When the box is unticked, any password stored by an earlier export is dropped
                // from the shared data.
                document.getSharedData().remove(DataArchive.PASSWORD);
            }
        }
        // Box i stands for declaration i, since the constructor created the boxes in index order.
        for (int i = 0; i < boxes.size(); i++) {
            if (document != null) {
                document.setSelected(i, boxes.get(i).isSelected());
            } else {
                archive.setSelected(i, boxes.get(i).isSelected());
            }
        }
        saveAndClose();
    }
}
