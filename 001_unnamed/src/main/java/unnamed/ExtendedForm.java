package unnamed;

/**
 * The forms of a declaration in the extended mode: every page, also those the standard view
 * leaves out.
 */
public class ExtendedForm extends ModuleForm {

    public ExtendedForm(DocumentContext document) {
        super(true);
    }
}
