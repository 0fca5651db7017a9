package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The elements of a page: the shown ones and the secondary ones, which the page keeps but does
 * not show. The page's data holds the number of shown elements, then each element, then the same
 * for the secondary ones.
 */
public abstract class PageBase {

    private final List<Element2> elements = new ArrayList<Element2>();
    private final List<Element2> secondaryElements = new ArrayList<Element2>();
    private Properties properties = new Properties();
    private InstanceContext application;

    public abstract Owner getDocument();

    /** Same as getDocument. */
    public Owner getOwner() {
        return getDocument();
    }

    public abstract Section getSectionAt(int index);

    public abstract Cell getCellAt(int index);

    public abstract String getName();

    public abstract String getIdentifier();

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /** The program the page is shown in; set by the view that shows it. */
    public InstanceContext getApplication() {
        return application;
    }

    public void setApplication(InstanceContext application) {
        this.application = application;
    }

    public int getElementCount() {
        return elements.size();
    }

    public Element2 getElement(int index) {
        return elements.get(index);
    }

    public void addElement(Element2 element) {
        elements.add(element);
    }

    public int getSecondaryElementCount() {
        return secondaryElements.size();
    }

    public Element2 getSecondaryElement(int index) {
        return secondaryElements.get(index);
    }

    public void addSecondaryElement(Element2 element) {
        secondaryElements.add(element);
    }

    public void loadElements(DataInputStream in) throws IOException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            addElement(Element2.load(in, this));
        }
        count = in.readInt();
        for (int i = 0; i < count; i++) {
            addSecondaryElement(Element2.load(in, this));
        }
    }

    public void dispose() {
        elements.clear();
        secondaryElements.clear();
        application = null;
    }
}
