package unnamed;

/**
 * Look of a dialog button; PRIMARY marks the button that answers the dialog.
 */
public enum ButtonStyle {
    PRIMARY
}
