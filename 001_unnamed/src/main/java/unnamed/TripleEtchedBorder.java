/*
 * Bottom-only etched border. Its insets reserve three pixels below the content, and painting draws
 * three full-width lines (highlight, shadow, highlight) from the bottom edge upward.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.EtchedBorder;

class TripleEtchedBorder extends EtchedBorder {

  @Override
  public Insets getBorderInsets(Component component) {
    // (top, left, bottom, right)
    return new Insets(0, 0, 3, 0);
  }

  @Override
  public void paintBorder(Component component, Graphics g, int i, int j, int k, int l) {
    int borderWidth = k;
    int borderHeight = l;
    // Drawing happens in border-local coordinates, and the translation is reversed at the end.
    g.translate(i, j);
    // highlight line
    g.setColor(getHighlightColor(component));
    g.drawLine(0, borderHeight, borderWidth, borderHeight);
    // shadow line
    g.setColor(getShadowColor(component));
    g.drawLine(0, borderHeight - 1, borderWidth, borderHeight - 1);
    // highlight line
    g.setColor(getHighlightColor(component));
    g.drawLine(0, borderHeight - 2, borderWidth, borderHeight - 2);
    g.translate(-i, -j);
  }

}
