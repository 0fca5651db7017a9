/*
 * Turns the files of the snapshot folder that end in the data file extension into table rows,
 * sorted by path. Column 0 shows the declaration's name and column 1 the file's modification time.
 * refresh releases the items held, reads the folder again and notifies the table; until it is
 * first called, the model is empty.
 */
package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The submitted declarations of the snapshot folder, one row each: name and date of submission.
 */
public class SnapshotModel extends AbstractTableModel {

    private final InstanceContext context;
    private final List<SnapshotItem> items = new ArrayList<SnapshotItem>();

    public SnapshotModel(InstanceContext context) {
        this.context = context;
    }

    /** The folder "snapshots" of the program's data folder. */
    public static File getFolder() {
        return new File(AppConfig.getInstance().getDataDirectory(), "snapshots");
    }

    /** Reads the folder again. */
    public void refresh() {
        // Releasing before clearing disposes each declaration that was read.
        for (SnapshotItem item : items) {
            item.release();
        }
        items.clear();
        // null when the folder is missing or can't be listed; the model is then left empty.
        File[] files = getFolder().listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.getName().endsWith(com.beltavia.app.tool.DataFileFilter.getExtension())) {
                    items.add(new SnapshotItem(context, file));
                }
            }
        }
        fireTableDataChanged();
    }

    public SnapshotItem getItem(int row) {
        // A row past the end gives null instead of an exception; a negative row still throws.
        return row < items.size() ? items.get(row) : null;
    }

    public SnapshotItem removeItemAt(int row) {
        // The item is handed to the caller, and the table is told that this one row is gone.
        SnapshotItem item = items.remove(row);
        fireTableRowsDeleted(row, row);
        return item;
    }

    /** The row's declaration is let go of; it is read again when it is next needed. */
    public void markRemoved(int row) {
        // The row stays in the table; only its declaration is disposed.
        items.get(row).release();
    }

    public int getRowCount() {
        return items.size();
    }

    public int getColumnCount() {
        return 2;
    }

    @Override
    public String getColumnName(int column) {
        return DialogOwner.getText(column == 0 ? "Dialog.ColumnName" : "Dialog.ColumnDate");
    }

    public Object getValueAt(int row, int column) {
        SnapshotItem item = items.get(row);
        if (column == 1) {
            // Medium date and short time, formatted anew on each call.
            return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(item.getDate());
        }
        // Reads the declaration on first use; when it can't be read, the file name without its
        // extension is shown.
        DocumentContext document = item.getDocumentContext();
        return document == null ? item.getKey() : document.getName();
    }
}
