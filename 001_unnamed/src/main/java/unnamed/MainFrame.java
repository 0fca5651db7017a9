/*
 * Builds the main window from the parts the instance context supplies and wires them together. The
 * menus and the tool bar come from string tables: each name is looked up in the action manager,
 * except "sendDeclaration", which uses the frame's own action. A property-change listener on the
 * main module keeps that action enabled only while a declaration is open. The side bar drives the
 * side area through the SideBarHost methods below: showing or hiding the secondary area, and
 * expanding or collapsing the whole area. Every close request goes through closeWindow, which
 * releases the parts before the frame.
 */
package unnamed;

import com.beltavia.app.tool.ApplicationInfo;
import com.beltavia.app.tool.InstanceContext;
import com.jgoodies.uif.component.UIFToolBar;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;

/**
 * The main window: menu bar and tool bar from the action manager, the side bar with its primary
 * and secondary areas, the document area with the attachments list and the tax checker's problem
 * list below it, the tax amount beside the tool bar and the status bar. Closing it ends the program.
 */
public class MainFrame extends JFrame implements SideBarHost {

    /** Per menu: its name, then the commands; "-" is a separator. */
    private static final String[][] MENUS = {
        {"file", "chooseOpenFile", "openCurrentDocument", "reloadDocument", "saveAndNext", "-", "runImportData",
            "runExportPdf", "runSendMail", "sendDeclaration", "-", "closeWindow"},
        {"print", "printWithCopies", "printCurrentForm", "printWithSettings", "printWithPreview", "showMainPageOnEdt", "-",
            "printFormOnOriginal", "printOriginalsAll", "printAllSections", "-", "showReport", "showFormPrint",
            "runPrintPreviewAll", "showPrintQueue", "showPrintQueueAgain", "runPrintQueueAll"},
        {"view", "zoomIn", "zoomOut", "zoomPageWidth", "zoomPageHeight", "zoomReset", "zoomFit", "-", "showCurrentSection",
            "showNextSection", "showBookmarks", "showAttachments", "showSettingsArea", "-", "refreshView", "saveView"},
        {"tools", "runTaxCheck", "runFormCheck", "taxCheckerStatus", "-", "configureDeclaration", "showEditDialog",
            "showSearchDialog", "showCalculatorDialog", "runDocumentMerge", "runAttachmentCheck", "runAttachmentSync", "-",
            "showOptions", "clearDataCache"},
        {"help", "openHelpPage", "openSupportView", "openSupportUrl", "openFeedbackUrl", "openTaxOfficeUrl", "openHomeUrl",
            "openCalculatorUrl", "-", "openLogFile", "showInfoWindow", "showAbout"}
    };

    /**
     * Uses the same "-" separator rule as MENUS; every other entry is passed to the action manager
     * as a command name.
     */
    private static final String[] TOOL_BAR = {"chooseOpenFile", "printWithCopies", "printWithPreview", "-", "zoomOut",
        "zoomIn", "zoomPageWidth", "zoomPageHeight", "-", "runTaxCheck", "openHelpPage"};

    private final InstanceContext context;
    private final PrimarySideBarTitlePanel primaryTitlePanel = new PrimarySideBarTitlePanel();
    private final SecondarySideBarTitlePanel secondaryTitlePanel = new SecondarySideBarTitlePanel();
    private final PrimarySideBarContent primaryContent;
    private final SecondarySideBarContent secondaryContent;
    /**
     * Held as a field so showSecondary and hideSecondary can toggle it after construction.
     */
    private final JPanel secondaryArea = new JPanel(new BorderLayout());
    /**
     * isExpanded reports whether this split pane is visible, whatever the secondary area's state.
     */
    private final JSplitPane sideArea;
    private final SideBar sideBar;
    private final ViewPanel viewPanel;

    /** Opens the e-filing wizard for the open declaration; enabled while one is open. */
    private final Action sendDeclarationAction = new AbstractAction(
            ResourceBundles.getText("Framework", "Action.sendDeclaration.text")) {
        public void actionPerformed(ActionEvent e) {
            // The document is fetched on each click, so the wizard gets the document that is open
            // at that moment, not the one at construction.
            new EFilingDialog(MainFrame.this, context.getMainModule().getDocument()).showDialog();
        }
    };

    public MainFrame(InstanceContext context) {
        super(ApplicationInfo.getInstance().getTitle());
        this.context = context;
        primaryContent = new PrimarySideBarContent(context);
        secondaryContent = new SecondarySideBarContent(context);

        JPanel primaryArea = new JPanel(new BorderLayout());
        primaryArea.add(primaryTitlePanel, BorderLayout.NORTH);
        primaryArea.add(primaryContent, BorderLayout.CENTER);
        secondaryArea.add(secondaryTitlePanel, BorderLayout.NORTH);
        secondaryArea.add(secondaryContent, BorderLayout.CENTER);
        sideArea = new JSplitPane(JSplitPane.VERTICAL_SPLIT, primaryArea, secondaryArea);
        // A weight of 0.6 gives the upper, primary area 60% of any extra height; with 100 extra
        // pixels, the primary area gets 60 and the secondary area 40.
        sideArea.setResizeWeight(0.6);
        // Only the right edge gets a one-pixel line, which separates the side area from the
        // document area.
        sideArea.setBorder(BorderFactory.createMatteBorder(0, 0, 0, 1,
                ThemeManager.getTheme().getColor(ThemeKey.SIDEBAR_TITLE, ThemeProperty.BORDER)));
        // The height of 0 does not matter, because the WEST slot of a BorderLayout stretches the
        // area to the available height; only the width of 240 counts.
        sideArea.setPreferredSize(new Dimension(240, 0));
        // Starts hidden, so the primary area fills the side area until showSecondary is called.
        secondaryArea.setVisible(false);

        // The frame passes itself as host, which lets the side bar call the expand, collapse and
        // secondary-area methods.
        sideBar = new SideBar(context, this);
        JPanel west = new JPanel(new BorderLayout());
        west.add(sideBar, BorderLayout.WEST);
        west.add(sideArea, BorderLayout.CENTER);

        viewPanel = new ViewPanel(context);
        JPanel documentArea = new JPanel(new BorderLayout());
        documentArea.add(viewPanel, BorderLayout.CENTER);
        JPanel lists = new JPanel(new BorderLayout());
        lists.add(context.getAttachmentsManager().getComponent(), BorderLayout.NORTH);
        // The attachments list sits above the tax checker's list, and both sit below the document
        // view.
        lists.add(context.getTaxChecker().getComponent(), BorderLayout.SOUTH);
        documentArea.add(lists, BorderLayout.SOUTH);

        // The tax amount panel fills the height it is given: room for its title and amount lines.
        JPanel top = new JPanel(new BorderLayout());
        top.add(createToolBar(), BorderLayout.CENTER);
        top.add(context.getTaxAmountPanel(), BorderLayout.EAST);
        // The width of 0 is ignored in the NORTH slot; the height is three font sizes plus 8
        // pixels, so a font size of 12 gives 44 pixels.
        top.setPreferredSize(new Dimension(0, 3 * UiScale.fontSize + 8));

        // Starts disabled; the listener below enables it only once "open_tax_declaration" carries
        // a non-null value.
        sendDeclarationAction.setEnabled(false);
        context.getMainModule().addPropertyChangeListener("open_tax_declaration", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                // A null new value means the declaration was closed, so the action is disabled
                // again.
                sendDeclarationAction.setEnabled(evt.getNewValue() != null);
            }
        });
        setJMenuBar(createMenuBar());
        JPanel content = new JPanel(new BorderLayout());
        content.add(top, BorderLayout.NORTH);
        content.add(west, BorderLayout.WEST);
        content.add(documentArea, BorderLayout.CENTER);
        content.add(context.getStatusBarPanel(), BorderLayout.SOUTH);
        setContentPane(content);

        // The default close is switched off so that the window system does not dispose the frame
        // before closeWindow has released its parts.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                closeWindow();
            }
        });
        setSize(1024, 720);
        // A null argument centres the window on the screen.
        setLocationRelativeTo(null);
    }

    public InstanceContext getContext() {
        return context;
    }

    private JMenuBar createMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        for (String[] commands : MENUS) {
            // The first entry forms the title key, for example "MainFrame.Menu.file.text".
            JMenu menu = new JMenu(ResourceBundles.getText("Framework", "MainFrame.Menu." + commands[0] + ".text"));
            // Starts at 1 because index 0 holds the menu's name, not a command.
            for (int i = 1; i < commands.length; i++) {
                if ("-".equals(commands[i])) {
                    menu.addSeparator();
                } else if ("sendDeclaration".equals(commands[i])) {
                    // The frame's own action is used here, so the menu item follows the enabled
                    // state set by the open-declaration listener.
                    menu.add(sendDeclarationAction);
                } else {
                    menu.add(context.getActionManager().getAction(commands[i]));
                }
            }
            menuBar.add(menu);
        }
        return menuBar;
    }

    private JToolBar createToolBar() {
        JToolBar toolBar = new UIFToolBar("Main");
        for (String command : TOOL_BAR) {
            if ("-".equals(command)) {
                toolBar.addSeparator();
            } else {
                toolBar.add(context.getActionManager().getAction(command));
            }
        }
        return toolBar;
    }

    /** Releases the window's parts and closes it; the program ends with its last window. */
    public void closeWindow() {
        // The side bar, view, tax checker and tax amount panel are released first; the frame's own
        // dispose comes last.
        sideBar.dispose();
        viewPanel.dispose();
        context.getTaxChecker().dispose();
        context.getTaxAmountPanel().dispose();
        dispose();
    }

    public DocumentArea getDocumentArea() {
        // The document area is the view held by the view panel, not the panel built in the
        // constructor.
        return viewPanel.getView();
    }

    public PrimarySideBarTitlePanel getPrimaryTitlePanel() {
        return primaryTitlePanel;
    }

    public PrimarySideBarContent getPrimaryContent() {
        return primaryContent;
    }

    public SecondarySideBarTitlePanel getSecondaryTitlePanel() {
        return secondaryTitlePanel;
    }

    public SecondarySideBarContent getSecondaryContent() {
        return secondaryContent;
    }

    /** The forms carry no instructions yet. */
    public Instructions getInstructions() {
        // Always null, so callers of getInstructions must handle a missing value.
        return null;
    }

    public void showSecondary() {
        secondaryArea.setVisible(true);
        // Once the area is visible again, the divider is placed anew from the preferred sizes and
        // the 0.6 resize weight.
        sideArea.resetToPreferredSizes();
    }

    public void hideSecondary() {
        // The divider is left alone; the hidden area's space goes to the primary area.
        secondaryArea.setVisible(false);
    }

    public boolean isExpanded() {
        return sideArea.isVisible();
    }

    public void expand() {
        sideArea.setVisible(true);
        // Revalidation makes the BorderLayout give the width back to the document area, or take it
        // from it.
        getContentPane().revalidate();
    }

    public void collapse() {
        sideArea.setVisible(false);
        getContentPane().revalidate();
    }

    /** The window shows no page print of its own, only its main page. */
    public boolean isPagePrintShown() {
        return false;
    }

    public void hidePagePrint() {
        // Because isPagePrintShown is always false, hiding the page print just brings the main
        // page forward.
        showMainPage();
    }

    /** Brings the window with its main page to the front. */
    public void showMainPage() {
        setVisible(true);
        // setVisible runs first, because toFront has no effect on a window that is not showing.
        toFront();
    }
}
