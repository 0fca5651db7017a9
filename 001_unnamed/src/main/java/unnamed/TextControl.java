package unnamed;

/**
 * An editable text field of a form.
 */
public class TextControl extends ReadOnlyControl {

    public TextControl(Section section, Element2 element) {
        super(section, element);
    }
}
