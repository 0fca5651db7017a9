/*
 * A form check box that also keeps an editable flag, which is true until it is set otherwise.
 */
package unnamed;

/**
 * A check box of a form.
 */
public class CheckElement extends Element2 {

    private boolean editable = true;

    public CheckElement(PageBase form) {
        super(form);
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
