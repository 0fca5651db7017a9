package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

/**
 * A flat, link-like button: text and icon only, with a hand cursor. Made from an action, or from a
 * text with an action of its own that does nothing by itself, so that its listeners act.
 */
public class CheckBoxItem extends JButton {

    private final Color normalForeground;
    private final Color normalBackground;

    public CheckBoxItem(String text) {
        this(new AbstractAction(text) {
            public void actionPerformed(ActionEvent event) {
            }
        });
    }

    public CheckBoxItem(Action action) {
        super(action);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setFocusPainted(false);
        setOpaque(false);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        normalForeground = getForeground();
        normalBackground = getBackground();
    }

    public Color getNormalForeground() {
        return normalForeground;
    }

    public Color getNormalBackground() {
        return normalBackground;
    }

    public void setTextColor(Color color) {
        setForeground(color);
    }

    public void setBackgroundColor(Color color) {
        setBackground(color);
    }
}
