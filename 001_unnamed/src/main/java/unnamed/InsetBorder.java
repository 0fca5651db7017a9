package unnamed;

import javax.swing.border.EmptyBorder;

/**
 * An empty border of the same width on every side.
 */
public class InsetBorder extends EmptyBorder {

    public InsetBorder(int inset) {
        super(inset, inset, inset, inset);
    }
}
