/*
 * Key handler that clears or confirms a NumberField's bound value, acting only when the field is
 * bound and editable and the application is not busy. If the cell is invalid, a digit, minus,
 * Delete or Backspace rejects the entry and empties the field, so the key applies to blank text.
 * For numeric, limited cells, a Delete or Backspace that would erase all the text confirms the
 * entry instead and consumes the key.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class NumberFieldKeyListener extends KeyAdapter
{
		
	final NumberField field;
	
	NumberFieldKeyListener(NumberField parent)
	{
		super();
		field = parent;
	}
	
	
	@Override
	public void keyPressed(KeyEvent e)
	{		
		if
		(
			field.binding != null
			&& ! field.readOnly			
			&& ! AppContext.isBusy())
		{
			
				
				
			if(field.binding.isInvalid())
			{
				if
				(				
						Character.isDigit(e.getKeyChar()) 
				 		|| e.getKeyChar() == '-' 
				 		|| e.getKeyChar() == KeyEvent.VK_DELETE
				 		|| e.getKeyChar() == KeyEvent.VK_BACK_SPACE
				 )
				{
					
					field.rejectEntry();			
					field.setNumber(null);
					field.setCaretPosition(0);
					
					
				}
			}
			
			else if
			(
				field.binding.isNumeric()
				&& field.binding.isLimited()
			)
			{
				String source = field.getText();
				String sel = field.getSelectedText();
				
				// selAll is true when the selection covers the whole text.
				boolean selAll = source != null && source.equals(sel);
				boolean sourceSingle = source != null && source.length() == 1;
				
				if(e.getKeyChar() == KeyEvent.VK_DELETE || e.getKeyChar() == KeyEvent.VK_BACK_SPACE)
				{
													
					boolean konfirm = false;
					
					// Examples for a field holding "7": Delete with the caret at 0, or Backspace
					// with the caret at 1, would empty it, so the entry is confirmed.
					if(selAll)
					{
						konfirm = true;
					}
					else if(sourceSingle)
					{					    
					    int cp = field.getCaretPosition();
						if(e.getKeyChar() == KeyEvent.VK_DELETE && cp == 0)
						{
							konfirm = true;
						}
						else if(e.getKeyChar() == KeyEvent.VK_BACK_SPACE && cp == 1)
						{
							konfirm = true;
						}
					}
					
					if(konfirm)
					{
						field.confirmEntry();
						// Consuming the key stops the default editing action for it.
						e.consume();
					}
					
				}
			}
				
		}		
	}	

}
