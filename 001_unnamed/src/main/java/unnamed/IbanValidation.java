package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Marks an IBAN field invalid while it holds an IBAN that IbanCheck rejects for the country;
 * a required field is invalid while empty too.
 */
public class IbanValidation implements PropertyChangeListener {

    private final BindableModel field;
    private final Country country;
    private final boolean required;

    public IbanValidation(BindableModel field, Country country, boolean required) {
        this.field = field;
        this.country = country;
        this.required = required;
        field.addListener(this);
        check();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        check();
    }

    private void check() {
        if (field.isEmpty()) {
            field.setInvalid(required);
        } else {
            field.setInvalid(!new IbanCheck(field.getText(), country).isValid());
        }
    }
}
