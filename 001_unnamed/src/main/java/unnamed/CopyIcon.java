/*
 * Paints a fixed vector shape as a Swing icon, scaled from a 1024 by 1024 design space to the size
 * that setSize last stored. paintIcon copies the graphics context, moves it to the requested
 * corner and applies one uniform scale. render then takes the opacity from the context's composite
 * and passes control through nested layer methods down to drawPage, which builds and fills the
 * path. The alpha field is shared state written by render and read by drawAlphaLayer, so render
 * must run before any layer method.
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

public class CopyIcon extends AbstractVectorIcon {
  private static final Logger LOGGER = Logger.getLogger(
    CopyIcon.class.getName());

  /**
   * Opacity for the current paint pass; render overwrites it on every call, so a value never
   * carries over between passes.
   */
  private float alpha = 1;
  /**
   * Target pixel size; both stay 0 until setSize runs, and paintIcon then scales by 0, so nothing
   * visible is drawn.
   */
  int width, height;

public void render(Graphics2D g) {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    // Reset first, so a context whose composite is not a SRC_OVER AlphaComposite paints fully
    // opaque.
    alpha = 1;
    // Inherit the opacity of an existing SRC_OVER composite
    Composite composite = g.getComposite();
    if (composite instanceof AlphaComposite) {
      AlphaComposite alphaComposite = (AlphaComposite) composite;
      // Only SRC_OVER opacity is inherited: a SRC_OVER composite at 0.5 paints the icon at half
      // opacity, while any other rule leaves alpha at 1.
      if (alphaComposite.getRule() == AlphaComposite.SRC_OVER) {
        alpha = alphaComposite.getAlpha();
      }
    }
    AffineTransform savedTransform = g.getTransform();

    // drawAlphaLayer replaces the composite on g and leaves it set; only the transform is put back
    // below.
    drawAlphaLayer(g);

    g.setTransform(savedTransform);
  }

  /**
   * Builds one path from three closed subpaths in design coordinates and fills it with a single
   * call. GeneralPath uses the non-zero winding rule by default, so whether an inner subpath shows
   * as a gap depends on the direction it is traced.
   */
  private void drawPage(Graphics2D g) {
    GeneralPath path = new GeneralPath();
    path.moveTo(288.00000f, 640.00000f);
    path.curveTo(270.30000f, 640.00000f, 256.00000f, 625.70000f, 256.00000f, 608.00000f);
    path.lineTo(256.00000f, 288.00000f);
    path.curveTo(256.00000f, 270.30000f, 270.30000f, 256.00000f, 288.00000f, 256.00000f);
    path.lineTo(416.00000f, 256.00000f);
    path.lineTo(416.00000f, 299.40000f);
    path.curveTo(439.50000f, 272.80000f, 473.80000f, 256.00000f, 512.00000f, 256.00000f);
    path.lineTo(525.30000f, 256.00000f);
    path.lineTo(470.69998f, 201.40000f);
    path.curveTo(464.90000f, 195.59999f, 456.90000f, 192.00000f, 448.09998f, 192.00000f);
    path.lineTo(255.99997f, 192.00000f);
    path.curveTo(220.69997f, 192.00000f, 191.99997f, 220.70000f, 191.99997f, 256.00000f);
    path.lineTo(191.99997f, 640.00000f);
    path.curveTo(191.99997f, 675.00000f, 220.09998f, 703.40002f, 254.99997f, 704.00000f);
    path.lineTo(383.99997f, 704.00000f);
    path.lineTo(383.99997f, 640.00000f);
    path.lineTo(287.99997f, 640.00000f);
    path.closePath();
    path.moveTo(832.00000f, 448.00000f);
    path.curveTo(832.00000f, 439.20001f, 828.40000f, 431.20001f, 822.60000f, 425.40000f);
    path.lineTo(726.60000f, 329.40000f);
    path.curveTo(720.80000f, 323.60001f, 712.80000f, 320.00000f, 704.00000f, 320.00000f);
    path.lineTo(512.00000f, 320.00000f);
    path.curveTo(476.70000f, 320.00000f, 448.00000f, 348.70000f, 448.00000f, 384.00000f);
    path.lineTo(448.00000f, 768.00000f);
    path.curveTo(448.00000f, 803.00000f, 476.10001f, 831.40002f, 511.00000f, 832.00000f);
    path.lineTo(768.00000f, 832.00000f);
    path.curveTo(803.30000f, 832.00000f, 832.00000f, 803.29999f, 832.00000f, 768.00000f);
    path.lineTo(832.00000f, 454.00000f);
    path.lineTo(831.40002f, 454.00000f);
    path.curveTo(831.80005f, 452.10001f, 832.00000f, 450.10001f, 832.00000f, 448.00000f);
    path.closePath();
    path.moveTo(768.00000f, 739.00000f);
    path.lineTo(768.00000f, 739.20001f);
    path.curveTo(768.00000f, 755.10004f, 753.70000f, 768.00000f, 736.00000f, 768.00000f);
    path.lineTo(544.00000f, 768.00000f);
    path.curveTo(526.30000f, 768.00000f, 512.00000f, 753.70000f, 512.00000f, 736.00000f);
    path.lineTo(512.00000f, 416.00000f);
    path.curveTo(512.00000f, 398.30000f, 526.30000f, 384.00000f, 544.00000f, 384.00000f);
    path.lineTo(672.00000f, 384.00000f);
    path.lineTo(672.00000f, 448.00000f);
    path.curveTo(672.00000f, 465.70001f, 686.30000f, 480.00000f, 704.00000f, 480.00000f);
    path.lineTo(768.00000f, 480.00000f);
    path.lineTo(768.00000f, 739.00000f);
    path.closePath();

    g.setPaint(getFillPaint());
    g.fill(path);

  }

  private void drawPageTransformed(Graphics2D g) {
    AffineTransform transform = g.getTransform();
    // Multiplying by an identity matrix leaves the transform unchanged; the save and restore
    // around it keep each layer isolated.
    AffineTransform identity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(identity);
    drawPage(g);
    g.setTransform(transform);
  }

  private void drawPageLayer(Graphics2D g) {
    AffineTransform transform = g.getTransform();
    AffineTransform identity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(identity);
    drawPageTransformed(g);
    g.setTransform(transform);
  }

  private void drawAlphaLayer(Graphics2D g) {
    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f * alpha));
    AffineTransform transform = g.getTransform();
    AffineTransform identity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(identity);
    drawPageLayer(g);
    g.setTransform(transform);
  }

  public int getNominalWidth() {
    return 1024;
  }

  public int getNominalHeight() {
    return 1024;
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
    // Works on a copy so the translate, scale, composite and hint set below never reach the
    // caller's context; dispose releases it.
    Graphics2D g2d = (Graphics2D) g.create();

    g2d.translate(x,y);

    // With a size of 32 by 16, scaleX is 32/1024 = 0.03125 and scaleY is 16/1024 = 0.015625. The
    // smaller value wins, so the icon keeps its proportions and occupies 16 by 16 at the top left.
    double scaleX = width / (double) getNominalWidth();
    double scaleY = height / (double) getNominalHeight();
    double scale = Math.min(scaleX, scaleY);

    g2d.scale(scale, scale);

    render(g2d);

    g2d.dispose();

  }

  @Override
  public Dimension getDefaultSize() {
    return new Dimension(16, 16);
  }
}
