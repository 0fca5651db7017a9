/*
 * Builds a dialog that shows an icon beside a message above a row of buttons, and records which
 * button closed it. Every constructor ends in showMessage, showQuestion or showOptions. Each of
 * these first builds the panel tree in initComponents, then puts the icon and message into it,
 * then fills buttonBarPanel. Plain strings become a title and body through createMessageComponent,
 * while HTML strings become a single label. Button listeners write the shared result field before
 * calling closeDialog, and callers read it afterwards through getResult.
 */
package unnamed;

import com.jgoodies.forms.builder.ButtonBarBuilder;
import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.Borders;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.swing.util.UIFactory;

import com.beltavia.app.tool.StringUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class MessageDialog
    extends BaseDialog
{

    private static final Logger logger = Logger.getLogger(MessageDialog.class.getName());
    /**
     * Package-private and starts as CANCEL_OPTION, so a dialog dismissed without a button that
     * writes it reports cancel. Each answer button's listener overwrites it just before
     * closeDialog.
     */
    DialogResult result = DialogResult.CANCEL_OPTION;
    /**
     * These fields form the panel tree built by initComponents. contentPanel holds mainPanel
     * (iconPanel with iconLabel, and messagePanel) above footerPanel, which holds buttonBarPanel.
     * All are null until initComponents runs.
     */
    private JPanel contentPanel;
    private JPanel mainPanel;
    private JPanel iconPanel;
    private JLabel iconLabel;
    private JPanel messagePanel;
    private JPanel footerPanel;
    private JPanel buttonBarPanel;

    /**
     * Message constructors: the String forms split on separators by default (useSeparators true)
     * and delegate to the JComponent form, which shows the message with a single close button.
     */
    public MessageDialog(JFrame owner, MessageType messageType, String message)
    {
        this(owner, messageType, message, true);
    }

    /**
     * With useSeparators false, only real newline characters separate the title from the body.
     */
    public MessageDialog(JFrame owner, MessageType messageType, String message, boolean useSeparators)
    {
        this(owner, messageType, createMessageComponent(message, useSeparators));
    }

    public MessageDialog(JFrame owner, MessageType messageType, JComponent messageComponent)
    {
        super(owner);
        showMessage(messageType, messageComponent);
    }

    /**
     * Same chain as the JFrame constructors, with a dialog as owner.
     */
    public MessageDialog(JDialog owner, MessageType messageType, String message)
    {
        this(owner, messageType, message, true);
    }

    public MessageDialog(JDialog owner, MessageType messageType, String message, boolean useSeparators)
    {
        this(owner, messageType, createMessageComponent(message, useSeparators));
    }

    public MessageDialog(JDialog owner, MessageType messageType, JComponent messageComponent)
    {
        super(owner);
        showMessage(messageType, messageComponent);
    }

    /**
     * Question constructors always show the question icon, and optionType picks the buttons
     * through showQuestion.
     */
    public MessageDialog(JFrame owner, OptionType optionType, String message)
    {
        this(owner, optionType, message, true);
    }

    public MessageDialog(JFrame owner, OptionType optionType, String message, boolean useSeparators)
    {
        this(owner, optionType, createMessageComponent(message, useSeparators));
    }

    public MessageDialog(JFrame owner, OptionType optionType, JComponent messageComponent)
    {
        super(owner);
        showQuestion(optionType, messageComponent);
    }

    public MessageDialog(JDialog owner, OptionType optionType, String message)
    {
        this(owner, optionType, message, true);
    }

    public MessageDialog(JDialog owner, OptionType optionType, String message, boolean useSeparators)
    {
        this(owner, optionType, createMessageComponent(message, useSeparators));
    }

    public MessageDialog(JDialog owner, OptionType optionType, JComponent messageComponent)
    {
        super(owner);
        showQuestion(optionType, messageComponent);
    }

    /**
     * Options constructors label up to three buttons from options and always split the message on
     * separators; initialValue chooses the primary default button.
     */
    public MessageDialog(JFrame owner, OptionType optionType, String message, Object[] options, Object initialValue)
    {
        super(owner);
        showOptions(optionType, createMessageComponent(message, true), options, initialValue);
    }

    public MessageDialog(JDialog owner, OptionType optionType, String message, Object[] options, Object initialValue)
    {
        super(owner);
        showOptions(optionType, createMessageComponent(message, true), options, initialValue);
    }

    /**
     * initComponents must create iconLabel, messagePanel and buttonBarPanel before setMessage and
     * the button methods use them.
     */
    private void showMessage(MessageType messageType, JComponent messageComponent)
    {
        initComponents();
        setMessage(messageType, messageComponent);
        addCloseButton();
    }

    private void showQuestion(OptionType optionType, JComponent messageComponent)
    {
        initComponents();
        setMessage(MessageType.TYPE_QUESTION, messageComponent);
        addButtons(optionType);
    }

    /**
     * Any exception from addOptionButtons is logged and replaced by a plain OK/Cancel pair, so the
     * dialog still gets buttons. Examples are a null array or fewer than two options. Those
     * failures happen before anything is added to buttonBarPanel, so the fallback starts from an
     * empty bar.
     */
    private void showOptions(OptionType optionType, JComponent messageComponent, Object[] options, Object initialValue)
    {
        initComponents();
        setMessage(MessageType.TYPE_QUESTION, messageComponent);
        try
        {
            addOptionButtons(optionType, options, initialValue);
        }
        catch (Exception ex)
        {
            logger.log(Level.WARNING, "unexpected", ex);
            addButtons(OptionType.OK_CANCEL_OPTION);
        }
    }

    /**
     * The close button calls cancelDialog and never writes result, so a plain message dialog
     * reports CANCEL_OPTION.
     */
    private void addCloseButton()
    {
        ToolButton closeButton = new ToolButton();
        closeButton.setText(getButtonText("close"));
        closeButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                cancelDialog();
            }
        });
        // Glue pushes the single button to the right end of the bar. addFixed keeps its natural
        // width, and wrapInPanel widens it to at least 50dlu.
        ButtonBarBuilder buttonBuilder = new ButtonBarBuilder(buttonBarPanel);
        buttonBuilder.addGlue();
        buttonBuilder.addFixed(wrapInPanel((JComponent) closeButton));
    }

    /**
     * All three OptionType values have a case, so every option type produces a button bar.
     */
    private void addButtons(OptionType optionType)
    {
        switch (optionType)
        {
            case OK_CANCEL_OPTION:
                addOkCancelButtons();
                break;
            case YES_NO_CANCEL_OPTION:
                addYesNoCancelButtons();
                break;
            case YES_NO_OPTION:
                addYesNoButtons();
                break;
        }
    }

    /**
     * OK is styled primary and made the default button, and its listener records OK_OPTION. Cancel
     * records CANCEL_OPTION, and both close through closeDialog.
     */
    private void addOkCancelButtons()
    {
        ToolButton okButton = new ToolButton();
        okButton.setButtonStyle(ButtonStyle.PRIMARY);
        okButton.setText(getButtonText("ok"));
        okButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.OK_OPTION;
                closeDialog();
            }
        });

        ToolButton cancelButton = new ToolButton();
        cancelButton.setText(getButtonText("cancel"));
        cancelButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.CANCEL_OPTION;
                closeDialog();
            }
        });

        // After the right-aligning glue, Cancel sits left of OK; addGridded gives both wrapped
        // buttons the same width.
        ButtonBarBuilder buttonBuilder = new ButtonBarBuilder(buttonBarPanel);
        buttonBuilder.addGlue();
        buttonBuilder.addGridded(wrapInPanel((JComponent) cancelButton));
        buttonBuilder.addRelatedGap();
        buttonBuilder.addGridded(wrapInPanel((JComponent) okButton));
        setDefaultButton(okButton);
    }

    /**
     * Yes is primary and default and records YES_OPTION; No records NO_OPTION.
     */
    private void addYesNoButtons()
    {
        ToolButton yesButton = new ToolButton();
        wrapInPanel(yesButton);
        yesButton.setButtonStyle(ButtonStyle.PRIMARY);
        yesButton.setText(getButtonText("yes"));
        yesButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.YES_OPTION;
                closeDialog();
            }
        });

        ToolButton noButton = new ToolButton();
        noButton.setText(getButtonText("no"));
        noButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.NO_OPTION;
                closeDialog();
            }
        });

        // No then Yes at the right edge, gridded to equal width.
        ButtonBarBuilder buttonBuilder = new ButtonBarBuilder(buttonBarPanel);
        buttonBuilder.addGlue();
        buttonBuilder.addGridded(noButton);
        buttonBuilder.addRelatedGap();
        buttonBuilder.addGridded(yesButton);
        setDefaultButton(yesButton);
    }

    /**
     * Three buttons map to YES_OPTION, NO_OPTION and CANCEL_OPTION, with Yes as primary and
     * default.
     */
    private void addYesNoCancelButtons()
    {
        ToolButton yesButton = new ToolButton();
        wrapInPanel(yesButton);
        yesButton.setButtonStyle(ButtonStyle.PRIMARY);
        yesButton.setText(getButtonText("yes"));
        yesButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.YES_OPTION;
                closeDialog();
            }
        });

        ToolButton noButton = new ToolButton();
        noButton.setText(getButtonText("no"));
        noButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.NO_OPTION;
                closeDialog();
            }
        });

        ToolButton cancelButton = new ToolButton();
        cancelButton.setText(getButtonText("cancel"));
        cancelButton.addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.CANCEL_OPTION;
                closeDialog();
            }
        });

        // Left to right the bar reads No, a wider unrelated gap, Cancel, a related gap, then Yes,
        // all right-aligned and gridded.
        ButtonBarBuilder buttonBuilder = new ButtonBarBuilder(buttonBarPanel);
        buttonBuilder.addGlue();
        buttonBuilder.addGridded(noButton);
        buttonBuilder.addUnrelatedGap();
        buttonBuilder.addGridded(cancelButton);
        buttonBuilder.addRelatedGap();
        buttonBuilder.addGridded(yesButton);
        setDefaultButton(yesButton);
    }

    /**
     * Maps options by position: options[0] records YES_OPTION and options[1] records NO_OPTION.
     * options[2] records CANCEL_OPTION only for YES_NO_CANCEL_OPTION. Labels come from
     * String.valueOf, so a null entry reads "null".
     */
    private void addOptionButtons(OptionType optionType, Object[] options, Object initialValue)
    {
        // Two buttons, or three for YES_NO_CANCEL_OPTION, capped by the number of options; options
        // beyond that are ignored.
        int buttonCount = 2;
        if (optionType == OptionType.YES_NO_CANCEL_OPTION)
        {
            buttonCount = 3;
        }
        // For example, YES_NO_CANCEL_OPTION with options {"Save", "Discard"} gives min(3, 2) = 2
        // buttons.
        buttonCount = Math.min(buttonCount, options.length);
        // initialIndex is the first position whose non-null option equals initialValue, or 0 when
        // initialValue is null or not found. For options {"A", "B", "C"} with initialValue "B" it
        // is 1.
        int initialIndex = 0;
        if (initialValue != null)
        {
            for (int i = 0; i < options.length; i++)
            {
                if (options[i] != null)
                {
                    if (options[i].equals(initialValue))
                    {
                        initialIndex = i;
                        break;
                    }
                }
            }
        }
        // Indexes 0 and 1 are filled unconditionally, so a buttonCount below 2 throws
        // ArrayIndexOutOfBoundsException at one of them, which showOptions catches.
        ToolButton[] buttons = new ToolButton[buttonCount];
        buttons[0] = new ToolButton();
        buttons[0].setText(String.valueOf(options[0]));
        buttons[0].addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.YES_OPTION;
                closeDialog();
            }
        });

        buttons[1] = new ToolButton();
        buttons[1].setText(String.valueOf(options[1]));
        buttons[1].addActionListener(new ActionListener()
        {

            @Override
            public void actionPerformed(ActionEvent e)
            {
                result = DialogResult.NO_OPTION;
                closeDialog();
            }
        });

        if (buttonCount > 2)
        {
            buttons[2] = new ToolButton();
            buttons[2].setText(String.valueOf(options[2]));
            buttons[2].addActionListener(new ActionListener()
            {

                @Override
                public void actionPerformed(ActionEvent e)
                {
                    result = DialogResult.CANCEL_OPTION;
                    closeDialog();
                }
            });
        }
        // If initialIndex is not below buttonCount, the lookup throws, is logged, and the bar is
        // built with no primary or default button. This happens, for example, when initialValue
        // matches options[2] under YES_NO_OPTION.
        try
        {
            ToolButton initialButton = buttons[initialIndex];
            initialButton.setButtonStyle(ButtonStyle.PRIMARY);
            wrapInPanel(initialButton);
            setDefaultButton(initialButton);
        }
        catch (Exception ex)
        {
            logger.log(Level.WARNING, "unexpected", ex);
        }


        // Option buttons stay in array order with natural widths via addFixed, each widened to at
        // least 50dlu; the third follows an unrelated gap.
        ButtonBarBuilder buttonBuilder = new ButtonBarBuilder(buttonBarPanel);
        buttonBuilder.addGlue();
        buttonBuilder.addFixed(wrapInPanel((JComponent) buttons[0]));
        buttonBuilder.addRelatedGap();
        buttonBuilder.addFixed(wrapInPanel((JComponent) buttons[1]));
        if (buttonCount > 2)
        {
            buttonBuilder.addUnrelatedGap();
            buttonBuilder.addFixed(wrapInPanel((JComponent) buttons[2]));
        }
    }

    /**
     * Places component in a one-cell panel whose column is filled and sized to the larger of its
     * preferred width and 50dlu. For example, a 30dlu-wide button is stretched to 50dlu.
     */
    private JComponent wrapInPanel(JComponent component)
    {
        PanelBuilder builder = new PanelBuilder(new FormLayout("F:max(P; 50dlu)", "P"));
        builder.add(component, new CellConstraints(1, 1));
        return builder.getPanel();
    }

    /**
     * Builds the key as "BaseDialog.button." + key + ".text" in the Framework bundle, so "ok"
     * reads BaseDialog.button.ok.text.
     */
    protected final String getButtonText(String key)
    {
        return ResourceBundles.getString("Framework", "BaseDialog.button." + key + ".text");
    }

    /**
     * Returns null for BaseDialog's border hook; the spacing comes from the empty borders set on
     * mainPanel and footerPanel.
     */
    @Override
    protected final Border getBorder()
    {
        return null;
    }

    /**
     * Replaces the icon set in initComponents and places the message in the centre of
     * messagePanel's BorderLayout, where it takes all free space.
     */
    private void setMessage(MessageType messageType, JComponent messageComponent)
    {
        iconLabel.setIcon(getMessageIcon(messageType));
        messagePanel.add(messageComponent, "Center");
    }

    /**
     * Each message type picks its own icon, and any unlisted type falls back to the info icon. The
     * error icon is recoloured with a theme colour through a cast to AbstractVectorIcon, so the
     * factory must return that kind for MESSAGE_TYPE_ERROR.
     */
    private Icon getMessageIcon(MessageType messageType)
    {
        AppIcon icon;
        switch (messageType)
        {
            case TYPE_ERROR:
                icon = IconFactory.getInstance().getIcon(IconKey.MESSAGE_TYPE_ERROR);
                Color color = ThemeManager.getInstance().getColor(ThemeKey.TAX_CHECKER_ICON_HAS_ERRORS, ThemeProperty.BUTTON_DEFAULT);
                ((AbstractVectorIcon) icon).setColor(color);
                break;
            case TYPE_INFORMATION:
                icon = IconFactory.getInstance().getIcon(IconKey.MESSAGE_TYPE_INFO);
                break;
            case TYPE_QUESTION:
                icon = IconFactory.getInstance().getIcon(IconKey.MESSAGE_TYPE_QUESTION);
                break;
            case TYPE_WARNING:
                icon = IconFactory.getInstance().getIcon(IconKey.MESSAGE_TYPE_WARNING);
                break;
            default:
                icon = IconFactory.getInstance().getIcon(IconKey.MESSAGE_TYPE_INFO);
        }
        // Every icon is sized 48 by 48, matching the minimum 48px width of the icon column in
        // mainPanel.
        icon.setIconSize(new Dimension(48, 48));
        return icon;
    }

    /**
     * Meant to be read after the dialog closes; before any answer button is pressed it returns
     * CANCEL_OPTION.
     */
    public DialogResult getResult()
    {
        return result;
    }

    @Override
    protected JComponent getContentPanel()
    {
        return contentPanel;
    }

    /**
     * A string that starts with <html> and ends with </html>, in any letter case, becomes one
     * JLabel with no title/body split or separator handling.
     */
    private static JComponent createMessageComponent(String message, boolean useSeparators)
    {
        if (message.toLowerCase().startsWith("<html>") && message.toLowerCase().endsWith("</html>"))
        {
            return new JLabel(message);
        }

        // '|' and '¦' act as line breaks; the first line becomes the title
        String msg = message;
        if (useSeparators)
        {
            msg = message.replace('|', '\n').replace('¦', '\n');
        }
        // split drops trailing empty strings, so "Title|" yields only the title and no body.
        String[] msgs = msg.split("\\n");
        String title = msgs[0];
        JLabel label = new JLabel(title);
        UiScale.styleTitle(label);
        JTextArea msgArea = null;
        if (msgs.length > 1)
        {
            // Skips the title plus the one newline after it. For "Save failed\nDisk is full" the
            // title has 11 characters, so the body starts at index 12.
            String messageText = msg.substring(title.length() + 1);
            // The body area is created only when StringUtil.hasText accepts the remainder;
            // otherwise the third row stays empty.
            if (StringUtil.hasText(messageText))
            {
                msgArea = UIFactory.createMultilineLabel(StringUtil.normalize(messageText));
                UiScale.styleText(msgArea);
            }
        }
        // Title in row 1, a 3dlu gap, then the body in a growing fill row. The panel is non-opaque
        // so messagePanel's white background shows through.
        PanelBuilder pb = new PanelBuilder(new FormLayout("F:P:G", "P, 3dlu, F:P:G"));
        pb.add(label, new CellConstraints(1, 1));
        if (msgArea != null)
        {
            pb.add(msgArea, new CellConstraints(1, 3));
        }
        pb.setOpaque(false);
        return pb.getPanel();
    }

    /**
     * Creates all panels and lays them out; the icon loaded here is replaced by setMessage.
     */
    private void initComponents()
    {

        contentPanel = new JPanel();
        mainPanel = new JPanel();
        iconPanel = new JPanel();
        iconLabel = new JLabel();
        messagePanel = new JPanel();
        footerPanel = new JPanel();
        buttonBarPanel = new JPanel();

        CellConstraints cc = new CellConstraints();

        //======== contentPanel ========
        {
            contentPanel.setBackground(Color.white);
            contentPanel.setName("contentPanel");
            // Two rows: the message area grows and the footer keeps its preferred height.
            contentPanel.setLayout(new FormLayout(
                    "default:grow",
                    "fill:default:grow, fill:default"));

            //======== mainPanel ========
            {
                mainPanel.setOpaque(false);
                mainPanel.setBorder(Borders.createEmptyBorder("24px, 12px, 12px, 24px"));
                mainPanel.setName("mainPanel");
                // Columns: the icon at least 48px wide, a 12px gap, then the message at least
                // 300px wide and taking any extra width.
                mainPanel.setLayout(new FormLayout(
                        "[48px,default], 12px, [300px,default]:grow",
                        "fill:default:grow"));

                //======== iconPanel ========
                {
                    iconPanel.setOpaque(false);
                    iconPanel.setName("panelIcon");
                    iconPanel.setLayout(new FormLayout(
                            "default",
                            "default"));

                    //---- iconLabel ----
                    iconLabel.setIcon(new ImageIcon(getClass().getResource("/images/about_big.png")));
                    iconLabel.setName("labelIcon");
                    iconPanel.add(iconLabel, cc.xy(1, 1));
                }
                mainPanel.add(iconPanel, cc.xy(1, 1));

                //======== messagePanel ========
                {
                    messagePanel.setBackground(Color.white);
                    messagePanel.setName("panelMessage");
                    messagePanel.setLayout(new BorderLayout());
                }
                mainPanel.add(messagePanel, cc.xy(3, 1));
            }
            contentPanel.add(mainPanel, cc.xy(1, 1));

            //======== footerPanel ========
            {
                footerPanel.setOpaque(false);
                footerPanel.setBorder(Borders.createEmptyBorder("12px, 12px, 12px, 12px"));
                footerPanel.setName("panelDialogFooter");
                footerPanel.setLayout(new FormLayout(
                        "default:grow",
                        "fill:default:grow"));

                //======== buttonBarPanel ========
                {
                    buttonBarPanel.setOpaque(false);
                    buttonBarPanel.setName("panelButtonBar");
                    // ButtonBarBuilder later lays the buttons out inside this panel.
                    buttonBarPanel.setLayout(new BorderLayout());
                }
                footerPanel.add(buttonBarPanel, cc.xy(1, 1));
            }
            contentPanel.add(footerPanel, cc.xy(1, 2));
        }
    }
}
