/*
 * Holds a named preset with a description, plus header names and column metadata in two lists. The
 * constructor creates both lists empty, so neither is null after construction. The name is the
 * only field given a setter.
 */
package unnamed;

import com.beltavia.app.kursliste.tools.KurslisteColumnMetaData;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.logging.Logger;

public class KurslistePreset {

    private static final Logger logger = Logger.getLogger(KurslistePreset.class.getName());
    private String name;
    private String description;
    private List<String> headers;
    private List<KurslisteColumnMetaData> columns;

    private GregorianCalendar calendar = new GregorianCalendar();

    public KurslistePreset() {
        headers = new ArrayList<String>();
        columns = new ArrayList<KurslisteColumnMetaData>();
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getDescription() {
        return description;
    }
}
