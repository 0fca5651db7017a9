/*
 * Swing formatted text field for numbers that binds to an EditableCell2 and keeps the two in step.
 * Construction installs a focus listener, an optional digit-limited document, a formatter factory
 * and a key listener. The factory uses a localized format for display and a grouping-free,
 * filtered formatter for editing. bind loads the cell's value, registers value and field
 * listeners, and picks an input filter through updateState. focusLost rounds and commits the text
 * and writes the value back into the cell. A cell flagged invalid is rejected and cleared before
 * pasted or typed input reaches it.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.NumberFormatter;

import com.beltavia.app.tool.StringUtil;

public final class NumberField extends JFormattedTextField implements FocusListener, Displayable, Bindable, NumberFieldEditor
{
	
	private static final Logger logger = Logger.getLogger(NumberField.class.getName());
	
	private String key = "";//NOI18N
	/**
	 * Format code read by createFormat; 2 triggers rounding on focus loss, and 4 means integers
	 * without grouping.
	 */
	private int format = 0;
	private int maxDigits = 0;
	/**
	 * When true, getNumber returns the negated absolute value, and the edit formatter is built
	 * with the matching sign flag.
	 */
	private boolean negative = false;
	
	/**
	 * Null while unbound; it is package-visible so NumberFieldKeyListener can inspect it.
	 */
	EditableCell2 binding = null;
	/**
	 * Stays -1 until set; bind resets it to -1 whenever the new cell reports needsReset.
	 */
	private int index = -1;
	
	/**
	 * Package-visible so NumberFieldKeyListener can skip read-only fields; it is changed only
	 * through setReadOnly.
	 */
	boolean readOnly = false;	
	
	private boolean showRequired = false;		
		
	/**
	 * Drawn at the left edge while the field is unfocused, bound and required.
	 */
	private static final ImageIcon requiredIcon = IconLoader.loadIcon("required_field.icon");
	
	
	private NumberFieldValueListener valueListener = null;	
	private NumberFieldListener fieldListener = null;
	
	/**
	 * Switches the field between digit and text filters whenever updateState runs.
	 */
	private FormatterHolder filterHolder;
	
		
	
	/**
	 * Constructor
	 * @param key
	 */
	public NumberField(String key)
	{
		this(key, (byte) 0, 0, false, false);
	}
	
	public NumberField(String key, byte format)
	{
		this(key, format, 0, false, false);
	}
	
	public NumberField(String key, byte format, int digits)
	{
		this(key, format, digits, false, false);
	}
	
	public NumberField(String key, byte format, int digits, boolean negative, boolean required)
	{
		this.key = key;
		this.format = format;
		this.maxDigits = digits;
		this.negative = negative;
		this.showRequired = required;
		
		filterHolder = new FormatterHolder(this,this);
		
		init();			
		
	}
	
	
		
		
	private void init()
	{		
		// always add focus listener
		addFocusListener(this);		
		
		//arrange for space at bottom right for unbound star
		if(showRequired)
		{
			//top,left,bottom,right padding 
			setBorder(BorderFactory.createEmptyBorder(1, 2, 3, 2));
		}
		
		// With a limit of zero or less, the default document is kept and the digit count is not
		// checked.
		if(maxDigits > 0)
		{
			setDocument(new LimitedDocument(this,maxDigits));			
		}
		
		applyFormat(format);
		
		updateState();		
		
		// Standard Swing behaviour: on focus loss valid text is committed, and unparsable text
		// reverts to the last committed value.
		setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
		
		addKeyListener(new NumberFieldKeyListener(this));
		
	}
	
	

	/**
	 * Runs only for a bound, editable field whose cell is invalid. rejectEntry makes the cell
	 * reject its value and refreshes, then the text is emptied so the incoming input starts on a
	 * blank field.
	 */
	private void clearIfInvalid()
	{
		//discard an invalid model value before new input arrives
		if
			(
			binding != null
			&& ! isReadOnly()
			&& binding.isInvalid()
			)
		{
			rejectEntry();			
			this.setNumber(null);
			setCaretPosition(0);			
		}		
	}
	
	
	
	@Override
	public void paste()
	{		
		clearIfInvalid();
		super.paste();
	}
	
		
	
	/**
	 * display uses the localized format, editing uses a filtered formatter
	 * 
	 * @param format
	 */	
	private void applyFormat(int format)
	{
		
		NumberFormatter fm = createFormatter(format);
		NumberFormatter edit = createEditFormatter(format);
		// The first two formatters serve the default and unfocused display; the edit formatter is
		// active while the field has focus.
		DefaultFormatterFactory ff = new DefaultFormatterFactory(fm,fm,edit);
		setFormatterFactory(ff);
		
	}
	
	/**
	 * Builds a new NumberFormat for a format code. For example, code 2 shows 1234.5 as "1,234.50"
	 * in an English locale. Codes 2 and 3 are configured alike. Code 4 uses the integer instance
	 * and has no switch case. Codes with no case, such as 7, keep the locale defaults.
	 */
	private static NumberFormat createFormat(int format)
	{
		NumberFormat fm;
		
		//int-content only fields
		if(format == 4)
		{
			fm = NumberFormat.getIntegerInstance();
			fm.setGroupingUsed(false);
		}
		else
		{
			fm = NumberFormat.getInstance();			
		}
		
		//configure
		switch(format)
		{
			case 0:
			case 8:
			{
				fm.setMinimumFractionDigits(0);
				fm.setMaximumFractionDigits(10);	
				break;
			}
			case 1:
			{
				fm.setMaximumFractionDigits(0);
				break;
			}		
			case 2:			
			{
				fm.setMaximumFractionDigits(2);
				fm.setMinimumFractionDigits(2);
				break;
			}
			case 3:			
			{
				fm.setMaximumFractionDigits(2);
				fm.setMinimumFractionDigits(2);
				break;
			}
			case 5:			
			{				
				fm.setMaximumFractionDigits(1);
				fm.setMinimumFractionDigits(1);
				break;
			}			
			case 6:			
			{				
				fm.setMaximumFractionDigits(3);
				fm.setMinimumFractionDigits(3);
				break;
			}
		}			
		
		return fm;
	}
	
	private NumberFormatter createFormatter(int format)
	{
		NumberFormatter fmt = new NumberFormatter(createFormat(format));
		
		return fmt;
	}
	
	
	
	private NumberFormatter createEditFormatter(int format)
	{
		
		NumberFormat fm = createFormat(format);
		// Grouping is turned off so typed text never needs separators, even when the display
		// format groups digits.
		fm.setGroupingUsed(false);
		
		NumberFormatter fmt;
		
		//int-content only fields
		if(format == 4)
		{			
			fmt = new FilteredFormatter(this,fm);				
		}
		else
		{
			fmt = new FilteredFormatter(this,fm,negative);	
		}		
		
		return fmt;
	}			
	
	
	
	@Override
	public void paintComponent(Graphics g) 
	{
		// Paints on a copy so the rendering hint does not leak into the caller's Graphics; the
		// copy is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		
		super.paintComponent(g2);						
		
		// focusGained and focusLost both repaint, so the icon appears and disappears as focus
		// moves. Without a binding, isRequired is false, so nothing is drawn.
		if( ! this.hasFocus() && this.isBound() && this.isRequired())
		{
			
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		
			// The icon sits 2 pixels from the left and is centred vertically: a 24-pixel field
			// with a 16-pixel icon gives y = 4.
			g2.drawImage(requiredIcon.getImage(), 2, (getHeight() - requiredIcon.getIconHeight()) / 2, requiredIcon.getIconWidth(), requiredIcon.getIconHeight(), this);
			
		}
				
		g2.dispose();		
	}
	
	public boolean isRequired()
	{
		if(binding != null)
		{
			return binding.isRequired();
		}
		return false;
	}
	
	
	
	/**
	 * Empty text sets the value to null before committing. The ParseException that
	 * super.commitEdit then raises is swallowed, so an emptied field ends as null, and other
	 * unparsable text keeps the previous value.
	 */
	@Override
	public void commitEdit()
	{
		try
		{
			if(getText().length() == 0)
			{
				this.setValue(null);
			}
			super.commitEdit();
		}
		catch (ParseException exc)	{}
	}
	
	
	/**
	 * Commits pending text before reading. When negative is set, a Double, Long, Float or Integer
	 * becomes minus its absolute value: 12.5 becomes -12.5, and -3 stays -3. Other Number types
	 * pass through unchanged.
	 */
	public Object getNumber()
	{
		commitEdit();
		Object o = super.getValue();
		
		if(o != null && negative)
		{
			if(o instanceof Double)
			{
				o = new Double(-Math.abs(((Double)o).doubleValue()));
			}
			if(o instanceof Long)
			{
				o = new Long(-Math.abs(((Long)o).longValue()));
			}
			if(o instanceof Float)
			{
				o = new Float(-Math.abs(((Float)o).floatValue()));
			}
			if(o instanceof Integer)
			{
				o = new Integer(-Math.abs(((Integer)o).intValue()));
			}
		}
		
		return o;
	}
	

	/**
	 * A String is parsed with the Double constructor, so non-numeric text throws
	 * NumberFormatException. A null value also empties the text explicitly.
	 */
	public void setNumber(Object number)
	{
		if(number instanceof String)	number = new Double((String)number);
		setValue(number);
		if(number == null)
		{
			setText("");
		}
	}
	
	public boolean isReadOnly()
	{
		return readOnly;
	}
	
	/**
	 * Editability follows the flag, and the input filter is chosen again because updateState
	 * ignores read-only fields.
	 */
	public void setReadOnly(boolean readOnly)
	{
		this.readOnly = readOnly;
		this.setEditable(! this.readOnly);
		
		updateState();
	}
	

	/**
	 * Requires a binding, because it reads the cell value directly. The invalidate and repaint are
	 * queued on the event thread to run after the current event.
	 */
	public void refresh()
	{
		
		this.setNumber(binding.getValue());
		
		updateState();		
		
		
		SwingUtilities.invokeLater
		(
			new Runnable() {public void run(){invalidate();repaint();}}
		);
	}
	


	/**
	 * Does nothing for read-only or unbound fields. Non-numeric cells and limited numeric cells
	 * get the digit filter; unlimited numeric cells get the text filter.
	 */
	void updateState()
	{
		if( ! readOnly && binding != null)
		{		
			
			if( ! binding.isNumeric())
			{
				//text mode
				filterHolder.applyDigitFilter(this);				
			}
			else if(binding.isLimited())
			{
				//numeric mode, limited
				filterHolder.applyDigitFilter(this);
			}
			else
			{
				//numeric mode
				filterHolder.applyTextFilter(this);
			}
		}
	}
	
	
	
	
	/* *** Bindable *** */
	
	public String getKey()
	{
		return key;
	}	

	/**
	 * Unlike unbind, this drops the references without removing the listeners from the bound cell.
	 */
	public void reset()
	{
		binding = null;
		valueListener = null;	
		fieldListener = null;
	}
	
	
	public void unbind(boolean changeRequest)
	{		
		if(binding != null)
		{		
			//unregister listener
			binding.removeValueListener(valueListener);
			binding.removeFieldListener(fieldListener);
			binding = null;
			valueListener = null;
			fieldListener = null;
		}		
	}
	
	
	/**
	 * bind to new data 
	 */
	public void bind(EditableCell2 field)
	{	
		
		// A null cell is ignored, and the current binding stays in place.
		if(field == null)	return;
		
		//fields of format type 1 are edited as integers
		if(field.getFormatType() == 1)
		{
			format = 4;
			
			applyFormat(format);
		}
		
		if(field instanceof DoubleCell)	((DoubleCell)field).setFormat(format);
		
		// The old cell's listeners are removed before switching, so one field never listens to two
		// cells at once.
		if(binding != null)
		{
			binding.removeValueListener(valueListener);
			binding.removeFieldListener(fieldListener);
		}
		binding = field;
		
		//load
		
		this.setNumber(binding.getValue());
		
		// The value is loaded before setReadOnly, because setReadOnly runs updateState, which
		// inspects the new binding.
		setReadOnly(binding.isReadOnly());
		
		if(binding.needsReset())
		{
			setIndex( - 1);
		}
		
		
		//create listener
		if(valueListener == null)
		{
			valueListener = new NumberFieldValueListener(this);			
		}							
		//register listener
		binding.addValueListener(valueListener);
		
		//create another listener for handling model state 
		if(fieldListener == null)
		{
			fieldListener = new NumberFieldListener(this);			
		}							
		//register listener
		binding.addFieldListener(fieldListener);
		
		
		updateState();		
	}	
	
	
	
	public EditableCell2 getBinding() 
	{		
		return binding;
	}
	
		
	/**
	 * Both methods need a bound cell. After the cell confirms or rejects, refresh reloads the
	 * field from the cell's value.
	 */
	final void confirmEntry()
	{
		binding.confirm();
		refresh();
	}
	
	final void rejectEntry()
	{
		binding.reject();
		refresh();
	}
	

	/**
	 * Reports true while unbound; isEmpty below makes the same default.
	 */
	public boolean isBound()
	{
		if(binding != null)
		{			
			return binding.isBound();					
		}
		return true;
	}
	
	
	public boolean isEmpty()
	{
		if(binding != null)
		{			
			return binding.isEmpty();					
		}
		return true;
	}
	
	/**
	 * Only numeric cells can be in error here; an invalid text-mode cell is not reported.
	 */
	private boolean hasError()
	{
		//a numeric binding holding an invalid value
		if(binding != null && binding.isNumeric())
		{			
			return binding.isInvalid();					
		}
		return false;
	}
	
	
	
	/**
	 * @return the index
	 */
	public int getIndex()
	{
		return index;
	}
	
	/**
	 * @param index the index to set
	 */
	public void setIndex(int index)
	{
		this.index = index;
	}


	@Override
	public int getLevel()
	{
		return 0;
	}



	@Override
	public boolean isEnforced()
	{		
		return false;
	}


	/* *** Focus Listener *** */
	

	public void focusGained(FocusEvent fe)
	{		
		//must repaint to remove focus-lost star icon...
		invalidate();
		repaint();
		
		SwingUtilities.invokeLater
		(
			new Runnable() { public void run(){selectAll();} }
		);
	}
	
	
	public void focusLost(FocusEvent fe)
	{		
		// Fields with code 2 are rounded with DoubleCell.round before committing. If parsing
		// fails, or the parsed value is not a Double (for example a Long for whole-number text),
		// the cast fails and rounding is skipped.
		if(format == 2)
		{
			
			JFormattedTextField.AbstractFormatter fmt = this.getFormatter();
		
			Double value = null;
			
			try
			{		
				value = (Double)(fmt.stringToValue(this.getText()));
				
			}
			catch (ParseException pe){} 
			catch(ClassCastException cce)	{}
			
			if(value != null)
			{				
				this.setValue(new Double(DoubleCell.round(value.doubleValue())));				
			}
			
			fmt = null;
			value = null;
		}

		
		//must commit manually!!
		commitEdit();
		
		this.setCaretPosition(0);
		
		/* confirm if 
		 * - numeric
		 * - limited
		 * - data is numeric
		 */
		if
		(
			binding != null
			&& ! binding.isReadOnly()
		)
		{
			if
			(
				binding.isNumeric()
				&&
				binding.isLimited()
				&& 
				StringUtil.isNumeric(this.getText())
			)
			{				
				confirmEntry();
			}
					
			if( ! hasError())
			{				
				binding.setValue(this.getValue());
				
				this.setNumber(binding.getValue());			
			}
		}
		
		//must repaint to add focus-lost star icon...
		invalidate();
		repaint();
		
	}


	/* *** ComboBoxEditor *** */
	
	/**
	 * @return is defined by this interface
	 */
	public Component getEditorComponent()
	{
		return this;
	}
	
	
	
	/** 
	 * Set the item to be edited. A String is parsed with the current
	 * formatter; any other item clears the value.
	 */		
	public void setItem(Object item)
	{
		// A String is parsed with the current formatter; a parse failure or a non-String item
		// leaves the value null.
		Object value = null; 
		
		if(item instanceof String)
		{
			JFormattedTextField.AbstractFormatter fmt = this.getFormatter();
			
			try
			{
				value = fmt.stringToValue((String)item);
			}
			catch (ParseException pe)	{}			
		}
				
		setValue(value);
	}
	
	
	/** 
	 * 
	 * @return the item being edited, as a String
	 */
	public Object getItem()
	{
		return getText();
	}
		
		
	@Override
	public void selectAll()
	{
		super.selectAll();
	}
	
	
	
	@Override
	public synchronized void addActionListener(ActionListener l)
	{
		super.addActionListener(l);
	}	
	
	@Override
	public synchronized void removeActionListener(ActionListener l)
	{
		super.removeActionListener(l);
	}


	/**
	 * Commits pending text, then formats the value with a new display format for the current code;
	 * a null value gives "".
	 */
	public String getFormattedText()
	{
		commitEdit();
		
		Number n = (Number)getValue();
		
		if(n == null)	return "";
		
		NumberFormat nf = createFormat(this.format);
		
		return nf.format(n);		
	}
	
	
}
