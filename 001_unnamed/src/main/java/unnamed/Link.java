package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * An element that shows a value of the document: the field named by its id. A published link has
 * an item index (-1 for none); a link of a repeating document reads the row at its row offset
 * (below 1 for none). In a table, the link is a column and may name the value its new cells
 * start with.
 */
public class Link extends Element2 {

    private int itemIndex = -1;
    private int rowOffset = 0;
    private String defaultValue = "";

    public Link(PageBase form) {
        super(form);
    }

    @Override
    protected void loadData(DataInputStream in) throws IOException {
        itemIndex = in.readInt();
        rowOffset = in.readInt();
        defaultValue = in.readUTF();
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public int getRowOffset() {
        return rowOffset;
    }

    @Override
    public Object getDefaultValue() {
        return defaultValue.length() == 0 ? null : defaultValue;
    }
}
