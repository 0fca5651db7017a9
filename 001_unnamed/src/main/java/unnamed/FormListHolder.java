package unnamed;

import com.beltavia.app.tool.MainModule;

/**
 * Holds the form list of the open declaration: its form documents are the rows of the list.
 */
public class FormListHolder {

    private final MainModule mainModule;

    public FormListHolder(MainModule mainModule) {
        this.mainModule = mainModule;
    }

    /** The forms of the open declaration; null while none is open. */
    public ModuleForm getFormList() {
        return mainModule.getForm();
    }
}
