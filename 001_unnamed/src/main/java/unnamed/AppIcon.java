package unnamed;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * An icon drawn at any size.
 */
public interface AppIcon extends Icon {

    void setSize(Dimension size);

    default void setIconSize(Dimension size) {
        setSize(size);
    }
}
