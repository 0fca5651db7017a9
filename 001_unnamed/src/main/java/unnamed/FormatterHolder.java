package unnamed;

import java.text.NumberFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Holds the two edit formatters of a number field: the one of the field's format, which lets the
 * characters of a number through, and a digits-only one. Each apply call puts one of them into the
 * target's formatter factory; it takes effect when the field next gains focus.
 */
class FormatterHolder
{
    private final NumberField parent;
    private final JFormattedTextField source;

    private DefaultFormatterFactory factory;
    private JFormattedTextField.AbstractFormatter textFormatter;
    private FilteredFormatter digitFormatter;

    /**
     * parent owns the digits-only formatter; source's formatter factory supplies the formatter of
     * the format, read again whenever the factory has been replaced.
     */
    FormatterHolder(NumberField parent, JFormattedTextField source)
    {
        this.parent = parent;
        this.source = source;
    }

    void applyDigitFilter(NumberField target)
    {
        readFactory();
        if (digitFormatter == null)
        {
            NumberFormat format = NumberFormat.getIntegerInstance();
            format.setGroupingUsed(false);
            digitFormatter = new FilteredFormatter(parent, format);
        }
        install(target, digitFormatter);
    }

    void applyTextFilter(NumberField target)
    {
        readFactory();
        install(target, textFormatter);
    }

    private void readFactory()
    {
        if (source.getFormatterFactory() != factory && source.getFormatterFactory() instanceof DefaultFormatterFactory)
        {
            factory = (DefaultFormatterFactory) source.getFormatterFactory();
            textFormatter = factory.getEditFormatter();
        }
    }

    private void install(NumberField target, JFormattedTextField.AbstractFormatter formatter)
    {
        if (target.getFormatterFactory() instanceof DefaultFormatterFactory)
        {
            ((DefaultFormatterFactory) target.getFormatterFactory()).setEditFormatter(formatter);
        }
    }
}
