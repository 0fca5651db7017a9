package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The lines of an address as it is printed: the texts of the sources that hold a value, one a
 * line from the top, the lines left over empty. The lines follow the sources as they change.
 */
public class AddressBlock implements PropertyChangeListener {

    private final BindableModel[] lines;
    private final EditableCell2[] sources;

    public AddressBlock(String name, int lineCount, EditableCell2... sources) {
        this.sources = sources;
        lines = new BindableModel[lineCount];
        for (int i = 0; i < lineCount; i++) {
            lines[i] = new BindableModel(name + "_" + (i + 1));
        }
        for (EditableCell2 source : sources) {
            source.addListener(this);
        }
        propertyChange(null);
    }

    /** The line of the 0-based index. */
    public BindableModel getLine(int index) {
        return lines[index];
    }

    public void propertyChange(PropertyChangeEvent evt) {
        List<String> texts = new ArrayList<String>();
        for (EditableCell2 source : sources) {
            if (!source.isEmpty()) {
                texts.add(source.getText().trim());
            }
        }
        for (int i = 0; i < lines.length; i++) {
            lines[i].setValue(i < texts.size() ? texts.get(i) : null);
        }
    }
}
