package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An element that groups other elements; its data holds the number of children, then each child.
 */
public class Container2 extends Element2 {

    private List<Element2> children = new ArrayList<Element2>();

    public Container2(PageBase form) {
        super(form);
    }

    @Override
    protected void loadData(DataInputStream in) throws IOException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            children.add(Element2.load(in, getForm()));
        }
    }

    public void addElement(Element2 element) {
        children.add(element);
    }

    public int getChildCount() {
        return children.size();
    }

    public Element2 getChild(int index) {
        return children.get(index);
    }

    /** The copy holds copies of the children. */
    @Override
    public Object clone() {
        Container2 copy = (Container2) super.clone();
        copy.children = new ArrayList<Element2>();
        for (Element2 child : children) {
            copy.children.add((Element2) child.clone());
        }
        return copy;
    }
}
