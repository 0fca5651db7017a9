/*
 * Draws a fixed outline shape as an icon whose path is laid out in a 1024 by 1024 design space.
 * The caller sets the pixel size through setSize; paintIcon then maps the design space onto that
 * size with a single uniform scale. It then calls render, which picks up the current SRC_OVER
 * opacity and descends through drawAlphaLayer and drawTransformed to drawOutline, where the path
 * is filled. Each step saves the transform and restores it, so the transform leaves render as it
 * entered, while the composite set by drawAlphaLayer stays on the copied context.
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

public class DocumentIcon extends AbstractVectorIcon {
  private static final Logger LOGGER = Logger.getLogger(
    DocumentIcon.class.getName());

  /**
   * Written by render at the start of each pass and read by drawAlphaLayer; it holds no meaning
   * between passes.
   */
  private float alpha = 1;
  /**
   * Remain 0 until setSize is called, so getIconWidth and getIconHeight report 0 until then.
   */
  int width, height;

public void render(Graphics2D g) {
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
      RenderingHints.VALUE_ANTIALIAS_ON);
    // Without this reset, a context lacking an AlphaComposite would reuse the opacity from the
    // previous call.
    alpha = 1;
    // Inherit the opacity of an existing SRC_OVER composite
    Composite composite = g.getComposite();
    if (composite instanceof AlphaComposite) {
      AlphaComposite alphaComposite = (AlphaComposite) composite;
      // Other rules are ignored, so for example a SRC_IN composite at 0.3 still paints at alpha 1.
      if (alphaComposite.getRule() == AlphaComposite.SRC_OVER) {
        alpha = alphaComposite.getAlpha();
      }
    }
    AffineTransform savedTransform = g.getTransform();

    drawAlphaLayer(g);

    g.setTransform(savedTransform);
  }

  /**
   * Four closed subpaths make up one GeneralPath, filled in a single call under the default
   * non-zero winding rule. The direction each inner subpath is traced therefore decides whether it
   * is cut out or filled over. The paint comes from getFillPaint, so this method sets the colour
   * for the whole icon.
   */
  private void drawOutline(Graphics2D g) {
    GeneralPath path = new GeneralPath();
    path.moveTo(758.5f, 329.3f);
    path.lineTo(630.7f, 201.49998f);
    path.curveTo(624.9f, 195.59999f, 616.9f, 191.99998f, 608.0f, 191.99998f);
    path.lineTo(352.0f, 191.99998f);
    path.curveTo(299.0f, 191.99998f, 256.0f, 234.99998f, 256.0f, 288.00000f);
    path.lineTo(256.0f, 736.00000f);
    path.curveTo(256.0f, 789.00000f, 299.0f, 832.00000f, 352.0f, 832.00000f);
    path.lineTo(672.0f, 832.00000f);
    path.curveTo(725.0f, 832.00000f, 768.0f, 789.00000f, 768.0f, 736.00000f);
    path.lineTo(768.0f, 352.00000f);
    path.curveTo(768.0f, 343.10001f, 764.4f, 335.10001f, 758.5f, 329.3f);
    path.closePath();
    path.moveTo(704.0f, 736.0f);
    path.curveTo(704.0f, 753.7f, 689.7f, 768.0f, 672.0f, 768.0f);
    path.lineTo(352.0f, 768.0f);
    path.curveTo(334.3f, 768.0f, 320.0f, 753.7f, 320.0f, 736.0f);
    path.lineTo(320.0f, 288.0f);
    path.curveTo(320.0f, 270.3f, 334.3f, 256.0f, 352.0f, 256.0f);
    path.lineTo(576.0f, 256.0f);
    path.lineTo(576.0f, 352.0f);
    path.curveTo(576.0f, 369.7f, 590.3f, 384.0f, 608.0f, 384.0f);
    path.lineTo(704.0f, 384.0f);
    path.lineTo(704.0f, 736.0f);
    path.closePath();
    path.moveTo(578.3f, 485.6f);
    path.lineTo(535.8f, 490.30002f);
    path.curveTo(534.8f, 481.50003f, 532.0f, 475.1f, 527.7f, 470.90002f);
    path.curveTo(523.3f, 466.7f, 517.60004f, 464.7f, 510.7f, 464.7f);
    path.curveTo(501.40002f, 464.7f, 493.6f, 468.90002f, 487.2f, 477.2f);
    path.curveTo(480.80002f, 485.5f, 476.80002f, 502.90002f, 475.1f, 529.2f);
    path.curveTo(486.0f, 516.3f, 499.6f, 509.80002f, 515.9f, 509.80002f);
    path.curveTo(534.2f, 509.80002f, 549.9f, 516.80005f, 563.0f, 530.7f);
    path.curveTo(576.1f, 544.7f, 582.6f, 562.7f, 582.6f, 584.8f);
    path.curveTo(582.6f, 608.2f, 575.69995f, 627.0f, 562.0f, 641.2f);
    path.curveTo(548.2f, 655.4f, 530.6f, 662.4f, 509.0f, 662.4f);
    path.curveTo(485.9f, 662.4f, 466.9f, 653.4f, 452.0f, 635.4f);
    path.curveTo(437.1f, 617.4f, 429.7f, 588.0f, 429.7f, 547.0f);
    path.curveTo(429.7f, 505.0f, 437.5f, 474.8f, 453.0f, 456.2f);
    path.curveTo(468.5f, 437.7f, 488.7f, 428.40002f, 513.5f, 428.40002f);
    path.curveTo(530.9f, 428.40002f, 545.3f, 433.30002f, 556.7f, 443.00003f);
    path.curveTo(568.0f, 452.90002f, 575.2f, 467.00003f, 578.3f, 485.60004f);
    path.closePath();
    path.moveTo(478.8f, 581.3f);
    path.curveTo(478.8f, 595.6f, 482.09998f, 606.6f, 488.59998f, 614.3f);
    path.curveTo(495.19998f, 622.1f, 502.69998f, 625.89996f, 511.09998f, 625.89996f);
    path.curveTo(519.19995f, 625.89996f, 526.0f, 622.69995f, 531.39996f, 616.39996f);
    path.curveTo(536.8f, 609.99994f, 539.49994f, 599.6f, 539.49994f, 585.19995f);
    path.curveTo(539.49994f, 570.2999f, 536.5999f, 559.39996f, 530.69995f, 552.49994f);
    path.curveTo(524.89996f, 545.5999f, 517.6f, 542.0999f, 508.79996f, 542.0999f);
    path.curveTo(500.39996f, 542.0999f, 493.19995f, 545.3999f, 487.39996f, 551.99994f);
    path.curveTo(481.69995f, 558.69995f, 478.79996f, 568.39996f, 478.79996f, 581.2999f);
    path.closePath();

    g.setPaint(getFillPaint());
    g.fill(path);

  }

  /**
   * The identity matrix adds no change; saving and restoring around the call keeps outline drawing
   * from altering the caller's transform.
   */
  private void drawTransformed(Graphics2D g) {
    AffineTransform transform = g.getTransform();
    AffineTransform identity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(identity);
    drawOutline(g);
    g.setTransform(transform);
  }

  private void drawAlphaLayer(Graphics2D g) {
    // Replaces whatever composite the context held with SRC_OVER at the inherited alpha;
    // multiplying by 1f changes nothing.
    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f * alpha));
    AffineTransform transform = g.getTransform();
    AffineTransform identity = new AffineTransform(1f, 0.00f, 0.00f, 1f, 0.00f, 0.00f);
    g.transform(identity);
    drawTransformed(g);
    g.setTransform(transform);
  }

  /**
   * Nominal sizes are the design-space extent the path coordinates assume; paintIcon divides the
   * target size by them.
   */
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

  /**
   * Stores the requested size as given; nothing in this class checks it for zero or negative
   * values.
   */
  @Override
  public void setSize(Dimension size) {
    width = size.width;
    height = size.height;

  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    // A copy of the context is needed because translate, scale, the rendering hint and the
    // composite are all set on it and must not reach the caller.
    Graphics2D g2d = (Graphics2D) g.create();

    g2d.translate(x,y);

    // For a 48 by 24 size, the x scale is 48/1024 = 0.046875 and the y scale 24/1024 = 0.0234375.
    // The minimum is used, so the shape stays square at 24 by 24 pixels.
    double scaleX = width / (double) getNominalWidth();
    double scaleY = height / (double) getNominalHeight();
    double scale = Math.min(scaleX, scaleY);

    g2d.scale(scale, scale);

    render(g2d);

    // Frees the copied context once drawing ends.
    g2d.dispose();

  }

  /**
   * A new 16 by 16 Dimension is built on every call; this class does not copy it into width and
   * height.
   */
  @Override
  public Dimension getDefaultSize() {
    return new Dimension(16, 16);
  }
}
