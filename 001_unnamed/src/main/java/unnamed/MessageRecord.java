package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a message key collection: the keys that stand for one value. A new record has its
 * own key as its value.
 */
public class MessageRecord {

    private final List<String> keys = new ArrayList<String>();
    private String value;

    public MessageRecord(String key) {
        keys.add(key);
        value = key;
    }

    public String[] getKeys() {
        return keys.toArray(new String[keys.size()]);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /** Adds a further key; a key the record holds already is not added twice. */
    public void addKey(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }
}
