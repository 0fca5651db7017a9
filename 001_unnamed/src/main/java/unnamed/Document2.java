package unnamed;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * A form document: its pages (the steps of the assistant) with the texts a page without its own
 * takes, the prefix of its icon names, and whether it is repeated once per row of a table. The
 * forms of a declaration are the class-path file /forms/<name>.forms: the number of documents,
 * then each document's data as load reads it.
 */
public class Document2 implements Owner {

    private String name = "";
    private String prefix = "";
    private String defaultHeader = "";
    private String defaultFooter = "";
    private String defaultTitle = "";
    private String defaultSubtitle = "";
    private String defaultCaption = "";
    private boolean repeating;
    private final List<Section> sections = new ArrayList<Section>();
    private final List<Cell> cells = new ArrayList<Cell>();
    private final List<PageLayout> pages = new ArrayList<PageLayout>();

    public Document2() {
        sections.add(new Section(UIManager.getFont("TextField.font")));
        cells.add(new Cell(new Color(247, 159, 1), new Color(51, 102, 204, 40), new Color(51, 102, 204)));
    }

    /** The documents of the forms file of that name; none when there is no such file. */
    public static List<Document2> loadForms(String name) throws IOException {
        List<Document2> documents = new ArrayList<Document2>();
        InputStream stream = Document2.class.getResourceAsStream("/forms/" + name + ".forms");
        if (stream == null) {
            return documents;
        }
        try (DataInputStream in = new DataInputStream(stream)) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                Document2 document = new Document2();
                document.load(in);
                documents.add(document);
            }
        }
        return documents;
    }

    /**
     * Name, icon prefix, the default header, footer, title, subtitle and caption, the repeating
     * flag, then the number of pages and each page as PageLayout.load reads it.
     */
    public void load(DataInputStream in) throws IOException {
        name = in.readUTF();
        prefix = in.readUTF();
        defaultHeader = in.readUTF();
        defaultFooter = in.readUTF();
        defaultTitle = in.readUTF();
        defaultSubtitle = in.readUTF();
        defaultCaption = in.readUTF();
        repeating = in.readBoolean();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            PageLayout page = new PageLayout(this);
            page.load(in);
            pages.add(page);
        }
    }

    public String getName() {
        return name;
    }

    /** Put before a page's subtitle and caption, which name its icons. */
    public String getPrefix() {
        return prefix;
    }

    public String getDefaultHeader() {
        return defaultHeader;
    }

    public String getDefaultFooter() {
        return defaultFooter;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public String getDefaultSubtitle() {
        return defaultSubtitle;
    }

    public String getDefaultCaption() {
        return defaultCaption;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public int getPageCount() {
        return pages.size();
    }

    public PageLayout getPage(int index) {
        return pages.get(index);
    }

    /** The section of that index; the document's first for an index it lacks. */
    public Section getSection(int index) {
        return index >= 0 && index < sections.size() ? sections.get(index) : sections.get(0);
    }

    public Cell getCell(int index) {
        return index >= 0 && index < cells.size() ? cells.get(index) : cells.get(0);
    }

    /** The icon of a step: the image that its subtitle names, or null. */
    public static ImageIcon stepIconOf(String subtitle) {
        return iconOf(subtitle);
    }

    /** The icon of a step's header: the image that its caption names, or null. */
    public static ImageIcon headerIconOf(String caption) {
        return iconOf(caption);
    }

    private static ImageIcon iconOf(String name) {
        if (name == null || name.length() == 0 || Document2.class.getResource("/images/" + name + ".png") == null) {
            return null;
        }
        return IconLoader.loadIcon(name + ".icon");
    }
}
