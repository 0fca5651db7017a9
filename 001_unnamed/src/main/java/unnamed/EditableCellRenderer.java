package unnamed;

import java.awt.Dimension;

/**
 * Column of an editable cell: a drop-down of the proposals that, in mode FREE_TEXT, also takes
 * typed text. The editor takes the size of the cell control.
 */
class EditableCellRenderer extends ChoiceCellRenderer {

    EditableCellRenderer(int mode, String[] items, Dimension size, boolean editable) {
        super(items, editable);
        editor.setEditable(mode == EditableCell.FREE_TEXT);
        if (size != null) {
            editor.setPreferredSize(size);
        }
    }
}
