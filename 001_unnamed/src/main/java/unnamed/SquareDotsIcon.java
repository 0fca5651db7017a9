package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;

import javax.swing.Icon;

/**
 * Icon drawn from vector paths on a 512 by 512 design grid and scaled uniformly to the size set
 * through setSize.
 */
public class SquareDotsIcon implements AppIcon {
    private boolean pressed;
    private float alpha = 1.0f;

	/**
	 * Both sizes start at the 512 design size until setSize replaces them.
	 */
	int width = getDesignWidth();
	int height = getDesignHeight();

	/** Paints this icon into the given graphics at its design size. */
	public void paint(Graphics2D g) {
	    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                       RenderingHints.VALUE_ANTIALIAS_ON);

		// Extract the alpha from the Graphics2D object.
        alpha = 1.0f;
        // Only a SRC_OVER AlphaComposite passes on its alpha; any other composite leaves alpha at
        // 1.0, so the icon is painted opaque.
        Composite old = g.getComposite();
        if (old instanceof AlphaComposite) {
            AlphaComposite alphaComposite = (AlphaComposite)old;
            if (alphaComposite.getRule() == AlphaComposite.SRC_OVER) {
                alpha = alphaComposite.getAlpha();
            }
        }

		// The transform is restored so the caller's graphics keep their transform after painting.
		AffineTransform originalTransform = g.getTransform();
	    paintWithAlpha(g);
		g.setTransform(originalTransform);
	}

	private void drawBackground(Graphics2D g) {
		// Background
		GeneralPath path = new GeneralPath();
		// Rounded square filling the whole grid with corner radius 64; the control offset 35.2 (64
		// - 28.8) is 0.55 of the radius, which approximates a quarter circle.
		path.moveTo(512.0f, 448.0f);
		path.curveTo(512.0f, 483.2f, 483.2f, 512.0f, 448.0f, 512.0f);
		path.lineTo(64.0f, 512.0f);
		path.curveTo(28.8f, 512.0f, 0.0f, 483.2f, 0.0f, 448.0f);
		path.lineTo(0.0f, 64.0f);
		path.curveTo(0.0f, 28.8f, 28.8f, 0.0f, 64.0f, 0.0f);
		path.lineTo(448.0f, 0.0f);
		path.curveTo(483.2f, 0.0f, 512.0f, 28.8f, 512.0f, 64.0f);
		path.lineTo(512.0f, 448.0f);
		path.closePath();

        Color fillColor2 = ColorPalette.getInstance().getColor(HueName.riagBlue,
                                                                 ShadeLevel.Base);
        Color fillColor3 = ColorPalette.getInstance().getColor(HueName.riagBlue,
                                                                 ShadeLevel.Minus40);

		// The pressed state uses the darker Minus40 shade, otherwise the Base shade.
		g.setPaint(pressed ? fillColor3 : fillColor2);
        g.fill(path);
	}

	private void drawInnerShape(Graphics2D g) {
		// Inner Shape
		GeneralPath path = new GeneralPath();
		// Pill from x 64 to 448 and y 320 to 448, with round ends of radius 64.
		path.moveTo(384.0f, 320.0f);
		path.lineTo(128.0f, 320.0f);
		path.curveTo(92.654f, 320.0f, 64.0f, 348.654f, 64.0f, 384.0f);
		path.curveTo(64.0f, 419.346f, 92.654f, 448.0f, 128.0f, 448.0f);
		path.lineTo(384.0f, 448.0f);
		path.curveTo(419.346f, 448.0f, 448.0f, 419.346f, 448.0f, 384.0f);
		path.curveTo(448.0f, 348.654f, 419.346f, 320.0f, 384.0f, 320.0f);
		path.closePath();

        g.setPaint(ColorPalette.getInstance().getColor(HueName.riagBlue,
                                                          ShadeLevel.Minus20));
        g.fill(path);

	}

	private void drawCenterDot(Graphics2D g) {
		// Center Dot
		Ellipse2D.Double centerDot = new Ellipse2D.Double(224.0, 352.0, 64.0, 64.0);

        // The left and right dots set no paint of their own and reuse this white.
        g.setPaint(new Color(255, 255, 255, 255));
        g.fill(centerDot);
	}

	/**
	 * Relies on the paint left by drawCenterDot.
	 */
	private void drawLeftDot(Graphics2D g ) {
		// Left Dot
		g.fill(new Ellipse2D.Double(96.0, 352.0, 64.0, 64.0));
	}

	private void drawRightDot(Graphics2D g) {
		// Right Dot
		g.fill(new Ellipse2D.Double(352.0, 352.0, 64.0, 64.0));
	}

	/** Renders the icon shapes into the specified 2D graphics configuration.
	 *
	 *  Delegates rendering work to drawBackground(), drawInnerShape(), drawCenterDot(), drawLeftDot() and drawRightDot().
	 */
	private void drawShapes(Graphics2D g) {
		// Order matters: later shapes paint over earlier ones, and the left and right dots must
		// follow drawCenterDot to get its white paint.
		AffineTransform originalTransform = g.getTransform();
		// Each step applies an identity transform and restores the previous one, so every shape is
		// drawn in design coordinates.
		AffineTransform transform = new AffineTransform(1, 0, 0, 1, 0, 0);
		g.transform(transform);
		drawBackground(g);
		g.setTransform(originalTransform);

		originalTransform = g.getTransform();
		transform = new AffineTransform(1, 0, 0, 1, 0, 0);
		g.transform(transform);
		drawInnerShape(g);
		g.setTransform(originalTransform);

		originalTransform = g.getTransform();
		transform = new AffineTransform(1, 0, 0, 1, 0, 0);
		g.transform(transform);
		drawCenterDot(g);
		g.setTransform(originalTransform);

		originalTransform = g.getTransform();
		transform = new AffineTransform(1, 0, 0, 1, 0, 0);
		g.transform(transform);
		drawLeftDot(g);
		g.setTransform(originalTransform);

		originalTransform = g.getTransform();
		transform = new AffineTransform(1, 0, 0, 1, 0, 0);
		g.transform(transform);
		drawRightDot(g);
		g.setTransform(originalTransform);
	}

	/** Renders the icon into the specified 2D graphics configuration
	 *  using the alpha taken from the current composite.
	 *
	 *  The alpha value lies between 0.0 and 1.0, inclusively.
	 *  At 0.0, the image is completely transparent. At 1.0, the image is
	 *  completely opaque.
	 */
	private void paintWithAlpha(Graphics2D g) {
	    // Sets the extracted alpha for all shapes. paint restores only the transform, not the
	    // composite.
	    g.setComposite(
        AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1*alpha));

		final AffineTransform originalTransform = g.getTransform();
		AffineTransform transform = new AffineTransform(1, 0, 0, 1, -0, -0);
		g.transform(transform);
		drawShapes(g);
		g.setTransform(originalTransform);
	}

	/** @return The X offset of the icon's design. */
	public int getOffsetX() {
		return 0;
	}

	/** @return The Y offset of the icon's design. */
	public int getOffsetY() {
		return 0;
	}

	/** @return The width at which this icon was originally designed. */
	public int getDesignWidth() {
		return 512;
	}

	/** @return The height at which this icon was originally designed. */
	public int getDesignHeight() {
		return 512;
	}

	/**
	 * The pressed state is fixed for the lifetime of the icon.
	 */
	public SquareDotsIcon(boolean pressed) {
	    this.pressed = pressed;
	}

	public int getIconHeight() {
		return height;
	}

	public int getIconWidth() {
		return width;
	}

	/**
	 * Painting keeps the aspect ratio, so a non-square size leaves unused space on one axis.
	 */
	public void setSize(Dimension newSize) {
	    width = newSize.width;
	    height = newSize.height;
	}

	public void paintIcon(Component c, Graphics g2, int x, int y) {
		// Works on a copy so that translate and scale do not leak into the caller's graphics; the
		// copy is disposed at the end.
		Graphics2D g = (Graphics2D)g2.create();
		g.translate(x, y);
		double scaleX = (double)width/getDesignWidth();
		double scaleY = (double)height/getDesignHeight();
		// The smaller factor keeps the aspect ratio: for 32 by 16, scaleX is 0.0625 and scaleY is
		// 0.03125, so the icon is drawn 16 by 16 at the left.
		double scale = Math.min(scaleX, scaleY);
		g.scale(scale, scale);
		// Both offsets return 0, so this shift currently does nothing.
		g.translate(-getOffsetX(), -getOffsetY());
		paint(g);
		g.dispose();
	}
}
