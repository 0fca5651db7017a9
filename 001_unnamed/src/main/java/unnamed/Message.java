package unnamed;

/**
 * A message of the catalog: its text in the chosen language, or in the default language where the
 * chosen one lacks it.
 */
public class Message {

    private final MessageEntry localized;
    private final MessageEntry fallback;

    public Message(MessageEntry localized, MessageEntry fallback) {
        this.localized = localized;
        this.fallback = fallback;
    }

    public String getText() {
        return localized != null ? localized.getText() : fallback.getText();
    }
}
