package unnamed;

/**
 * A control of a step that shows the value of a link, which may come from a row of the document.
 */
public interface StepValueView {

    Element2 getLink();

    ChangeBinding getBinding();

    void setBinding(ChangeBinding binding);
}
