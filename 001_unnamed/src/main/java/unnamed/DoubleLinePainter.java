package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.util.logging.Logger;

import com.beltavia.app.tool.ColorUtil;

/**
 * This class paints two horizontal lines with colors derived from the
 * document background
 * 
 */
public class DoubleLinePainter {
	
	// -------------------------------------------------------------------------
	// Internal variables
	// -------------------------------------------------------------------------
	
	private static final Logger logger = Logger.getLogger(DoubleLinePainter.class.getName());

	/** color of the top line */
	private Color topColor;
	
	/** color of the bottom line */
	private Color bottomColor;
	
	// -------------------------------------------------------------------------
	// API
	// -------------------------------------------------------------------------
	
	public DoubleLinePainter() {
		loadColors();
	}
	
	/**
	 * Paint the two lines on the first two pixel rows
	 * 
	 * @param g
	 *            the {@link Graphics} object
	 * @param width
	 *            the width to use
	 */
	public void paint(Graphics g, int width) {
		// clone the Graphics so we can modify parts without affecting the
		// original
		g = g.create();
		
		// paint top line
		g.setColor(topColor);
		// drawLine includes both end points, so width-1 covers exactly width pixels, e.g. 0 to 99
		// for width 100.
		g.drawLine(0, 0, width-1, 0);
		
		// paint bottom line
		g.setColor(bottomColor);
		g.drawLine(0, 1, width-1, 1);
		
		// Only the copy is disposed; the caller's Graphics keeps its original color.
		g.dispose();
	}

	/**
	 * Load the line colors from the theme.
	 */
	public void loadColors() {
		// Both lines derive from the document background with different factors. Call this again
		// after a theme change.
		Color base = ThemeManager.getTheme().getColor(ThemeKey.DOCUMENT, ThemeProperty.BACKGROUND);
		topColor = ColorUtil.derive(base, 0.4);
		bottomColor = ColorUtil.derive(base, 0.1);
	}
}
