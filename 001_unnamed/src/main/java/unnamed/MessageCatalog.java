package unnamed;

import com.beltavia.app.tool.InstanceComponent;
import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.TextComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keyed lookup of messages. The primary and secondary entries map keys to
 * values; the messages themselves are loaded per locale.
 */
public class MessageCatalog implements InstanceComponent {
  private static final Logger logger = Logger.getLogger(MessageCatalog.class.getName());
  private InstanceContext context;
  private MessageStore cache;
  private SortedMap<String, MessageRecord> primaryEntries = new TreeMap<String, MessageRecord>();
  private SortedMap<String, MessageRecord> secondaryEntries = new TreeMap<String, MessageRecord>();
  private SortedMap<String, String> keyIndex = new TreeMap<String, String>();
  private SortedMap<String, Message> messageIndex = new TreeMap<String, Message>();
  private String defaultValue = null;
  private String namespace = null;
  private String category = null;
  private String key = null;
  private boolean loaded = false;
  private boolean moduleFlag = false;

  public MessageCatalog(InstanceContext context) {
    this.context = context;
    // The mode at creation is recorded so loadIfNeeded can tell when it switches.
    moduleFlag = context.getMainModule().isAlternateMode();    
    cache = new MessageStore(context);
  }

  public InstanceContext getContext() {
    return context;
  }

  public void reset(boolean loadKeys) {
    // Only loadKeys clears the current lookup keys; the cache and all indexes are always cleared.
    if (loadKeys) {
      this.namespace = null;
      this.category = null;
      this.key = null;
      this.defaultValue = null;
    }

    if (cache != null) {
      cache.clear();
    }
    messageIndex.clear();
    keyIndex.clear();
    primaryEntries.clear();
    secondaryEntries.clear();
  }

  public void dispose() {
    // reset runs first because it still uses the cache.
    reset(true);

    if (cache != null) {
      cache.dispose();
      cache = null;
    }

    context = null;
  }

  /**
   * Loads all messages unless they are already loaded for the current module
   * mode.
   */
  public void loadIfNeeded(Locale locale) {
    // Reloads, clearing the lookup keys, when never loaded or when the module mode changed since
    // the last load.
    if (!loaded || moduleFlag != context.getMainModule().isAlternateMode()) {
      loadAll(locale, true);
    }
  }

  public void loadLocale(boolean loadKeys) {
    loadAll(Locale.getDefault(), loadKeys);
  }

  /**
   * Loads all messages for the provided locale into memory.
   */
  public void loadAll(Locale locale, boolean loadkeys) {
    // Entries and messages are filled before keyIndex is rebuilt from the entries; the loaded flag
    // and mode are recorded last.
    reset(loadkeys);
    cache.load(primaryEntries, secondaryEntries);
    cache.loadFor(locale, messageIndex);

    rebuildIndex();

    loaded = true;
    moduleFlag = context.getMainModule().isAlternateMode();
  }

  void rebuildIndex() {
    keyIndex.clear();
    indexEntries(primaryEntries);
    // Secondary entries are indexed last, so on a duplicate key their value replaces the primary
    // one.
    indexEntries(secondaryEntries);
  }

  private void indexEntries(Map entries) {
    for (MessageRecord value : (Collection<MessageRecord>) entries.values()) {
      String[] ids = value.getKeys();

      for (int index = 0; index < ids.length; index++) {
        // Every key of a record maps to that record's value.
        keyIndex.put(ids[index], value.getValue());
      }
    }
  }

  /**
   * Returns the value indexed under the given key, or an empty string.
   */
  public String lookup(String key) {
    String result;
    if (keyIndex.containsKey(key)) {
      result = keyIndex.get(key);
    } else {
      result = "";
    }
    return result;
  }

  /**
   * Resolves the key under which the message is stored.
   */
  public String resolveKey(String storageKey, String valueKey) {
    // A blank or whitespace-only valueKey is replaced by the value indexed under storageKey. Then
    // a key with a message wins, valueKey first; failing that, a non-blank valueKey, else
    // storageKey. E.g. storageKey "A" indexed to "B", neither with a message: returns "B".
    if (!isNotBlank(valueKey)) {
      valueKey = lookup(storageKey);
    }

    if (messageIndex.containsKey(valueKey)) {
      return valueKey;
    } else if (messageIndex.containsKey(storageKey)) {
      return storageKey;
    } else if (isNotBlank(valueKey)) {
      return valueKey;
    } else {
      return storageKey;
    }
  }
  
  static boolean isNotBlank(String key) {
    return (key != null && key.trim().length() > 0);
  }

  /**
   * Returns the message stored under the resolved key, or null.
   */
  public Message findMessage(String storageKey, String valueKey) {
    Message message = null;
    String key = resolveKey(storageKey, valueKey);
    
    if (messageIndex.containsKey(key)) {
      message = messageIndex.get(key);
    }

    return message;
  }

  MessageEntry findLocalized(String key) {
    return cache.find(key);
  }

  MessageEntry findDefault(String key) {
    return cache.findFallback(key);
  }
  
  String textFor(String key, boolean localized) {
    return cache.find(key, localized);
  }

  void addEntry(MessageEntry entry) {
    cache.add(entry);
  }

  /**
   * Sets the namespace, category, key and default value of the current lookup.
   */
  public void setKeys(String ns, String cat, String key, String value) {
    this.namespace = ns;
    this.category = cat;
    this.key = key;
    this.defaultValue = value;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getCategory() {
    return category;
  }

  /**
   * Returns the current key value for the current category/resource.
   */
  public String getKey() {
    return key;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  /**
   * Resolves the key for the current category and key.
   */
  public String getValue() {
    return (getCategory() != null && getKey() != null) ? resolveKey(getCategory(), getKey()) : null;
  }

  /**
   * Get the message associated with the current category and key.
   */
  public Message getMessage() {
    return (getCategory() != null && getKey() != null) ? findMessage(getCategory(), getKey()) : null;
  }

  /**
   * Stores the current category and key.
   */
  void persist() {
    try {
      getContext().getMainModule().getMessageSettings().store(getCategory(), getKey());
    } catch (Exception error) {
      logger.log(Level.WARNING, "Could not store the current category and key", error);
    }
  }

  /**
   * Returns the distinct values of the primary entries, sorted.
   */
  String[] getErrorKeys() {
    return sortedDistinct(primaryEntries);
  }

  String[] getWarningKeys() {
    return sortedDistinct(secondaryEntries);
  }

  private String[] sortedDistinct(Map<String, MessageRecord> messages) {
    List<String> entries = new ArrayList<String>();

    for (MessageRecord entry : messages.values()) {
      String key = entry.getValue();
      // Duplicate values are kept once before sorting with TextComparator.
      if (!entries.contains(key)) {
        entries.add(key);
      }
    }
    Collections.sort(entries, new TextComparator());
    return entries.toArray(new String[entries.size()]);
  }

  /**
   * Add a new key to either the error or warning collection of keys and write
   * that collection out.
   */
  void addKey(boolean isWarning, String key) {
    Map entries = entriesFor(isWarning);
    MessageWriter writer = writerFor(isWarning);
    // An existing record for the key is replaced by a new one; the whole collection is then
    // written out.
    entries.put(key, new MessageRecord(key));
    writer.write(entries.values().iterator());
  }

  /**
   * Update the entry for the key in either the error or warning collection of
   * keys and write that collection out.
   */
  void updateKey(boolean isWarning, String key) {
    // Does nothing without a category. The key must already have a record; its value becomes the
    // category. keyIndex is not rebuilt here.
    if (getCategory() != null) {
      Map entries = entriesFor(isWarning);
      MessageWriter writer = writerFor(isWarning);
      ((MessageRecord) entries.get(key)).setValue(getCategory());
      writer.write(entries.values().iterator());
      this.key = key;
    }
  }

  boolean containsEntry(String key, boolean isWarning) {
    return entriesFor(isWarning).containsKey(key);
  }

  /**
   * Return the collection of message warning or error entries.
   */
  private Map entriesFor(boolean isWarning) {
    // Warnings use the secondary entries, errors the primary ones.
    return (isWarning ? secondaryEntries : primaryEntries);
  }

  private MessageWriter writerFor(boolean isWarning) {
    return (isWarning ? cache.secondaryWriter() : cache.primaryWriter());
  }

  boolean updateValue(String key, boolean isWarning) {
    // Adds the current category as a further key of the existing record; returns false without a
    // category.
    if (getCategory() != null) {
      Map entries = entriesFor(isWarning);
      ((MessageRecord) entries.get(key)).addKey(getCategory());
      writerFor(isWarning).write(entries.values().iterator());
      return true;
    } else {
      return false;
    }
  }
}
