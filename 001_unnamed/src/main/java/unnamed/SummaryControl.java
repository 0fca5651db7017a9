package unnamed;

/**
 * Shows the name of a row of a form table; it cannot be edited.
 */
public class SummaryControl extends ReadOnlyControl {

    public SummaryControl(Section section, Element2 element) {
        super(section, element);
        setReadOnly(true);
    }
}
