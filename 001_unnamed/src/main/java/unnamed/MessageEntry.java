package unnamed;

/**
 * A message text of one language, under its key.
 */
public class MessageEntry {

    private final String key;
    private final String text;

    public MessageEntry(String key, String text) {
        this.key = key;
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }
}
