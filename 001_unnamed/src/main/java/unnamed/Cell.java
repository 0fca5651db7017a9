package unnamed;

import java.awt.Color;

/**
 * A cell style of a form document: the colours a table paints its cursor and its selected rows
 * with.
 */
public class Cell {

    private final Color cursorColor;
    private final Color selectionFillColor;
    private final Color selectionBorderColor;

    public Cell(Color cursorColor, Color selectionFillColor, Color selectionBorderColor) {
        this.cursorColor = cursorColor;
        this.selectionFillColor = selectionFillColor;
        this.selectionBorderColor = selectionBorderColor;
    }

    public Color getCursorColor() {
        return cursorColor;
    }

    public Color getSelectionFillColor() {
        return selectionFillColor;
    }

    public Color getSelectionBorderColor() {
        return selectionBorderColor;
    }
}
