package unnamed;

/**
 * Definition of a table column: its id (also read as key, name and value id), its type (2 number, 6 whole number,
 * 3 text, 4 check, 5 date, 8 choice), header and width (in units of ten pixels), its position,
 * and for a summed column the id and cell of its total.
 */
public class ColumnSpec {
    private String id;
    private byte type;
    private String header;
    private double width;
    private int index = -1;
    private String totalId;
    private DoubleCell totalModel;
    private String labelId;

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return id;
    }

    public String getName() {
        return id;
    }

    public String getValue() {
        return id;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    /**
     * -1 until the column is laid out.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotalId(String totalId) {
        this.totalId = totalId;
    }

    public void setTotalModel(DoubleCell totalModel) {
        this.totalModel = totalModel;
    }

    /**
     * The id of the text labelling the column's cells, or null for none.
     */
    public String getLabelId() {
        return labelId;
    }
}
