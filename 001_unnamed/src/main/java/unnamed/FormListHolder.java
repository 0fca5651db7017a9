package unnamed;

import com.beltavia.app.tool.MainModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the form list of the open declaration: its form documents are the rows of the list.
 */
public class FormListHolder {

    private final MainModule mainModule;
    private final List<FormEntry> entries = new ArrayList<FormEntry>();

    public FormListHolder(MainModule mainModule) {
        this.mainModule = mainModule;
    }

    /** The last entry added: the forms of a declaration shown beside the open one; null for none. */
    public FormEntry getCurrent() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public void addEntry(FormEntry entry) {
        entries.add(entry);
    }

    public void removeCurrent() {
        entries.remove(entries.size() - 1);
    }

    /** The forms of the open declaration; null while none is open. */
    public ModuleForm getFormList() {
        return mainModule.getForm();
    }
}
