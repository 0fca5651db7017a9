/*
 * Label that paints its text antialiased and keeps the header it belongs to.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

class AntialiasedLabel extends JLabel {

  final StepHeader owner;

  public AntialiasedLabel(final StepHeader _owner, final String _text) {
    super(_text);
    owner = _owner;
  }

  @Override
  public void paintComponent(final Graphics g) {
    // The hint is set on a copy, disposed afterwards, so other painting keeps its own settings.
    Graphics2D g2d = (Graphics2D) g.create();
    g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
        RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    super.paintComponent(g2d);
    g2d.dispose();
  }
}
