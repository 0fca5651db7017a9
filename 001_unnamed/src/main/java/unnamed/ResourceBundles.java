package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;

/**
 * The program's texts. A bundle is the class-path file /bundles/<bundle>.properties (Framework,
 * Resource, TaxData, VectorForms); it is read once, on the first request.
 */
public final class ResourceBundles {

    private static final Logger logger = Logger.getLogger(ResourceBundles.class.getName());

    private static final Map<String, Properties> bundles = new HashMap<String, Properties>();

    private ResourceBundles() {
    }

    /** The text of the key; a missing key is logged and gives the key itself. */
    public static String getString(String bundle, String key) {
        String text = getBundle(bundle).getProperty(key);
        if (text == null) {
            logger.warning("Missing text " + bundle + ":" + key);
            return key;
        }
        return text;
    }

    /** Same as getString. */
    public static String getText(String bundle, String key) {
        return getString(bundle, key);
    }

    /** Same as getString; the Resource bundle's values are addresses. */
    public static String getValue(String bundle, String key) {
        return getString(bundle, key);
    }

    /** Forgets the bundles read so far. */
    static synchronized void clear() {
        bundles.clear();
    }

    /** The text of the key, or null if the bundle has none. */
    public static String getOptionalText(String bundle, String key) {
        return getBundle(bundle).getProperty(key);
    }

    /** The icon of the key; its image is the class-path file IconLoader names for the key. */
    public static Icon getIcon(String bundle, String key) {
        return IconLoader.getIcon(key);
    }

    private static synchronized Properties getBundle(String bundle) {
        Properties properties = bundles.get(bundle);
        if (properties == null) {
            properties = new Properties();
            try (InputStream in = ResourceBundles.class.getResourceAsStream("/bundles/" + bundle + ".properties")) {
                if (in != null) {
                    properties.load(in);
                } else {
                    logger.warning("Missing bundle " + bundle);
                }
            } catch (IOException e) {
                logger.log(Level.WARNING, "Cannot read bundle " + bundle, e);
            }
            bundles.put(bundle, properties);
        }
        return properties;
    }
}
