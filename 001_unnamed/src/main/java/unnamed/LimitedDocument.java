/*
 * Plain text document that can cap how many digit characters a number field holds. replace first
 * builds the text as it would read after the edit. It then counts the digits and refuses the edit
 * with a beep when the cap would be exceeded. A cap of zero or less turns the check off.
 */
package unnamed;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import com.beltavia.app.tool.Alerts;

class LimitedDocument extends PlainDocument
{	
	private int maxDigits = 0;
	
	final NumberField field;
	
	public LimitedDocument(NumberField parent, int max)	
	{
		super();
		this.field = parent;
		this.maxDigits = max;
	}
	
	
	
	
	@Override
	public void replace(int offset, int len, String s, AttributeSet as) throws BadLocationException
	{
		
		if(maxDigits > 0)
		{
			//data after the replacement
			String sum = this.getText(0,offset) + s + this.getText(offset + len, this.getLength() - offset - len);						
			
			int created = countDigits(sum);				
			
			if(maxDigits < created)
			{
				Alerts.beep();
			}
			else
			{
				super.replace(offset, len, s, as);			
			}
		}			
		else
		{
			super.replace(offset, len, s, as);
		}				
	}
	
	
	/**
	 * Only Character.isDigit characters count, so signs, separators and spaces never use up the
	 * cap.
	 */
	private int countDigits(String sum)
	{
		int checked = 0;		
		
		for(int i = 0; i < sum.length(); i++)
		{
			if(Character.isDigit(sum.charAt(i)))
			{
				checked++;
			}				
		}
		
		return checked;
	}	
	
	
}
