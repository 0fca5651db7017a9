package unnamed;

/**
 * A text field of a form; an optional one may stay empty, a pattern checks its text.
 */
public class TextElement extends Element2 {

    private boolean optional;
    private String pattern;

    public TextElement(PageBase form) {
        super(form);
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
