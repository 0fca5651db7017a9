package unnamed;

import com.beltavia.app.tool.ContextOwner;
import com.beltavia.app.tool.Dialogs;
import com.beltavia.app.tool.InstanceContext;

import java.awt.Desktop;
import java.io.File;

/**
 * Owns the list of submitted declarations that the snapshot dialog shows: their table model, the
 * window that hosts the list, and the receipts. After an action the host closes once the list is
 * empty (close code CLOSE), else it stays open (KEEP).
 */
public class DialogOwner implements ContextOwner {

    public static final int KEEP = 0;
    public static final int CLOSE = 1;

    private final InstanceContext context;
    private final SnapshotModel model;
    private final DataEditor dataEditor;
    private SnapshotWindow host;

    public DialogOwner(InstanceContext context) {
        this.context = context;
        this.model = new SnapshotModel(context);
        this.dataEditor = new DataEditor(context);
    }

    /** The text "Snapshot" + key + ".text" of the Framework bundle. */
    public static String getText(String key) {
        return ResourceBundles.getText("Framework", "Snapshot" + key + ".text");
    }

    public DialogOwner getAppView() {
        return this;
    }

    public InstanceContext getContext() {
        return context;
    }

    /** The actions are offered while there is a submitted declaration. */
    public boolean isActionsVisible() {
        return model.getRowCount() > 0;
    }

    public SnapshotModel getSnapshotModel() {
        return model;
    }

    public DataEditor getDataEditor() {
        return dataEditor;
    }

    public SnapshotWindow getHost() {
        return host;
    }

    void setHost(SnapshotWindow host) {
        this.host = host;
    }

    public int getCloseCode() {
        return model.getRowCount() == 0 ? CLOSE : KEEP;
    }

    /** Opens the receipt of the submitted declaration in the program the system has for it. */
    public void removeSnapshot(DocumentContext document) {
        File receipt = null;
        for (int row = 0; row < model.getRowCount(); row++) {
            if (model.getItem(row).getKey().equals(document.getSnapshotKey())) {
                receipt = model.getItem(row).getReceipt();
            }
        }
        try {
            Desktop.getDesktop().open(receipt);
        } catch (Exception e) {
            Dialogs.showError(host, getText("Dialog.NoReceipt"), e, receipt != null);
        }
    }

    /** Reads the submitted declarations again. */
    public void refresh() {
        model.refresh();
    }
}
