package unnamed;

import java.awt.Image;
import java.awt.geom.Rectangle2D;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * The table element of a page: its children are the columns, one control each, and its bounds
 * are the outline of the first row panel's area. Its data says how the rows run (top down when
 * horizontal), how many row panels it has and how high they are, whether rows may be edited and
 * added beyond the panels (unlimited), and whether the rows are edited in a dialog (read-only
 * listing on the page).
 */
public class ControlSpec extends Container2 {

    private boolean horizontal = true;
    private int rowCount = 1;
    private float cellHeight = 16;
    private float fontScale = 0.6f;
    private boolean editable = true;
    private boolean unlimited = true;
    private boolean fillRows = false;
    private String listingName = "";
    private int listingTextColumn = -1;
    private boolean editorDialog = false;
    private String dialogName = "";
    private int editorColumn = -1;
    private String editorLabel = "";
    private String editorHint = "";
    private String helpText = "";
    private boolean visible = true;

    public ControlSpec(PageBase form) {
        super(form);
    }

    @Override
    protected void loadData(DataInputStream in) throws IOException {
        horizontal = in.readBoolean();
        rowCount = in.readInt();
        cellHeight = in.readFloat();
        fontScale = in.readFloat();
        editable = in.readBoolean();
        unlimited = in.readBoolean();
        fillRows = in.readBoolean();
        listingName = in.readUTF();
        listingTextColumn = in.readInt();
        editorDialog = in.readBoolean();
        dialogName = in.readUTF();
        editorColumn = in.readInt();
        editorLabel = in.readUTF();
        editorHint = in.readUTF();
        helpText = in.readUTF();
        super.loadData(in);
    }

    public String getName() {
        return getId();
    }

    /** The table's title, its label. */
    public void setTitle(String title) {
        setText(title);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** An enabled table can be edited. */
    public void setEnabled(boolean enabled) {
        this.editable = enabled;
    }

    public Rectangle2D getOutline() {
        return getBounds();
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public int getColumnCount() {
        return getChildCount();
    }

    public int getRowCount() {
        return rowCount;
    }

    public float getCellHeight() {
        return cellHeight;
    }

    /** Font size of the cells as part of the cell height. */
    public float getFontScale() {
        return fontScale;
    }

    /** Gap between the table and its scroll bar, in points. */
    public float getScrollBarGap() {
        return 2;
    }

    public String getHelpText() {
        return helpText;
    }

    public int getInitialRow() {
        return -1;
    }

    public boolean isEditable() {
        return editable;
    }

    /** Whether rows may be added beyond the row panels; a limited table holds as many as it shows. */
    public boolean isUnlimited() {
        return unlimited;
    }

    public boolean isCollapsed() {
        return false;
    }

    /** Whether a new value gets as many empty rows as the table has panels. */
    public boolean isFillRows() {
        return fillRows;
    }

    public boolean isRowMenuDisabled() {
        return false;
    }

    public boolean isHelpEnabled() {
        return helpText.length() > 0;
    }

    public int getMode() {
        return 0;
    }

    /** Name of the listing that holds the rows when the table itself shows only its summary. */
    public String getListingName() {
        return listingName;
    }

    /** Column of the first row that shows the listing text; -1 takes the totals' listing column. */
    public int getListingTextColumn() {
        return listingTextColumn;
    }

    public RowVisibility getRowVisibility() {
        return RowVisibility.EXTRA_ROWS;
    }

    public String getHiddenInfo() {
        return "";
    }

    /** Whether the rows are edited in a dialog: the named dialog of the main module, or the table editor. */
    public boolean hasEditorDialog() {
        return editorDialog;
    }

    public boolean hasRowEditor() {
        return false;
    }

    public String getDialogName() {
        return dialogName;
    }

    /** Column whose control carries the link that opens the editor; -1 takes the totals' editor column. */
    public int getEditorColumn() {
        return editorColumn;
    }

    public String getEditorLabel() {
        return editorLabel;
    }

    public String getEditorHint() {
        return editorHint;
    }

    public String getRowEditorLabel() {
        return "";
    }

    public String getImageName() {
        return "";
    }

    public Image getImage() {
        return IconLoader.loadIcon(getImageName() + ".icon").getImage();
    }
}
