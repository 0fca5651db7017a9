package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Keeps the IBAN without blanks in one field, and without its country code CH in another, e.g.
 * "CH93 0076 2011 6238 5295 7" gives "CH9300762011623852957" and "9300762011623852957".
 */
public class IbanTrimming implements PropertyChangeListener {

    private final BindableModel source;
    private final BindableModel trimmed;
    private final BindableModel chTrimmed;

    public IbanTrimming(BindableModel source, BindableModel trimmed, BindableModel chTrimmed) {
        this.source = source;
        this.trimmed = trimmed;
        this.chTrimmed = chTrimmed;
        source.addListener(this);
        update();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        update();
    }

    private void update() {
        String text = source.getText().replaceAll("\\s", "").toUpperCase();
        trimmed.setValue(text.length() == 0 ? null : text);
        chTrimmed.setValue(text.length() == 0 ? null : text.startsWith("CH") ? text.substring(2) : text);
    }
}
