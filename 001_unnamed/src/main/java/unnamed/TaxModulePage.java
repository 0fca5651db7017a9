package unnamed;

import javax.swing.JComponent;

/**
 * A page of a document's module shown in a dialog: accept keeps its input and closes it, apply
 * keeps the input, cancel drops it.
 */
public abstract class TaxModulePage {

    /** What the page shows. */
    public abstract JComponent getView();

    public void accept() {
    }

    public void apply() {
    }

    public void cancel() {
    }
}
