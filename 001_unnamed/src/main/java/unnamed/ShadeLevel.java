package unnamed;

/**
 * Shades of a palette hue: Minus20 and Minus40 are the base colour darkened by 20 and 40 percent.
 */
public enum ShadeLevel {
    Base(1.0f),
    Minus20(0.8f),
    Minus40(0.6f);

    final float factor;

    ShadeLevel(float factor) {
        this.factor = factor;
    }
}
