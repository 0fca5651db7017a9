package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.io.File;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Where the message catalog's data lives. The messages are the class-path bundle
 * bundles/Messages[_language].properties; the two key collections (errors, warnings) are the XML
 * files errors.xml and warnings.xml in the folder "messages" of the program's data folder.
 */
public class MessageStore {

    private static final Logger logger = Logger.getLogger(MessageStore.class.getName());

    static final String BUNDLE = "bundles.Messages";

    private final File folder;
    private final Map<String, MessageEntry> localized = new TreeMap<String, MessageEntry>();
    private final Map<String, MessageEntry> fallback = new TreeMap<String, MessageEntry>();

    public MessageStore(InstanceContext context) {
        folder = new File(AppConfig.getInstance().getDataDirectory(), "messages");
    }

    public void clear() {
        localized.clear();
        fallback.clear();
    }

    public void dispose() {
        clear();
    }

    /** Reads the error keys into primary and the warning keys into secondary. */
    public void load(SortedMap<String, MessageRecord> primary, SortedMap<String, MessageRecord> secondary) {
        read(primaryFile(), primary);
        read(secondaryFile(), secondary);
    }

    /**
     * Reads the messages of the locale, and those of the default language, and puts a message
     * under each key into the index.
     */
    public void loadFor(Locale locale, SortedMap<String, Message> index) {
        ResourceBundle.Control control = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES);
        try {
            readBundle(ResourceBundle.getBundle(BUNDLE, Locale.ROOT, control), fallback);
            readBundle(ResourceBundle.getBundle(BUNDLE, locale, control), localized);
        } catch (MissingResourceException e) {
            logger.log(Level.WARNING, "No messages.", e);
        }
        for (String key : fallback.keySet()) {
            index.put(key, new Message(localized.get(key), fallback.get(key)));
        }
    }

    private static void readBundle(ResourceBundle bundle, Map<String, MessageEntry> entries) {
        for (String key : bundle.keySet()) {
            entries.put(key, new MessageEntry(key, bundle.getString(key)));
        }
    }

    /** The entry in the loaded language, or null. */
    public MessageEntry find(String key) {
        return localized.get(key);
    }

    /** The entry in the default language, or null. */
    public MessageEntry findFallback(String key) {
        return fallback.get(key);
    }

    /** The text in the loaded language or in the default language, or null. */
    public String find(String key, boolean isLocalized) {
        MessageEntry entry = isLocalized ? find(key) : findFallback(key);
        return entry != null ? entry.getText() : null;
    }

    public void add(MessageEntry entry) {
        localized.put(entry.getKey(), entry);
    }

    public MessageWriter primaryWriter() {
        return new MessageWriter(primaryFile().getPath());
    }

    public MessageWriter secondaryWriter() {
        return new MessageWriter(secondaryFile().getPath());
    }

    private File primaryFile() {
        return new File(folder, "errors.xml");
    }

    private File secondaryFile() {
        return new File(folder, "warnings.xml");
    }

    /** Reads a collection as MessageWriter writes it; a missing or unreadable file gives none. */
    private static void read(File file, SortedMap<String, MessageRecord> records) {
        if (!file.isFile()) {
            return;
        }
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            NodeList elements = factory.newDocumentBuilder().parse(file).getElementsByTagName("record");
            for (int i = 0; i < elements.getLength(); i++) {
                Element element = (Element) elements.item(i);
                NodeList keys = element.getElementsByTagName("key");
                MessageRecord record = new MessageRecord(keys.item(0).getTextContent());
                for (int k = 1; k < keys.getLength(); k++) {
                    record.addKey(keys.item(k).getTextContent());
                }
                record.setValue(element.getElementsByTagName("value").item(0).getTextContent());
                records.put(record.getKeys()[0], record);
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Cannot read " + file, e);
        }
    }
}
