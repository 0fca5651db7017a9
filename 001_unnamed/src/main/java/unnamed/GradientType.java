package unnamed;

/**
 * Direction in which a gradient runs from its start colour to its end colour.
 */
public enum GradientType {
    GRADIENT_HORIZONTAL,
    GRADIENT_VERTICAL
}
