/*
 * Lists title entries in three columns; selecting a row makes the owning dialog refresh.
 */
package unnamed;

import com.beltavia.tm.model.CH.TitelEntry;

/**
 * The titles (companies) a search found; selecting one lists its valors.
 */
class TitelTable extends EntryTable {

    final SecurityEntryDialog owner;

    TitelTable(SecurityEntryDialog owner) {
        super(new String[] { "Titel", "Sub-Fonds", "Ort" });
        this.owner = owner;
    }

    @Override
    Object valueOf(Object entry, int column) {
        TitelEntry titel = (TitelEntry) entry;
        // Column 0 gives the Bezeichnung, 1 the sub-fund, and any other column the place.
        return column == 0 ? titel.getBezeichnung() : column == 1 ? titel.getSubFonds() : titel.getOrt();
    }

    @Override
    void selected() {
        owner.refresh();
    }
}
