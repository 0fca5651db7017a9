/*
 * Renders three filled shapes into a 512 by 512 design space and scales them to the size that
 * setSize stored. paintIcon positions and scales a copy of the graphics context. render reads the
 * inherited SRC_OVER opacity into the alpha field, and drawAlphaLayer applies it before
 * drawShapesLayer draws the three shapes in a fixed order. Only drawChevron sets the paint, so the
 * other two shapes reuse it, and the call order in drawShapesLayer must keep the chevron first.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.util.logging.Logger;

public class UploadFolderIcon extends AbstractVectorIcon {
  private static final Logger LOGGER = Logger.getLogger(
    UploadFolderIcon.class.getName());

  /**
   * Per-pass opacity shared between render, which sets it, and drawAlphaLayer, which applies it.
   */
  private float alpha = 1;
  /**
   * Both stay 0 until setSize runs, in which case paintIcon's scale becomes 0.
   */
  int width, height;

public void render(Graphics2D g) {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    // Falls back to full opacity whenever the context's composite is not an AlphaComposite using
    // SRC_OVER.
    alpha = 1;
    // Inherit the opacity of an existing SRC_OVER composite
    Composite composite = g.getComposite();
    if (composite instanceof AlphaComposite) {
      AlphaComposite alphaComposite = (AlphaComposite) composite;
      if (alphaComposite.getRule() == AlphaComposite.SRC_OVER) {
        alpha = alphaComposite.getAlpha();
      }
    }
    AffineTransform savedTransform = g.getTransform();

    drawAlphaLayer(g);

    g.setTransform(savedTransform);
  }

  /**
   * Fills a six-point closed outline and sets the paint to getFillPaint, which the later shapes
   * reuse.
   */
  private void drawChevron(Graphics2D g) {
    GeneralPath path = new GeneralPath();
    path.moveTo(320.00000f, 256.00000f);
    path.lineTo(400.00000f, 336.00000f);
    path.lineTo(416.00000f, 320.00000f);
    path.lineTo(320.00000f, 224.00000f);
    path.lineTo(224.00000f, 320.00000f);
    path.lineTo(240.00000f, 336.00000f);
    path.closePath();

    g.setPaint(getFillPaint());
    g.fill(path);

  }

  /**
   * Has no setPaint call of its own, so it fills with the paint left by drawChevron.
   */
  private void drawFolderShape(Graphics2D g) {
    GeneralPath path = new GeneralPath();
    path.moveTo(224.00000f, 384.00000f);
    path.lineTo(144.00000f, 384.00000f);
    path.curveTo(135.16300f, 384.00000f, 128.00000f, 376.83600f, 128.00000f, 368.00000f);
    path.lineTo(128.00000f, 144.00000f);
    path.curveTo(128.00000f, 135.16300f, 135.16300f, 128.00000f, 144.00000f, 128.00000f);
    path.lineTo(256.00000f, 128.00000f);
    path.lineTo(256.00000f, 176.00000f);
    path.curveTo(256.00000f, 184.83600f, 263.16300f, 192.00000f, 272.00000f, 192.00000f);
    path.lineTo(320.00000f, 192.00000f);
    path.lineTo(352.00000f, 224.00000f);
    path.lineTo(352.00000f, 176.00000f);
    path.curveTo(352.00000f, 171.57900f, 350.20600f, 167.57900f, 347.30800f, 164.68300f);
    path.lineTo(283.31802f, 100.69299f);
    path.curveTo(280.42102f, 97.79399f, 276.42102f, 95.99999f, 272.00003f, 95.99999f);
    path.lineTo(128.00003f, 95.99999f);
    path.curveTo(110.32703f, 95.99999f, 96.00003f, 110.32599f, 96.00003f, 127.99999f);
    path.lineTo(96.00003f, 384.00000f);
    path.curveTo(96.00003f, 401.67300f, 110.32703f, 416.00000f, 128.00003f, 416.00000f);
    path.lineTo(224.00003f, 416.00000f);
    path.lineTo(224.00003f, 384.00000f);
    path.closePath();

    g.fill(path);
  }

  /**
   * Its int coordinates widen to the float overloads of GeneralPath. Like drawFolderShape, it
   * relies on the paint already set.
   */
  private void drawDetailShape(Graphics2D g) {
    GeneralPath path = new GeneralPath();
    path.moveTo(384, 336);
    path.lineTo(384, 416);
    path.lineTo(336, 416);
    path.lineTo(336, 368);
    path.lineTo(304, 368);
    path.lineTo(304, 416);
    path.lineTo(256, 416);
    path.lineTo(256, 336);
    path.lineTo(320, 272);
    path.closePath();

    g.fill(path);
  }

  /**
   * Each shape gets its own save, identity multiply and restore, so the transform entering each
   * draw is the same. Moving drawFolderShape or drawDetailShape ahead of drawChevron would fill
   * them with whatever paint the context held before.
   */
  private void drawShapesLayer(Graphics2D g) {
    AffineTransform transform = g.getTransform();
    AffineTransform chevronIdentity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(chevronIdentity);
    drawChevron(g);
    g.setTransform(transform);
    AffineTransform folderTransform = g.getTransform();
    AffineTransform folderIdentity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(folderIdentity);
    drawFolderShape(g);
    g.setTransform(folderTransform);
    AffineTransform detailTransform = g.getTransform();
    AffineTransform detailIdentity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(detailIdentity);
    drawDetailShape(g);
    g.setTransform(detailTransform);
  }

  private void drawAlphaLayer(Graphics2D g) {
    // Sets SRC_OVER at the inherited alpha on the context and does not restore the previous
    // composite.
    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f * alpha));
    AffineTransform transform = g.getTransform();
    AffineTransform identity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(identity);
    drawShapesLayer(g);
    g.setTransform(transform);
  }

  /**
   * The design space here is 512 units, half that of the other icons, so the same target size
   * gives twice the scale.
   */
  public int getNominalWidth() {
    return 512;
  }

  public int getNominalHeight() {
    return 512;
  }

  public int getIconHeight() {
    return height;
  }

  public int getIconWidth() {
    return width;
  }

  @Override
  public void setSize(Dimension size) {
    width = size.width;
    height = size.height;

  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // The copy keeps the translate and scale below, and the composite set in render, off the
    // caller's context.
    Graphics2D g2d = (Graphics2D) g.create();

    g2d.translate(x,y);

    // With a size of 16 by 16, both scales are 16/512 = 0.03125. For a size of 16 by 8, 8/512 =
    // 0.015625 is chosen, and the shapes fit in 8 by 8.
    double scaleX = width / (double) getNominalWidth();
    double scaleY = height / (double) getNominalHeight();
    double scale = Math.min(scaleX, scaleY);

    g2d.scale(scale, scale);

    render(g2d);

    g2d.dispose();

  }

  @Override
  public Dimension getDefaultSize() {
    // Returns a new 16 by 16 Dimension on each call without changing width or height.
    return new Dimension(16, 16);
  }
}
