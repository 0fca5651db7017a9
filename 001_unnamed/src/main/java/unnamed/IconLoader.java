package unnamed;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.logging.Logger;

import javax.swing.ImageIcon;

/**
 * Loads the image of an icon key: the key "edit_copy.icon" is the class-path image
 * /images/edit_copy.png. A key without an image gets a blank 16 by 16 placeholder.
 */
public final class IconLoader {
    private static final Logger logger = Logger.getLogger(IconLoader.class.getName());

    private IconLoader() {
    }

    /** Same as loadIcon. */
    public static ImageIcon getIcon(String key) {
        return loadIcon(key);
    }

    public static ImageIcon loadIcon(String key) {
        URL url = IconLoader.class.getResource("/images/" + key.replaceFirst("\\.icon$", "") + ".png");
        if (url == null) {
            logger.fine("no image for icon " + key);
            return new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
        }
        return new ImageIcon(url);
    }
}
