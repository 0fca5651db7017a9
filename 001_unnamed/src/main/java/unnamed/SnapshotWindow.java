package unnamed;

import com.beltavia.app.tool.InstanceContext;

/**
 * The window of the submitted declarations of the program: the snapshot dialog, hosted by itself.
 * It stays open after an action until no submitted declaration is left.
 */
public class SnapshotWindow extends SnapshotDialog {

    private boolean shown;

    public SnapshotWindow(InstanceContext context, String identifier) {
        super(new DialogOwner(context), context.getMainFrame());
        owner.setHost(this);
    }

    /** The first call builds the dialog's content. */
    @Override
    public void setVisible(boolean visible) {
        if (visible && !shown) {
            shown = true;
            showDialog();
        } else {
            super.setVisible(visible);
        }
    }

    /** Ends the window with the close code CLOSE; with KEEP it stays open. */
    public void finish(int closeCode) {
        if (closeCode == DialogOwner.CLOSE) {
            closeDialog();
        }
    }
}
