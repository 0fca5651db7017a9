package unnamed;

import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import com.beltavia.app.tool.Alerts;

/**
 * Lets only the characters of a number into a document: digits, and unless integer only, the
 * decimal point and comma; the minus sign only where it is allowed. Text holding any other
 * character is refused whole, with a beep.
 */
class DocumentFilterFactory extends DocumentFilter
{
    private final boolean integerOnly;
    private final boolean allowMinus;

    DocumentFilterFactory(boolean integerOnly, boolean allowMinus)
    {
        this.integerOnly = integerOnly;
        this.allowMinus = allowMinus;
    }

    @Override
    public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
    {
        if (accepts(text))
        {
            super.insertString(fb, offset, text, attr);
        }
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
    {
        if (accepts(text))
        {
            super.replace(fb, offset, length, text, attrs);
        }
    }

    private boolean accepts(String text)
    {
        if (text == null)
        {
            return true;
        }
        char decimal = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            boolean ok = Character.isDigit(c)
                || (!integerOnly && (c == '.' || c == ',' || c == decimal))
                || (allowMinus && c == '-');
            if (!ok)
            {
                Alerts.beep();
                return false;
            }
        }
        return true;
    }
}
