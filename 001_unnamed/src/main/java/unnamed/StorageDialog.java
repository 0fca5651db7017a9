/*
 * Lists the names of the previous year's declarations from a Storage and lets the user take one
 * over into the open declaration, or start an export or an import. A takeover is pending while the
 * storage holds at least one declaration and the open declaration has no TAKEN_OVER property; this
 * is checked afresh on each call. getStatusText builds its message from the same checks, and
 * getContentPanel uses them to enable the take-over button and to pick the default button. After a
 * successful takeOver the property is set, so later checks report the done state instead of the
 * pending one.
 */
package unnamed;

import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.MainModule;
import com.jgoodies.forms.builder.ButtonBarBuilder2;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.swing.util.UIFactory;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The previous year's declarations in the storage. While one is there that the open declaration
 * hasn't taken over, the dialog offers to take over its master data; otherwise it tells the
 * status. It also leads to the export and the import of declarations.
 */
public class StorageDialog extends BaseDialog {

    /** Property of a declaration that names the previous year's declaration it took over. */
    static final String TAKEN_OVER = "previousYear";

    private final InstanceContext context;
    private final Storage storage;
    /**
     * Passed unchanged to every DataImportExport the dialog creates.
     */
    private final boolean strict;
    private final JList<String> list = new JList<String>();
    private final ToolButton takeOverButton = new ToolButton();

    public StorageDialog(InstanceContext context, Storage storage, boolean strict) {
        super(context.getMainFrame());
        this.context = context;
        this.storage = storage;
        this.strict = strict;
        setTitle(text("Title"));
        // The names are read once here, so the list does not follow later changes to the storage.
        String[] names = new String[storage.getDeclarationCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = storage.getName(i);
        }
        list.setListData(names);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Keeps the take-over button enabled only while a takeover is pending and a row is
        // selected, as the selection changes.
        list.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                takeOverButton.setEnabled(isImportPending() && !list.isSelectionEmpty());
            }
        });
        // Selecting the first row fires the listener above, so with a pending takeover a row is
        // already chosen when the dialog opens.
        if (names.length > 0) {
            list.setSelectedIndex(0);
        }
    }

    private static String text(String key) {
        return ResourceBundles.getText("Framework", "StorageDialog." + key + ".text");
    }

    private MainModule getMainModule() {
        return context.getMainModule();
    }

    /** The open declaration has taken over previous-year data. */
    private String getTakenOver() {
        // When there is no current context, nothing counts as taken over, and the result is null.
        TaxDeclaration open = (TaxDeclaration) getMainModule().getCurrentContext();
        return open == null ? null : open.getProperties().get(TAKEN_OVER);
    }

    public boolean isImportPending() {
        // Example: three stored declarations and an open declaration without the property give
        // true. An empty storage gives false whatever the declaration holds.
        return storage.getDeclarationCount() > 0 && getTakenOver() == null;
    }

    public boolean hasStatusMessage() {
        return getStatusText() != null;
    }

    String getStatusText() {
        // Checked in this order: pending gives the count, taken over gives the stored name, and
        // otherwise the storage must be empty, so a FileStorage names its folder. Any other empty
        // storage gives null, which hasStatusMessage reports as false.
        if (isImportPending()) {
            return MessageFormat.format(text("Pending"), storage.getDeclarationCount());
        } else if (getTakenOver() != null) {
            return MessageFormat.format(text("Done"), getTakenOver());
        } else if (storage instanceof FileStorage) {
            return MessageFormat.format(text("None"), ((FileStorage) storage).getFolder());
        }
        return null;
    }

    /** Without the status dialog the status is shown as a short message. */
    public boolean isStatusDialogEnabled() {
        return AppConfig.getInstance().isStorageDialogEnabled();
    }

    public void showStatusHint() {
        Dialogs.showMessage(getStatusText());
    }

    @Override
    protected Border getBorder() {
        return Borders.DIALOG_BORDER;
    }

    @Override
    protected JComponent getContentPanel() {
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.add(UIFactory.createMultilineLabel(getStatusText()), BorderLayout.NORTH);
        // The list appears only when there is something to choose from. With an empty storage the
        // panel holds just the status text and the buttons.
        if (storage.getDeclarationCount() > 0) {
            panel.add(new JScrollPane(list), BorderLayout.CENTER);
        }
        takeOverButton.setText(text("TakeOver"));
        takeOverButton.setButtonStyle(ButtonStyle.PRIMARY);
        takeOverButton.setEnabled(isImportPending() && !list.isSelectionEmpty());
        takeOverButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                takeOver();
            }
        });
        ToolButton exportButton = new ToolButton();
        exportButton.setText(text("Export"));
        exportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog closes before the export starts; the import button below does the
                // same.
                closeDialog();
                createImportExport().exportDeclaration(getMainModule().getTaxDocument());
            }
        });
        ToolButton importButton = new ToolButton();
        importButton.setText(text("Import"));
        importButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialog();
                createImportExport().importDeclarations(getMainModule());
            }
        });
        ToolButton closeButton = new ToolButton();
        closeButton.setText(ResourceBundles.getText("Framework", "BaseDialog.button.close.text"));
        closeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeDialog();
            }
        });
        ButtonBarBuilder2 buttons = new ButtonBarBuilder2();
        buttons.addButton(exportButton);
        buttons.addRelatedGap();
        buttons.addButton(importButton);
        buttons.addGlue();
        buttons.addButton(closeButton);
        buttons.addRelatedGap();
        buttons.addButton(takeOverButton);
        panel.add(buttons.getPanel(), BorderLayout.SOUTH);
        // Enter triggers the take-over while it is pending, and otherwise closes the dialog.
        setDefaultButton(isImportPending() ? takeOverButton : closeButton);
        return panel;
    }

    private DataImportExport createImportExport() {
        return new DataImportExport(context, storage instanceof InMemoryStorage, strict);
    }

    /**
     * The open declaration takes over the master data of the chosen previous-year declaration;
     * the new declaration remembers which one it took over.
     */
    private void takeOver() {
        // This runs only from the take-over button, which is enabled only while a row is selected.
        int index = list.getSelectedIndex();
        try {
            DocumentContext open = getMainModule().getDocument();
            // With no open document, a fresh YearData receives the import.
            YearData current = open != null ? new YearData(open) : new YearData();
            createImportExport().importPreviousYear(storage.getData(index), current);
            ((TaxDeclaration) getMainModule().getCurrentContext()).getProperties().put(TAKEN_OVER, storage.getName(index));
            closeDialog();
        } catch (Exception e) {
            Dialogs.showError(this, text("Failed"), e, true);
        }
    }
}
