/*
 * Builds in memory the binary stream that PageLayout.load reads, then loads a PageLayout from it.
 * The constructor writes a length-prefixed page block and the element count; element, link and
 * table each append one element, with link and table writing their own fields after the common
 * ones; load ends the stream and parses it. The element count is written up front, before any
 * element is appended, so callers must keep to this order of calls.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** Writes page data as PageLayout.load reads it: the page block, then the elements. */
final class PageData {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /**
     * Open to callers, who can append further raw fields to the same stream between the helper
     * calls.
     */
    final DataOutputStream out = new DataOutputStream(bytes);

    /** A page 595 by 400 points with its texts, the colour and the given number of shown elements. */
    PageData(String title, int rgb, int elements) throws IOException {
        // The page block is written to its own buffer first so that its byte size can be placed
        // ahead of it as an int prefix.
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        DataOutputStream b = new DataOutputStream(block);
        b.writeFloat(595);
        b.writeFloat(400);
        // Five UTF strings in fixed order, with the title third.
        for (String text : new String[] {"", "Fuss", title, "", ""}) {
            b.writeUTF(text);
        }
        b.writeInt(rgb);
        b.writeInt(-1);
        b.writeInt(0);
        b.writeInt(-1);
        b.writeInt(0);
        b.writeBoolean(true);
        b.writeBoolean(true);
        b.writeUTF("");
        b.writeUTF("id");
        // The size prefix comes first, then the block bytes, then the element count.
        out.writeInt(block.size());
        out.write(block.toByteArray());
        out.writeInt(elements);
    }

    /**
     * Fields shared by every element: kind byte, id, x, y, width and height as floats, then a
     * text; returns this so calls can be chained.
     */
    PageData element(int kind, String id, float x, float y, float w, float h, String text) throws IOException {
        out.writeByte(kind);
        out.writeUTF(id);
        out.writeFloat(x);
        out.writeFloat(y);
        out.writeFloat(w);
        out.writeFloat(h);
        out.writeUTF(text);
        return this;
    }

    PageData link(String id, float x, float y, float w) throws IOException {
        // A link is a common element of kind Element2.LINK, 16 points high with empty text,
        // followed by an int -1, an int 0 and an empty string.
        element(Element2.LINK, id, x, y, w, 16, "");
        out.writeInt(-1);
        out.writeInt(0);
        out.writeUTF("");
        return this;
    }

    /** A table of three row panels, 16 points high, with the given columns to follow. */
    PageData table(String id, boolean editorDialog, int columns) throws IOException {
        // Placed at 20, 40 and 400 wide; its 48-point height is the three rows of 16 points
        // written next (3 × 16 = 48).
        element(Element2.TABLE, id, 20, 40, 400, 48, "");
        out.writeBoolean(true);
        out.writeInt(3);
        out.writeFloat(16);
        out.writeFloat(0.6f);
        out.writeBoolean(true);
        out.writeBoolean(true);
        out.writeBoolean(false);
        out.writeUTF("");
        out.writeInt(-1);
        // The only table field a caller chooses; all the others are fixed.
        out.writeBoolean(editorDialog);
        out.writeUTF("");
        out.writeInt(-1);
        out.writeUTF("");
        out.writeUTF("");
        out.writeUTF("");
        // The column count closes the table's fields, and the column entries are to follow in the
        // stream.
        out.writeInt(columns);
        return this;
    }

    PageLayout load() throws IOException {
        // A trailing int 0 closes the stream after the last element; the page is then parsed with
        // a fresh Document2 as its owner.
        out.writeInt(0);
        PageLayout page = new PageLayout(new Document2());
        page.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return page;
    }
}
