package unnamed;

import java.awt.Font;

/**
 * A section of a document's style: the font its controls show their values in.
 */
public class Section {
    private final Font font;

    public Section(Font font) {
        this.font = font;
    }

    public Font getFont() {
        return font;
    }
}
