/*
 * Draws a flat button that shows only its icon. The icon sits at the top-left, a light fill marks
 * mouse hover, and a press shifts the icon one pixel down. The mouse listener sets the hover flag
 * that paint reads, and both preferred and minimum size equal the icon's size.
 */
package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;

class ClearButton extends JButton
{

    private static final Color hoverColor = new Color(236, 233, 216);

    private ImageIcon icon;

    private boolean hovered = false;

    /**
     * Let's create the nice icon button.
     */
    public ClearButton(ImageIcon icon)
    {
        this.icon = icon;

        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        // Not focusable, so clicking it leaves keyboard focus where it was.
        setFocusable(false);

        addMouseListener(new MouseAdapter() {

            @Override
            public void mouseEntered(MouseEvent e)
            {
                setHovered(true);
            }

            @Override
            public void mouseExited(MouseEvent e)
            {
                setHovered(false);
                // Repaints the parent so the hover fill is cleared once the mouse has left.
                getParent().repaint();
            }
        });
    }

    /**
     * Replaces the default button painting entirely, so no border or text is drawn. It paints on a
     * copy of the graphics, so the translate never reaches the caller's context, and disposes the
     * copy afterwards.
     */
    @Override
    public void paint(Graphics g)
    {
        Graphics g2 = g.create();
        int w = getSize().width;
        int h = getSize().height;
        boolean pressed = getModel().isPressed();

        if (isHovered())
        {
            g2.setColor(hoverColor);
            g2.fillRect(0, 0, w, h);
        }
        if (h >= 5 || w >= 5)
        {
            if (pressed)
                g2.translate(0, 1);
            g2.drawImage(icon.getImage(), 0, 0, this);
            if (pressed)
                g2.translate(0, -1);
        }
        g2.dispose();
    }

    /**
     * Checks if the icon is hovered or not.
     * @return true or false
     */
    public boolean isHovered()
    {
        return hovered;
    }

    /**
     * Set the hovered state for this button.
     */
    public void setHovered(boolean value)
    {
        hovered = value;
    }

    @Override
    public Dimension getPreferredSize()
    {
        return new Dimension(icon.getIconWidth() + 0, icon.getIconHeight() + 0);
    }

    @Override
    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

}
