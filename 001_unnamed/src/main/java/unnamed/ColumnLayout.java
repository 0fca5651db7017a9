package unnamed;

/**
 * Lays out the columns of a table side by side: each of the first count columns gets its position
 * as index, and build gives the left edge of every column (in units of ten pixels), from its own
 * width or, when fixedWidth is not -1, from that width. The table is the one whose columns they are.
 */
public class ColumnLayout {
    private final int fixedWidth;
    private final int count;
    private final ColumnSpec[] columns;

    public ColumnLayout(CellTable table, int fixedWidth, int count, ColumnSpec[] columns) {
        this.fixedWidth = fixedWidth;
        this.count = count;
        this.columns = columns;
    }

    public double[] build() {
        double[] edges = new double[count];
        double x = 0;
        for (int i = 0; i < count; i++) {
            columns[i].setIndex(i);
            edges[i] = x;
            x += fixedWidth == -1 ? columns[i].getWidth() : fixedWidth;
        }
        return edges;
    }
}
