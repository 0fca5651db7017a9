package unnamed;

import com.beltavia.app.tool.InstanceContext;

import java.awt.geom.Rectangle2D;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Base of the elements of a page: each element is named by its id, through which its control
 * finds the value it shows. A plain element is a text on the page. Ids are namespaced as
 * "module.field"; bounds are in points.
 */
public class Element2 implements Cloneable {

    /** Kinds of element in a page's data, written before each element. */
    static final byte PLAIN = 0;
    static final byte LINK = 1;
    static final byte CONTAINER = 2;
    static final byte TABLE = 3;

    private String id;
    private PageBase form;
    private Rectangle2D.Float bounds = new Rectangle2D.Float();
    private String text = "";
    private int index = -1;
    private Severity severity = Severity.OK;

    public Element2(String id) {
        this.id = id;
    }

    public Element2(PageBase form) {
        this("");
        this.form = form;
    }

    /**
     * Reads the next element of a page's data: its kind, then id, bounds and text, then the data of
     * its kind.
     */
    static Element2 load(DataInputStream in, PageBase form) throws IOException {
        byte kind = in.readByte();
        Element2 element;
        switch (kind) {
            case LINK:
                element = new Link(form);
                break;
            case CONTAINER:
                element = new Container2(form);
                break;
            case TABLE:
                element = new ControlSpec(form);
                break;
            default:
                element = new Element2(form);
        }
        element.id = in.readUTF();
        element.bounds = new Rectangle2D.Float(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        element.text = in.readUTF();
        element.loadData(in);
        return element;
    }

    /** Reads the data of the element's kind. */
    protected void loadData(DataInputStream in) throws IOException {
    }

    public String getId() {
        return id;
    }

    public PageBase getForm() {
        return form;
    }

    /** The text a plain element shows, or a control's label. */
    public String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }

    public Rectangle2D getBounds() {
        return (Rectangle2D) bounds.clone();
    }

    public int getWidth() {
        return Math.round(bounds.width);
    }

    public int getHeight() {
        return Math.round(bounds.height);
    }

    /** The value a new cell of this element's column starts with; null for none. */
    public Object getDefaultValue() {
        return null;
    }

    /** The program the element's page is shown in. */
    public InstanceContext getApplication() {
        return form.getApplication();
    }

    /** The module part of a namespaced id: "PD.Name_ST" gives "PD". */
    /** The namespace of a name "module.field": "module". */
    public static String parseX(String name) {
        return nameOf(name);
    }

    /** The field of a name "module.field": "field"; the name itself without a namespace. */
    public static String parseY(String name) {
        int dot = name.indexOf('.');
        return dot == -1 ? name : name.substring(dot + 1);
    }

    /** Gives the id the namespace, keeping its field. */
    public void setX(String namespace) {
        id = namespace + "." + parseY(id);
    }

    /** Gives the id the field, keeping its namespace. */
    public void setY(String field) {
        id = (id.indexOf('.') == -1 ? "" : nameOf(id)) + "." + field;
    }

    /** The position of the element among the columns of its table. */
    public void setIndex(int index) {
        this.index = index;
    }

    /** The name a form table of the texts (bundle VectorForms) gives the key: "table.key". */
    public static String getText(String table, String key) {
        return ResourceBundles.getString("VectorForms", table + "." + key);
    }

    public static String nameOf(String ctrlName) {
        int dot = ctrlName.indexOf('.');
        return dot == -1 ? ctrlName : ctrlName.substring(0, dot);
    }

    /** Whether the id is namespaced: "PD.Name_ST" is, "Name_ST" is not. */
    public static boolean isValidNamespace(String id) {
        return id != null && id.indexOf('.') > 0;
    }

    /** The severity of the field's problem in the last check; OK for none. */
    public Severity getSeverity() {
        return severity;
    }

    public void setSeverity(Severity severity) {
        this.severity = severity;
    }

    @Override
    public Object clone() {
        try {
            Element2 copy = (Element2) super.clone();
            copy.bounds = (Rectangle2D.Float) bounds.clone();
            return copy;
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
