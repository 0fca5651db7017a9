package com.beltavia.app.tool;

import java.awt.Color;

/**
 * Colours derived from others.
 */
public final class ColorUtil {

    private ColorUtil() {
    }

    /**
     * The colour darkened by the factor: 0.1 gives a tenth darker, 0.4 two fifths darker.
     */
    public static Color derive(Color base, double factor) {
        double keep = 1 - factor;
        return new Color((int) (base.getRed() * keep), (int) (base.getGreen() * keep), (int) (base.getBlue() * keep),
                base.getAlpha());
    }
}
