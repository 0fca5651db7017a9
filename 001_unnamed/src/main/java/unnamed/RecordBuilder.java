package unnamed;

import java.util.List;

/**
 * An export record of a module: its header, then the text of each record value followed by ";".
 */
public abstract class RecordBuilder implements Exporter {

    private final Module module;

    public RecordBuilder(Module module) {
        this.module = module;
    }

    public abstract String getHeader();

    protected abstract List getRecords();

    public String export() {
        StringBuilder record = new StringBuilder(getHeader());
        for (Object value : getRecords()) {
            record.append(value instanceof EditableCell2 ? ((EditableCell2) value).getText() : String.valueOf(value))
                    .append(';');
        }
        return record.toString();
    }
}
