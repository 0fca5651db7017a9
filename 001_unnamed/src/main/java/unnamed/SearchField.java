/*
 * Search box panel that pairs a text field, which shows a grey hint while empty, with a clear
 * button visible only while there is text. Each document edit schedules a visibility update for
 * the button. The button, the Escape key, and a Delete or Backspace that empties the field each
 * lead to a "ClearField" action event for the panel's ActionListeners. The text field is
 * package-visible so ClearFieldKeyListener can read its text and caret.
 */
package unnamed;

import com.jgoodies.forms.layout.FormLayout;
import com.beltavia.app.tool.StringUtil;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SearchField extends JPanel
{
    private static final Logger logger = Logger.getLogger(SearchField.class.getName());

    /**
     * One border shared by all instances: the look-and-feel text field border with two pixels of
     * inner padding.
     */
    private static Border defaultBorder = new CompoundBorder(UIManager.getBorder("TextField.border"), new EmptyBorder(2, 2, 2, 2));

    private static ImageIcon clearIcon = IconLoader.loadIcon("close.icon");

    /**
     * Gets the text component for this search field.
     */
    JTextField textField;

    /**
     * The button which allows to clear the search text.
     */
    private ClearButton clearButton;

    /**
     * Creates a new and empty search field.
     */
    public SearchField()
    {
        this(0, "");
    }

    /**
     * Creates a search field with a hint text.
     */
    public SearchField(int columns, String hint)
    {
        // buildUi must run first, because the listeners and action below use the textField and
        // clearButton it creates.
        buildUi(columns, hint);
        
        textField.getDocument().addDocumentListener(new DocumentListener() {

            private void scheduleUpdate()
            {
                // Deferred to the event queue, so the button update runs after the document
                // notification has finished.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        updateClearButton();
                    }
                });
            }

            public void removeUpdate(DocumentEvent e)
            {
                scheduleUpdate(); 
            }

            public void insertUpdate(DocumentEvent e)
            {
                scheduleUpdate(); 
            }

            public void changedUpdate(DocumentEvent e)
            {
                scheduleUpdate(); 
            }
        });

        final String actionKey = "clearSearch";
        // Shared by the clear button and the Escape binding. It clears the text and then fires
        // "ClearField", both deferred to the event queue.
        AbstractAction clearAction = new AbstractAction(actionKey) {

            public void actionPerformed(ActionEvent e)
            {
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        clear();
                        fireActionPerformed("ClearField");
                    }
                });
            }
        };
        clearButton.setAction(clearAction);
        // Escape triggers the clear only while the text field has focus.
        textField.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), actionKey);
        textField.getActionMap().put(actionKey, clearAction);

        textField.addKeyListener(new ClearFieldKeyListener(this));

        // Sets the initial button visibility from the text set in buildUi.
        updateClearButton();
    }

    /**
     * Clears the search text.
     */
    public void clear()
    {
         // Null empties the field, and the resulting document change updates the clear button
         // through the document listener.
         textField.setText(null);
    }

    /**
     * Request focus for this search field.
     * @return success of focus request
     */
    @Override
	public boolean requestFocusInWindow()
    {
        return textField.requestFocusInWindow();
    }

    /**
     * Gets the text component of this search field.
     * @return the text component
     */
    public JTextField getTextField()
    {
        return textField;
    }

    /**
     * is implemented to send only Events with {@link ActionListener}
     */
    protected void fireActionPerformed(String command)
    {
        Object[] listeners = listenerList.getListenerList();
        ActionEvent actionEvent = null;
        // Walks the listener list from the end in type/listener pairs, so ActionListeners are
        // called in reverse order of registration. One event is built on first use and shared, and
        // a null command falls back to the current text.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == ActionListener.class)
            {
                if (actionEvent == null)
                    actionEvent = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command != null ? command : getText());
                ActionListener listener = (ActionListener) listeners[i + 1];
                listener.actionPerformed(actionEvent);
            }
        }
    }

    /**
     * Sets a text in this search field.
     * @param text
     */
    public void setText(String text)
    {
        textField.setText(text);
    }

    /**
     * Gets the current search text.
     * @return the search text
     */
    public String getText()
    {
        return textField.getText();
    }

    final void updateClearButton()
    {
        clearButton.setVisible(StringUtil.isNotEmpty(textField.getText()));
    }

    private void buildUi(int columns, String hint)
    {
        setOpaque(true);
        setBackground(Color.WHITE);
        setBorder(defaultBorder);
        // The panel takes no focus itself; requestFocusInWindow forwards focus to the text field.
        setFocusable(false);

        // Three columns: the growing text field, a 2 dialog-unit gap, then the button at its
        // default size.
        setLayout(new FormLayout("D:G, 2dlu, D", "P"));

        textField = new JTextField(columns);
        // FieldHintUI paints the hint in light grey whenever the field's text is empty.
        textField.setUI(new FieldHintUI(this, hint, Color.LIGHT_GRAY));
        textField.setText("");
        textField.setBorder(null);
        add(textField, "1, 1");

        clearButton = new ClearButton(clearIcon);
        add(clearButton, "3, 1");
    }

}
