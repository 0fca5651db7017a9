/*
 * A single-selection table over the dialog owner's snapshot model. Its scroll pane is built on the
 * first request and reused afterwards, and refresh reads the folder again through that same model.
 */
package unnamed;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * The table of the submitted declarations of a dialog owner.
 */
public class SnapshotTable extends JTable {

    private final DialogOwner owner;
    private JScrollPane scrollPane;

    public SnapshotTable(DialogOwner owner) {
        super(owner.getSnapshotModel());
        this.owner = owner;
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public JScrollPane getScrollPane() {
        if (scrollPane == null) {
            scrollPane = new JScrollPane(this);
        }
        return scrollPane;
    }

    /** Reads the submitted declarations again. */
    public void refresh() {
        owner.getSnapshotModel().refresh();
    }

    public void resetSelection() {
        clearSelection();
    }
}
