package unnamed;

import java.awt.Color;
import java.awt.geom.Rectangle2D;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.print.attribute.standard.MediaSize;
import javax.swing.UIManager;

/**
 * A page of a Document2 with its own texts, size and elements. Header, footer, title, subtitle and
 * caption are kept non-null by their setters, so length checks on them cannot fail.
 */
public final class PageLayout extends PageBase
{
	private static final Logger logger = Logger.getLogger(PageLayout.class.getName());
	/**
	 * Tag für die Kennzeichnung von Assistenten Texten
	 */
	public static String ASSISTANT_TAG = "_ASSISTENT_";

	private float pageWidth;
	private float pageHeight;
	/**
	 * Kopfzeile
	 */
	private String header;
	/**
	 * Fusszeile
	 */
	private String footer;
	/**
	 * Überschrift der Seite
	 */
	private String title; 
	/**
	 * Untertitel
	 */
	private String subtitle;
	/**
	 * Explanation der Seite (Kurzhilfe/Beschreibung)
	 */
	private String caption;
	/**
	 * Hintergrundfarbe der Seite
	 */
	private ColorValue color;
	/**
	 * Zeigt auf den selektierten Index der Seite
	 */
	private int selectedIndex;
	/**
	 * Seiten-Tiefe für den Seitenbaum
	 */
	private int level;
	/**
	 * Spaltenanzahl
	 */
	private int column;

	private boolean visible;

	private Document2 document;
	
	private Style style =  new Style();
	
	private int anchor = -1;
	
	private boolean enabled = true;
	
	private String note="";
	
	private String identifier="";
	
	/**
	 * Konstruktor
	 */
	public PageLayout(Document2 document)
	{
		this.document = document;
		// A4 width in points: 210 mm is about 8.27 inch, times 72 gives about 595 points.
		pageWidth = MediaSize.ISO.A4.getX(MediaSize.INCH) * 72;
		// Half the A4 height: 297 mm is about 11.69 inch, halved and times 72 gives about 421
		// points.
		pageHeight = MediaSize.ISO.A4.getY(MediaSize.INCH) / 2 * 72;
		this.header = "";
		this.footer = "";
		this.title = "";
		this.subtitle = "";
		this.caption = "";
		this.color = new ColorValue(new Color(0, 51, 153));
		this.selectedIndex = -1;
		this.level = 0;
		this.column = -1;
		this.visible = false;
		// Goes through the setter so a null document default becomes "".
		setHeader(document.getDefaultHeader());
	}

	/**
	 * Copy-Konstruktor
	 */
	public PageLayout(PageLayout other)
	{
		// The document is shared with the original, not copied.
		document = (Document2) other.getDocument();

		this.setPageWidth(other.getPageWidth());
		this.setPageHeight(other.getPageHeight());
		this.setHeader(other.getHeader());
		this.setFooter(other.getFooter());
		this.setTitle(other.getTitle());
		this.setSubtitle(other.getSubtitle());
		this.setCaption(other.getCaption());
		this.setBackgroundColor(other.getBackgroundColor());
		this.setSelectedIndex(other.getSelectedIndex());
		this.setLevel(other.getLevel());
		this.setColumn(other.getColumn());
		this.setVisible(other.isVisible());
		this.setEnabled(other.isEnabled());
		this.setNote(other.getNote());
		this.setIdentifier(other.getIdentifier());

		this.setProperties(other.getProperties());

		// Each element is added as its own clone(), so the copy does not hold the original's
		// element objects.
		for (int i = 0; i < other.getElementCount(); i++)
			this.addElement((Element2) other.getElement(i).clone());

		for (int i = 0; i < other.getSecondaryElementCount(); i++)
			this.addSecondaryElement((Element2) other.getSecondaryElement(i).clone());
	}
	
	/**
	 * Erzeugt Kopie der Seite mit allen Subelementen
	 */
	@Override
	public Object clone()
	{
		// Copies through the copy constructor, so elements are cloned one by one rather than
		// shared by a field-wise copy.
		return new PageLayout(this);
	}

	/**
	 * Lösche Seite
	 */
	@Override
	public void dispose()
	{
		// After this the document is null, and every method that delegates to it (sections, cells,
		// name, effective texts) throws NullPointerException.
		super.dispose();
		if (style != null) {
			style.removeAll();
		    style.dispose();
		    style = null;
		}
		document = null;
	}

	/**
	 * Returns the document where this Page belongs to
	 * @return the document
	 */
	@Override
	public Owner getDocument() {
		return document;
	}

	/**
	 * Returns the width of this page (points)
	 * @return pageWidth
	 */
	public float getPageWidth()
	{
		return pageWidth;
	}

	/**
	 * Sets the width of this page (points)
	 * @param pageWidth
	 */
	public void setPageWidth(float pageWidth)
	{
		this.pageWidth = pageWidth;
	}

	/**
	 * Gets the porposed pageHeight as stored in the
	 * PageLayout, not the calculated height
	 * @return pageHeight in points (72 points = 1 inch)
	 */
	public float getPageHeight()
	{
		return pageHeight;
	}

	/**
	 * Sets the pageHeight in points (72 points = 1 inch)
	 * @param pageHeight points (72 points = 1 inch)
	 */
	public void setPageHeight(float pageHeight)
	{
		this.pageHeight = pageHeight;
	}

	/**
	 * Gets the header
	 */
	public String getHeader()
	{
		return header;
	}

	/**
	 * Sets the header
	 * @param header - to set
	 */
	public void setHeader(String header)
	{
		if (header != null)
		{
			this.header = header;
		}
		else
		{
			this.header = "";
		}
	}

	/**
	 *Gets the footer
	 */
	public String getFooter()
	{
		return footer;
	}

	/**
	 * Sets the footer
	 * @param footer
	 */
	public void setFooter(String footer)
	{
		if ((footer != null))
		{
			this.footer = footer;
		}
		else
		{
			this.footer = "";
		}
	}

	/**
	 * Gets the Title
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * Sets the title
	 * @param title
	 */
	public void setTitle(String title)
	{
		if ((title != null))
		{
			this.title = title;
		}
		else
		{
			this.title = "";
		}
	}

	/**
	 * Gets the subtitle
	 */
	public String getSubtitle()
	{
		return subtitle;
	}

	/**
	 * Sets the subtitle
	 * @param subtitle
	 */
	public void setSubtitle(String subtitle)
	{
		if ((subtitle != null))
		{
			this.subtitle = subtitle;
		}
		else
		{
			this.subtitle = "";
		}
	}

	/**
	 * Gets the caption
	 */
	public String getCaption()
	{
		return caption;
	}

	/**
	 * Sets the caption
	 * @param caption
	 */
	public void setCaption(String caption)
	{
		if ((caption != null))
		{
			this.caption = caption;
		}
		else
		{
			this.caption = "";
		}
	}

	/**
	 * Gets the background color
	 */
	public Color getBackgroundColor()
	{
		return color.getColor();
	}

	/**
	 * Sets the backgound color
	 * @param color
	 */
	public void setBackgroundColor(Color color)
	{
		this.color = new ColorValue(color);
	}

	/**
	 * Gets the selectedIndex
	 */
	public int getSelectedIndex()
	{
		return selectedIndex;
	}

	/**
	 * Sets the selectedIndex
	 * @param selectedIndex
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex = selectedIndex;
	}

	/**
	 * Gets the level of the page (tree-representation)
	 */
	public int getLevel()
	{
		return level;
	}

	/**
	 * Sets the level of the page (tree-representation)
	 * @param level
	 */
	public void setLevel(int level)
	{
		this.level = level;
	}

	/**
	 * Gets the number of columns of the page
	 */
	public int getColumn()
	{
		return column;
	}

	/**
	 * Sets the number of columns of the page
	 * @param column
	 */
	public void setColumn(int column)
	{
		this.column = column;
	}

	/**
	 * Gets the visible-state
	 */
	public boolean isVisible()
	{
		return visible;
	}

	/**
	 * Sets the visible-state
	 * @param visibleOld
	 */
	public void setVisible(boolean visibleOld)
	{
		this.visible = visibleOld;
	}
	
	/**
	 * Gets the enabled-state
	 * @return enabled
	 */
	public boolean isEnabled()
	{
		return enabled;
	}
	
	/**
	 * Sets the enabled-state
	 * @param enabled
	 */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	/**
	 * Returns the note (bemerkung) for this page
	 * @return the note
	 */
	public String getNote()
	{
		return note;
	}

	/**
	 * Sets the note / bemerkung
	 * @param note
	 */
	public void setNote(String note)
	{
		this.note = note;
	}
	
	@Override
	public Section getSectionAt(int index)
	{
		return document.getSection(index);
	}

	@Override
	public Cell getCellAt(int index)
	{
		return document.getCell(index);
	}

	@Override
	public String getName() {
		return document.getName();
	}

	/**
	 * returns the Footer of this page,
	 * if empty then a footer of the document is used
	 */
	public String getEffectiveFooter()
	{
		// An empty page footer means the document's default footer is used.
		if (footer.length() > 0)
			return footer;
		return document.getDefaultFooter();
	}

	/**
	 * returns the Title of this page,
	 * if empty then a title of the document is used
	 */
	public String getEffectiveTitle()
	{
		if (title.length() > 0)
			return title;
		return document.getDefaultTitle();
	}

	/**
	 * Returns the text to display in the navigation tree
	 * @return nice display text
	 */
	public String getDisplayText()
	{
		// Only the title must be non-blank after trimming; footer and header are taken even if
		// they hold only spaces.
		if (title.trim().length() > 0)
			return title;
		if (footer.length() > 0)
			return footer;
		if (header.length() > 0)
			return header;
		return "";
	}

	/**
	 * returns a text with the prefix-string of the Document
	 * @param text
	 * @return text with prefix
	 */
	public String withPrefix(String text)
	{
		return document.getPrefix() + text;
	}

	/**
	 * returns the Subtitle of this page,
	 * if empty then a subtitle from the document is used
	 */
	public String getEffectiveSubtitle()
	{
		// The document prefix is added to subtitle and caption, whether the page's own or the
		// default, but not to title or footer.
		if (subtitle.length() > 0)
			return withPrefix(subtitle);
		return withPrefix(document.getDefaultSubtitle());
	}

	/**
	 * returns the Caption of this page,
	 * if empty then a caption from the document is used
	 */
	public String getEffectiveCaption()
	{
		if (caption.length() > 0)
			return withPrefix(caption);
		return withPrefix(document.getDefaultCaption());
	}

	/**
	 * Gets the identifier
	 */
	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Sets the identifier
	 * @param identifier
	 */
	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}

	/**
	 * Format: an int length, then a block of that many bytes with the fields in the order below,
	 * then the element data. The stream position after the block depends only on the length, so
	 * loadElements stays aligned even when the block holds fewer fields.
	 */
	public void load(DataInputStream dis) throws IOException
	{
		int length = dis.readInt();
		byte[] data = readBlock(dis, length);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		try
		{
			pageWidth = in.readFloat();
			pageHeight = in.readFloat();
			header = in.readUTF();
			footer = in.readUTF();
			title = in.readUTF();
			subtitle = in.readUTF();
			caption = in.readUTF();
			color.setRgb(in.readInt());
			selectedIndex = in.readInt();
			level = in.readInt();
			column = in.readInt();
			// The value is discarded, but the int must still be read so visible and the later
			// fields line up.
			in.readInt(); // unused value
			visible = in.readBoolean();
			enabled = in.readBoolean();
			note = in.readUTF();
			identifier = in.readUTF();
		}
		catch (IOException ioe)
		{
			// keep the values read so far
		}
		in.close();
		data = null;

		// Elements are read from the outer stream, after the whole block.
		loadElements(dis);
	}

	/**
	 * Reads up to length bytes, growing the buffer only with the data actually present
	 */
	private static byte[] readBlock(DataInputStream dis, int length) throws IOException
	{
		// Negative lengths are rejected; zero yields an empty array.
		if (length < 0)
			throw new IOException("Invalid block length: " + length);
		// Memory grows only with bytes actually read, so a large stated length does not allocate
		// up front. Example: length 20000 is read as 8192, 8192 and 3616 bytes.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] buffer = new byte[8192];
		int remaining = length;
		while (remaining > 0)
		{
			int n = dis.read(buffer, 0, Math.min(buffer.length, remaining));
			// At end of stream the shorter array is returned; parsing it then stops with the
			// EOFException caught in load.
			if (n < 0)
				break;
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Calculates the BoundingBox of all children with uppler-left-corner set to origin (0/0)
	 */
	private Rectangle2D computeBounds()
	{
		// Starting from a 1x1 rectangle at the origin keeps the origin inside the result and the
		// size positive even with no elements. Elements with zero width or height are ignored.
		Rectangle2D.Float out = new Rectangle2D.Float(0, 0, 1, 1);
		for (int i = 0; i < getElementCount(); i++)
			if (getElement(i).getWidth() > 0 && getElement(i).getHeight() > 0)
				Rectangle2D.union(out, getElement(i).getBounds(), out);
		return out;
	}

	/**
	 *@return the page width
	 */
	public float getWidth()
	{
		return getPageWidth();
	}

	/**
	 * Calles computeBounds o set the pageHeight
	 * It calls #getBottomMargin the determine the margin between Bounds and an added ScrollBar
	 */
	public float computeHeight()
	{
		// Side effect: stores the result as the page height.
		Rectangle2D r = computeBounds();
		setPageHeight((float) r.getHeight() + getBottomMargin(r));
		return getPageHeight();
	}

	/**
	 * Abstand der PageHeight zum Ende der Bereiche,
	 * inklusive der doppelten Breite einer Scrollbar
	 *  @param r computedBounds
	 * @return the difference between Height of Bounds and Panel 
	 */
	private float getBottomMargin(Rectangle2D r)
	{
		// Requires the look and feel to hold a Number under ScrollBar.width. The bounds' y is
		// never above 0. Example: bounds from y -10 to 300 (height 310) and scrollbar width 17
		// give a margin of -10 + 34 = 24, so the height is 334.
		return (float) (r.getY() + ((Number) UIManager.get("ScrollBar.width")).doubleValue() * 2);
	}

	/**
	 * Style-Descriptor
	 */
	public Style getStyle()
	{
		return style;
	}

	/**
	 * Generates a list with all the elements of the page layout
	 * @return A new List with the items
	 */
	public List<Link> getItems()
	{
		// Collects links at the top level and one level inside containers, in element order;
		// contains() keeps duplicates out.
		List<Link> items = new ArrayList<Link>();
		for (int i = 0; i < getElementCount(); i++)
		{
			Element2 item = getElement(i);
			if (item instanceof Link)
			{
				if (!items.contains(item))
					items.add((Link) item);
			}
			else if (item instanceof Container2)
			{
				Container2 container = (Container2) item;
				for (int k = 0; k < container.getChildCount(); k++)
				{
					Element2 item2 = container.getChild(k);
					if (item2 instanceof Link && !items.contains(item2))
						items.add((Link) item2);
				}
			}
		}
		// Removes links whose item index is -1; walking backwards keeps the remaining indices
		// valid while removing.
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).getItemIndex() == -1)
				items.remove(i);
		}
		return items;
	}

	/**
	 * Erstelle Liste der Indizes aller Items
	 * einen Blindindex beachten
	 * @param blindIndex
	 * @return published index
	 */
	public int[] getItemIndices(int blindIndex)
	{
		List<Link> itemList = getItems();
		int[] indices = new int[itemList.size()];

		int k = 0;
		// The blind index is added unless it is -1. Example: item indices 0 and 2 with blind index
		// 5 give 5 and 7.
		for (int i = 0; i < itemList.size(); i++)
			indices[k++] = itemList.get(i).getItemIndex() + (blindIndex != -1 ? blindIndex : 0);

		return indices;
	}

}
