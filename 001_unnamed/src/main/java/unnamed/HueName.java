package unnamed;

import java.awt.Color;

/**
 * The hues of the colour palette, each with its base colour.
 */
public enum HueName {
    riagBlue(new Color(0x3a, 0x7b, 0xc8));

    final Color base;

    HueName(Color base) {
        this.base = base;
    }
}
