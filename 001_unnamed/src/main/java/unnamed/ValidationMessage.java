package unnamed;

import java.text.MessageFormat;

/**
 * A check's message: the pattern with the texts of the cells for {0}, {1} and so on.
 */
public class ValidationMessage {

    private final String pattern;
    private final EditableCell2[] args;

    public ValidationMessage(String pattern, EditableCell2[] args) {
        this.pattern = pattern;
        this.args = args;
    }

    public String getText() {
        Object[] texts = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            texts[i] = args[i].getText();
        }
        return MessageFormat.format(pattern, texts);
    }
}
