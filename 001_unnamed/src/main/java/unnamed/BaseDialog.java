package unnamed;

import com.beltavia.app.tool.ApplicationInfo;
import com.jgoodies.forms.builder.ButtonBarBuilder2;
import com.jgoodies.forms.factories.Borders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.Border;

/**
 * Modal dialog of the program. Subclasses build their content panel; showDialog shows it and
 * returns when the dialog is closed. The close box and Escape cancel the dialog while closing is
 * enabled.
 */
public abstract class BaseDialog extends JDialog {

    private boolean closeEnabled = true;
    private boolean cancelled = true;

    public BaseDialog(JFrame owner) {
        super(owner, ApplicationInfo.getInstance().getTitle(), true);
        initCancel();
    }

    public BaseDialog(JDialog owner) {
        super(owner, ApplicationInfo.getInstance().getTitle(), true);
        initCancel();
    }

    private void initCancel() {
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                if (closeEnabled) {
                    cancelDialog();
                }
            }
        });
        getRootPane().registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (closeEnabled) {
                    cancelDialog();
                }
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /** Border around the content panel; null for none. By default the one of createBorder. */
    protected Border getBorder() {
        return createBorder();
    }

    /** The panel the dialog shows: by default the one createContentPane builds. */
    protected JComponent getContentPanel() {
        return createContentPane();
    }

    /** The dialog's border: the standard dialog border. */
    protected Border createBorder() {
        return Borders.DIALOG_BORDER;
    }

    protected JComponent createContentPane() {
        return new JPanel();
    }

    /** The bar with the dialog's close button, on the right. */
    protected JComponent createDefaultButtons() {
        ToolButton closeButton = new ToolButton();
        closeButton.setText(getResourceText("button.close.text", "Close"));
        closeButton.addActionListener(new CommandListener(this, "close"));
        registerButton(closeButton);
        ButtonBarBuilder2 builder = new ButtonBarBuilder2();
        builder.addGlue();
        builder.addButton(closeButton);
        return builder.getPanel();
    }

    /** Makes the button the one Enter presses. */
    protected void registerButton(JButton button) {
        setDefaultButton(button);
    }

    /** The dialog text "BaseDialog." + key of the Framework bundle, or the default without one. */
    protected String getResourceText(String key, String defaultText) {
        String text = ResourceBundles.getText("Framework", "BaseDialog." + key);
        return text.equals("BaseDialog." + key) ? defaultText : text;
    }

    /** Shows the dialog centred on its owner and returns once it is closed. */
    public void showDialog() {
        JComponent content = getContentPanel();
        if (getBorder() != null) {
            content.setBorder(getBorder());
        }
        setContentPane(content);
        pack();
        setLocationRelativeTo(getOwner());
        onOpen();
        setVisible(true);
    }

    /** A small button of the dialog beside its input: flat, and it leaves the focus where it is. */
    protected void addToolButton(ToolButton button) {
        button.setFocusable(false);
        button.setBorderPainted(false);
        button.setContentAreaFilled(false);
    }

    /** Called when the dialog is about to show, with its content built. */
    protected void onOpen() {
    }

    public void closeDialog() {
        dispose();
    }

    /** Closes the dialog without an answer. */
    public void cancelDialog() {
        cancelled = true;
        closeDialog();
    }

    /** Closes the dialog and keeps what was entered. */
    public void saveAndClose() {
        cancelled = false;
        closeDialog();
    }

    /** The dialog was closed without keeping its input. */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setDefaultButton(JButton button) {
        getRootPane().setDefaultButton(button);
    }

    public void setCloseEnabled(boolean enabled) {
        closeEnabled = enabled;
    }

    /**
     * Called on a worker's thread before its work: waits until the dialog shows, so that a worker
     * that ends at once does not close the dialog before showDialog has opened it.
     */
    protected void beforeWork() {
        while (!isVisible()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
