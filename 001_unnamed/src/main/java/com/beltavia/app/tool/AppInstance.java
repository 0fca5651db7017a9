package com.beltavia.app.tool;

import com.beltavia.eventbus.EventBus;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.ClassPathServiceFactoryProvider;

import java.util.Locale;
import java.util.Collections;
import java.util.List;

import unnamed.ActionManager;
import unnamed.DialogFactoryBase;
import unnamed.Document2;
import unnamed.KurslisteDialogFactory;
import unnamed.PageBase;
import unnamed.PageLayout;
import unnamed.AttachmentsManager;
import unnamed.FormListHolder;
import unnamed.MainFrame;
import unnamed.MessageCatalog;
import unnamed.Navigator;
import unnamed.PageNavigator;
import unnamed.StatusBarPanel;
import unnamed.TaxAmountPanel;
import unnamed.TaxCheckerPanel;
import unnamed.ZoomController;
import unnamed.MunicipalityRegistry;
import unnamed.TaxCalcService;

/**
 * The running program's instance context. It builds the main module first, since the parts built
 * after it register with it, then the actions, the tax checker with the status bar, the tax amount
 * panel and the main window, and starts in the forms mode.
 * It holds the tax calculation services of its documents and offers them the municipalities of
 * the program's canton.
 */
public class AppInstance implements UtcInstanceContext, TaxCalcHost, ToolContext {

    private final MainModule mainModule;
    private final ActionManager actionManager;
    private final MainFrame mainFrame;
    private final EventBus applicationEventBus = new EventBus();
    private final MessageCatalog messageCatalog;
    private final ZoomController zoom = new ZoomController();
    private final PageNavigator pageNumbers = new PageNavigator();
    private final Navigator navigator = new Navigator(this);
    private final UtcContext utcContext;
    private final DialogFactoryBase kurslisteUIFactory = new KurslisteDialogFactory();
    private final PageBase workPage = new PageLayout(new Document2());
    private final FormListHolder formListHolder;
    private final AttachmentsManager attachmentsManager = new AttachmentsManager(this);
    private final TaxCheckerPanel taxChecker;
    private final StatusBarPanel statusBarPanel;
    private final TaxAmountPanel taxAmountPanel;

    /** File named on the command line; the main action handler opens it. */
    final String pendingPath;

    private final MainActionHandler handler;

    public AppInstance(String pendingPath) {
        this.pendingPath = pendingPath;
        mainModule = new MainModule();
        mainModule.attach(this);
        utcContext = new UtcContext(new ClassPathServiceFactoryProvider());
        actionManager = new ActionManager();
        formListHolder = new FormListHolder(mainModule);
        taxChecker = new TaxCheckerPanel(this);
        statusBarPanel = new StatusBarPanel(this, taxChecker);
        taxAmountPanel = new TaxAmountPanel(this, true);
        taxAmountPanel.buildPanel();
        messageCatalog = new MessageCatalog(this);
        messageCatalog.loadIfNeeded(Locale.getDefault());
        mainFrame = new MainFrame(this);
        mainModule.setMode(MainModule.MODE_FORMS);
        handler = new MainActionHandler(this);
        actionManager.setHandler(handler);
        handler.setPendingPath(pendingPath);
    }

    /**
     * Shows the main window with the first declaration, made from the dummy-data template, then
     * opens the file named on the command line.
     */
    public void start() {
        mainFrame.setVisible(true);
        handler.initialize();
        handler.openPendingPath();
    }

    public MainModule getMainModule() {
        return mainModule;
    }

    public MainFrame getMainFrame() {
        return mainFrame;
    }

    public ActionManager getActionManager() {
        return actionManager;
    }

    public EventBus getApplicationEventBus() {
        return applicationEventBus;
    }

    public ZoomController getZoom() {
        return zoom;
    }

    public PageNavigator getPageNumbers() {
        return pageNumbers;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public TaxCheckerPanel getTaxChecker() {
        return taxChecker;
    }

    public TaxAmountPanel getTaxAmountPanel() {
        return taxAmountPanel;
    }

    public StatusBarPanel getStatusBarPanel() {
        return statusBarPanel;
    }

    public FormListHolder getFormListHolder() {
        return formListHolder;
    }

    public AttachmentsManager getAttachmentsManager() {
        return attachmentsManager;
    }

    public DialogFactoryBase getKurslisteUIFactory() {
        return kurslisteUIFactory;
    }

    /** The forms of the securities dialogs are laid out on a page of their own. */
    public boolean isOwnMode() {
        return true;
    }

    public Frame getFrame() {
        return new Frame() {
            public List<PageBase> getChildren() {
                return Collections.<PageBase>singletonList(workPage);
            }
        };
    }

    public boolean hasDetail() {
        return false;
    }

    public Detail getDetail() {
        return null;
    }

    public UtcContext getUtcContext() {
        return utcContext;
    }

    public TaxCalcService getCalcService() {
        return MunicipalityRegistry.getInstance();
    }
}
