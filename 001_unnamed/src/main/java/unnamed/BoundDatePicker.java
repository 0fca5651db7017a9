package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

/**
 * Date entry bound to a DateField. A committed date (Enter or leaving the field) is written into
 * the cell; a date set on the cell is shown through ValueListener. Empty text clears the date;
 * text that is no date is reverted.
 */
public class BoundDatePicker extends JFormattedTextField
{
    private static final String DEFAULT_PATTERN = "dd.MM.yyyy";

    DateField model;

    private ValueListener listener;

    public BoundDatePicker()
    {
        this("", DEFAULT_PATTERN);
    }

    public BoundDatePicker(String key)
    {
        this(key, DEFAULT_PATTERN);
    }

    public BoundDatePicker(String key, String pattern)
    {
        setName(key);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        setFormatterFactory(new DefaultFormatterFactory(new DateFormatter(format)
        {
            @Override
            public Object stringToValue(String text) throws ParseException
            {
                return text == null || text.trim().length() == 0 ? null : super.stringToValue(text);
            }
        }));
        setColumns(pattern.length());
        setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
        addPropertyChangeListener("value", new PropertyChangeListener()
        {
            public void propertyChange(PropertyChangeEvent evt)
            {
                if (model != null && !model.isReadOnly())
                {
                    model.setValue(getValue());
                }
            }
        });
    }

    /**
     * Replaces any earlier binding; a null cell only unbinds.
     */
    public void bind(DateField cell)
    {
        if (model != null)
        {
            model.removeListener(listener);
        }
        model = cell;
        if (model != null)
        {
            setDate(model.getValue());
            setReadOnly(model.isReadOnly());
            if (listener == null)
            {
                listener = new ValueListener(this);
            }
            model.addListener(listener);
        }
    }

    public void setDate(Date date)
    {
        setValue(date);
    }

    public void setReadOnly(boolean readOnly)
    {
        setEditable(!readOnly);
    }
}
