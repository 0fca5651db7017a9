/*
 * Pairs tax calculator entries with document cells and copies each cell's value into its entry.
 * activate listens on every cell and copies at once; deactivate stops the listening; a pair added
 * while active starts straight away. For a CodeValue, changes of its field start the copy, but the
 * value comes from the CodeValue itself.
 */
package unnamed;

import com.beltavia.dm.model.taxcalc.mapping.ITccValue;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the tax calculator's master data from the document: each entry is paired with the field
 * it takes its value from. While active, the entries get the fields' values and follow their
 * changes.
 */
public class StammdataFiller {

    private final List<Pair> pairs = new ArrayList<Pair>();
    private boolean active;

    public void fill(ITccValue entry, BindableModel source) {
        add(entry, source, null);
    }

    public void fill(ITccValue entry, DateField source) {
        add(entry, source, null);
    }

    public void fill(ITccValue entry, BooleanCell source) {
        add(entry, source, null);
    }

    public void fill(ITccValue entry, CodeValue source) {
        add(entry, source.getField(), source);
    }

    /** A fixed number, given at once. */
    public void fill(ITccValue entry, int value) {
        // Makes no pair, so later activation, deactivation or disposal never touches this entry
        // again.
        entry.setValue(Integer.valueOf(value));
    }

    private void add(ITccValue entry, EditableCell2 cell, CodeValue code) {
        Pair pair = new Pair(entry, cell, code);
        pairs.add(pair);
        if (active) {
            pair.start();
        }
    }

    public void activate() {
        // The guard keeps a second activate from adding each pair as a listener twice.
        if (!active) {
            active = true;
            for (Pair pair : pairs) {
                pair.start();
            }
        }
    }

    public void deactivate() {
        if (active) {
            active = false;
            for (Pair pair : pairs) {
                // The entries keep the last values copied.
                pair.cell.removeListener(pair);
            }
        }
    }

    /**
     * Pairs added by fill after this start again from an empty list.
     */
    public void dispose() {
        deactivate();
        pairs.clear();
    }

    private static class Pair implements PropertyChangeListener {
        final ITccValue entry;
        final EditableCell2 cell;
        final CodeValue code;

        Pair(ITccValue entry, EditableCell2 cell, CodeValue code) {
            this.entry = entry;
            this.cell = cell;
            this.code = code;
        }

        void start() {
            cell.addListener(this);
            copy();
        }

        public void propertyChange(PropertyChangeEvent evt) {
            copy();
        }

        void copy() {
            // An empty cell gives null; a code value is taken as it is, whether the cell is empty
            // or not.
            entry.setValue(code != null ? code.getValue() : cell.isEmpty() ? null : cell.getValue());
        }
    }
}
