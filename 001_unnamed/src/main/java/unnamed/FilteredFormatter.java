/*
 * Edit-time number formatter that hands its JFormattedTextField a DocumentFilter built once at
 * construction. The two constructors differ only in the flags given to DocumentFilterFactory:
 * (true,false) for integer fields and (false,!signed) otherwise.
 */
package unnamed;

import java.text.NumberFormat;

import javax.swing.text.DocumentFilter;
import javax.swing.text.NumberFormatter;

class FilteredFormatter extends NumberFormatter
{	
	private DocumentFilter f = null;
	
	final NumberField field;
	
	public FilteredFormatter(NumberField parent, NumberFormat format)
	{
		super(format);
		this.field = parent;
		
		f = new DocumentFilterFactory(true,false);
	}
	
	public FilteredFormatter(NumberField parent, NumberFormat format,boolean signed)
	{
		super(format);
		this.field = parent;
		f = new DocumentFilterFactory(false,!signed);
	}
	
	/**
	 * Swing installs this filter on the field's document whenever this formatter becomes active.
	 */
	@Override
	protected DocumentFilter getDocumentFilter()
	{
		return f;
	}
	
	
	
}
