package unnamed;

/**
 * The forms of a declaration as the standard view shows them: the pages marked visible.
 */
public class DefaultForm extends ModuleForm {

    public DefaultForm(DocumentContext document) {
        super(false);
    }
}
