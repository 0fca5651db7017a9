/*
 * JLabel that shows a bound model's label text and enables itself only while the model is not
 * read-only. LabelListener keeps it updated after binding. bind accepts only BindableModel cells
 * and ignores any other cell, which leaves the previous binding in place. unbind and reset detach
 * the listener and drop the model. getPreferredSize widens the label so that each string set
 * through setChoices fits.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.logging.Logger;

import javax.swing.JLabel;

public class ValueLabel extends JLabel implements Displayable, Bindable
{
	private static final Logger logger = Logger.getLogger(ValueLabel.class.getName());
	
	
	private String key = "";//NOI18N
	private int index = -1;
	private String[] choices;
	
	/**
	 * Package-visible because LabelListener reads it on each update; null while unbound.
	 */
	BindableModel model;
	private LabelListener listener = null;
	
	public ValueLabel(String key)
	{
		this(key,null);
	}
	
	public ValueLabel(String key, String text)
	{
		super(text);
		setOpaque(false);
		this.key = key;
	}
	
	public String getKey() 
	{
		return key;
	}

	
	public void bind(EditableCell2 field)
	{
		// The old model's listener is removed before switching, so only the current model drives
		// the label.
		if(field instanceof BindableModel)
		{
			if(model != null)
			{
				model.removeListener(listener);
			}
			model = (BindableModel)field;
			setText(model.getLabel());
			setEnabled( ! model.isReadOnly() );
			
			// A model that needsReset resets the index to -1, as NumberField does.
			if(model.needsReset())
			{
				setIndex( - 1);
			}
			// One listener is created and reused across bindings until unbind or reset clears it.
			if(listener == null)
			{
				listener = new LabelListener(this);
			}
			
			model.addListener(listener);
						
		}		
	}
	
	
	public void unbind(boolean changeRequest)
	{
		
		if(model != null)
		{
			model.removeListener(listener);
			model = null;
			listener = null;
		}
	}
	
	/**
	 * Reports true while unbound; isEmpty makes the same default.
	 */
	public boolean isBound()
	{
		if(model != null)
		{
			
			return model.isBound();					
		}
		return true;
	}
	
	public EditableCell2 getBinding() 
	{		
		return model;
	}
	
	public boolean isEmpty()
	{
		if(model != null)
		{
			
			return model.isEmpty();					
		}
		return true;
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
	
	public int getLevel()
	{
		return 0;
	}
	
	public void reset()
	{
		// Ends in the same state as unbind: no model and no listener.
		if(model != null)
		{
			model.removeListener(listener);
		}
		model = null;
		listener = null;
	}
	
	public boolean isEnforced() 
	{	
		return false;
	}
	
	
	public void setChoices(String[] choices)
	{
		this.choices = choices;
	}
	
	@Override
	public Dimension getPreferredSize()
	{
		
		// The width is raised to the widest choice plus the horizontal insets. For example, a
		// super width of 40, a widest choice of 70 and insets of 2 and 2 give 74. The height is
		// kept.
		Dimension dim = super.getPreferredSize();
		
		if(choices != null && choices.length > 0 && dim != null)
		{			
			Graphics g = this.getGraphics();
			// Before the label is displayable, getGraphics returns null and the plain preferred
			// size is used.
			if(g != null)
			{				
				FontMetrics fm = g.getFontMetrics();
				// The FontMetrics obtained before dispose remain usable for measuring.
				g.dispose();
				if(fm != null)
				{
					int width = (int)dim.getWidth();
					
					Insets in = this.getInsets(null);
					int padding = in == null ? 0 : (in.left + in.right);			
				
					for(String s : choices)
					{
						if(s != null)
						{
							width = Math.max(width, fm.stringWidth(s) + padding);							
						}
					}
					
					return new Dimension(width,(int)dim.getHeight());
				}
			}
		}
		
		return dim;
	}
	
	
	
}
