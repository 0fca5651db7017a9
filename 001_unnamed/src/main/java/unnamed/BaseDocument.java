package unnamed;

import com.beltavia.app.tool.InstanceContext;
import com.beltavia.app.tool.StreamUtil;
import com.beltavia.dm.core.PropertyBag;
import com.beltavia.dm.core.PropertyFactory;
import com.beltavia.dm.model.IProperty;
import com.beltavia.dm.model.IPropertyBag;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A module that keeps its values as cells under their field ids: text fields, choices, dates,
 * check boxes and shown texts, each made on its first request. It writes them to the document's
 * file and to a property bag, and reads them back.
 */
public abstract class BaseDocument extends Module {

    private static final byte TEXT = 1;
    private static final byte DATE = 2;
    private static final byte CHECK = 3;

    protected final AppConfig appConfig = AppConfig.getInstance();

    private final Map<String, EditableCell2> fields = new LinkedHashMap<String, EditableCell2>();
    private final IPropertyBag propertyBag = new PropertyBag();
    private final EditableCell2 utcContext = new EditableCell2("UtcContext");
    private DateFieldRange dateRange;

    protected BaseDocument(DocumentContext document, byte code) {
        super(document, code);
    }

    /** A copy for the same document: its own, empty fields. */
    protected BaseDocument(BaseDocument source) {
        super(source);
    }

    private <T extends EditableCell2> T field(String key, Class<T> type) {
        EditableCell2 cell = fields.get(key);
        if (cell == null) {
            cell = type == BooleanCell.class ? new BooleanCell(key)
                    : type == DateField.class ? new DateField(key)
                    : type == TextCell.class ? new TextCell(key) : new BindableModel(key);
            fields.put(key, cell);
        }
        return type.cast(cell);
    }

    public BindableModel fieldByKey(String key) {
        return field(key, BindableModel.class);
    }

    public BindableModel fieldModel(String key) {
        return field(key, BindableModel.class);
    }

    /** A field whose value is one of a list of choices (its code). */
    public BindableModel choiceModel(String key) {
        return field(key, BindableModel.class);
    }

    public DateField dateField(String key) {
        return field(key, DateField.class);
    }

    public BooleanCell booleanField(String key) {
        return field(key, BooleanCell.class);
    }

    public BooleanCell boolByKey(String key) {
        return field(key, BooleanCell.class);
    }

    public TextCell textByKey(String key) {
        return field(key, TextCell.class);
    }

    /** The stored field of the id, or null. */
    EditableCell2 findField(String key) {
        return fields.get(key);
    }

    /** The field of the id, made on the first request. */
    @Override
    public ChangeBinding findBinding(String id) {
        EditableCell2 cell = findField(id);
        return cell != null ? cell : fieldByKey(id);
    }

    /** The module's text of the key, from the bundle "TaxData". */
    public String text(String key) {
        return ResourceBundles.getText("TaxData", key);
    }

    public InstanceContext getAppContext() {
        return getStammdata().getContext();
    }

    /** The tax year's first and last day. */
    public DateFieldRange getDateRange() {
        if (dateRange == null) {
            int year = appConfig.getKantonConfig().getTaxYear();
            dateRange = new DateFieldRange(DateUtil.startOfYear(year), DateUtil.endOfYear(year));
        }
        return dateRange;
    }

    /** The document manager's properties of the document. */
    public IPropertyBag getPropertyBag() {
        return propertyBag;
    }

    /** Tells its listeners when the master data changed. */
    public EditableCell2 getUtcContext() {
        return utcContext;
    }

    /** Whether the partner has a tax period of his own. */
    public boolean hasSeparateEgPeriod() {
        return false;
    }

    public boolean isCheckEnabled() {
        return true;
    }

    public boolean isIbanCheckDisabled() {
        return false;
    }

    /** Collects values from another module into the fields of this one. */
    public FieldCollector createCollector(Module source) {
        return new FieldCollector((BaseDocument) source);
    }

    public ImportTarget createTarget() {
        return new ImportTarget(this);
    }

    /** Takes every field value of the other module that this module holds too. */
    @Override
    public void copyFrom(Module source) {
        FieldCollector collector = createCollector(source);
        for (EditableCell2 cell : fields.values()) {
            collector.addField(cell);
        }
    }

    /**
     * Puts the cell's value into the bag under the name: a date as a date, everything else as its
     * text; an empty cell puts no value.
     */
    public void writeField(EditableCell2 cell, String name, IPropertyBag bag) {
        if (cell instanceof DateField) {
            bag.putProperty(PropertyFactory.newProperty(name, ((DateField) cell).getDate()));
        } else {
            bag.putProperty(PropertyFactory.newProperty(name, cell.isEmpty() ? null : cell.getText()));
        }
    }

    /** Sets the cell from the bag's property of the name; a missing property leaves it as it is. */
    public void readField(EditableCell2 cell, String name, IPropertyBag bag) {
        IProperty property = bag.getProperty(name);
        if (property != null) {
            cell.setValue(property.getValue());
        }
    }

    /** Writes the count of fields, then each field as id, type tag and value. */
    @Override
    protected void writeData(DataOutputStream dos) throws IOException {
        dos.writeInt(fields.size());
        for (Map.Entry<String, EditableCell2> entry : fields.entrySet()) {
            EditableCell2 cell = entry.getValue();
            dos.writeUTF(entry.getKey());
            if (cell instanceof DateField) {
                dos.writeByte(DATE);
                StreamUtil.writeDate(dos, ((DateField) cell).getDate());
            } else if (cell instanceof BooleanCell) {
                dos.writeByte(CHECK);
                StreamUtil.writeString(dos, cell.isEmpty() ? null : cell.getText());
            } else {
                dos.writeByte(TEXT);
                StreamUtil.writeString(dos, cell.isEmpty() ? null : cell.getText());
            }
        }
        dos.flush();
    }

    @Override
    protected void readData(DataInputStream dis) throws IOException {
        int count = dis.readInt();
        for (int i = 0; i < count; i++) {
            String key = dis.readUTF();
            byte type = dis.readByte();
            if (type == DATE) {
                Date date = StreamUtil.readDate(dis);
                dateField(key).setValue(date);
            } else if (type == CHECK) {
                booleanField(key).setValue(StreamUtil.readString(dis));
            } else {
                EditableCell2 cell = findField(key);
                (cell != null ? cell : fieldModel(key)).setValue(StreamUtil.readString(dis));
            }
        }
    }
}
