/*
 * Draws list entries as the default label, in italics only for a list entry whose id is 0.
 */
package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows the title groups and types of the filter combos; the "all" entry in italics.
 */
class CheckBoxRenderer extends DefaultListCellRenderer {

    final SecurityEntryDialog owner;

    CheckBoxRenderer(SecurityEntryDialog owner) {
        this.owner = owner;
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
            boolean focused) {
        // The super call sets the list's font again on each call, so italics set for one entry do
        // not carry over to the next.
        super.getListCellRendererComponent(list, value, index, selected, focused);
        if (value instanceof com.beltavia.tm.model.CH.ListEntry && ((com.beltavia.tm.model.CH.ListEntry) value).getId() == 0) {
            setFont(getFont().deriveFont(java.awt.Font.ITALIC));
        }
        return this;
    }
}
