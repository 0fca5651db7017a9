package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/**
 * Paints a gray hint over the field while its text is empty.
 */
public class FieldHintUI extends BasicTextFieldUI implements FocusListener
{

    /**
     * The hint text used for the field.
     */
    private String hint;

    /**
     * Color to paint the hint text.
     */
    private Color hintColor;

    /**
     * Component to show the hint as long as the field is empty.
     */
    private JTextComponent hintComponent;

    final SearchField owner;

    /**
     * Creates a text-field hint installed to the component.
     * @param owner - search field using this UI
     * @param hint - hint to show
     * @param color - color of the hint text
     */
    public FieldHintUI(SearchField owner, String hint, Color color)
    {
        super();
        this.owner = owner;
        this.hint = hint;
        this.hintColor = color;
        // This field is never shown; it only renders the hint text through
        // SwingUtilities.paintComponent.
        hintComponent = new JTextField();
    }

    private void repaintField()
    {
        if (getComponent() != null)
            getComponent().repaint();
    }

    @Override
    protected void paintSafely(Graphics g)
    {
        super.paintSafely(g);

        // The hint shows whenever the text is empty, with or without focus; the focus handlers
        // only trigger a repaint.
        if (getComponent().getText().length() == 0)
        {
            hintComponent.setForeground(hintColor);
            hintComponent.setText(hint);
            hintComponent.setFont(getComponent().getFont());
            hintComponent.setBorder(null);

            Rectangle rect = getVisibleEditorRect();
            // Moves the hint one pixel right of the editor area.
            rect.x++;

            SwingUtilities.paintComponent(g, hintComponent, getComponent(), rect);
        }
    }

    public void focusGained(FocusEvent e)
    {
        repaintField();
    }

    public void focusLost(FocusEvent e)
    {
        repaintField();
    }

    @Override
    public void installListeners()
    {
        super.installListeners();
        // Added and removed together with the UI, so the field holds no listener after
        // uninstalling.
        getComponent().addFocusListener(this);
    }

    @Override
    public void uninstallListeners()
    {
        super.uninstallListeners();
        getComponent().removeFocusListener(this);
    }
}
