/*
 * Fires a "ClearField" action on the owning search field when Delete or Backspace is about to
 * empty its text field. It judges this from the text, selection and caret as they stand at key
 * press.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ClearFieldKeyListener extends KeyAdapter
{
	final SearchField owner;
    ClearFieldKeyListener(SearchField owner)
    {
		super();
		this.owner = owner;
	}

	@Override
    public void keyPressed(KeyEvent ke)
    {
        // mit Tastatur das Feld zurücksetzen, wenn es dadurch leer wird
        if (ke.getKeyChar() == KeyEvent.VK_DELETE || ke.getKeyChar() == KeyEvent.VK_BACK_SPACE)
        {
            String text = owner.textField.getText();
            String selection = owner.textField.getSelectedText();
            // A selection equal to the whole text means either key empties the field.
            boolean allTextSelected = (text != null && text.equals(selection));
            boolean lastChar = (text != null && text.length() == 1);
            if (ke.getKeyChar() == KeyEvent.VK_DELETE || ke.getKeyChar() == KeyEvent.VK_BACK_SPACE)
            {
                boolean clear = false;
                if (allTextSelected)
                {
                    clear = true;
                }
                else if (lastChar)
                {
                    clear = true;
                    // With one character left, only Delete at caret 0 or Backspace at caret 1
                    // removes it. For text "a" with caret 1, Backspace clears, while Backspace at
                    // caret 0 deletes nothing and does not clear.
                    int cursor = owner.textField.getCaretPosition();
                    if ((ke.getKeyChar() == KeyEvent.VK_DELETE && cursor != 0)
                            || (ke.getKeyChar() == KeyEvent.VK_BACK_SPACE && cursor != 1))
                    {
                        clear = false;
                    }
                }

                if (clear)
                {
                    owner.fireActionPerformed("ClearField");
                }
            }
        }
    }
}
