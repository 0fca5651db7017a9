package com.beltavia.app.tool;

import com.beltavia.eventbus.EventBus;
import com.beltavia.utc.calc.core.UtcContext;
import com.beltavia.utc.calc.factory.ClassPathServiceFactoryProvider;

import java.util.Collections;
import java.util.List;

import unnamed.ActionManager;
import unnamed.DialogFactoryBase;
import unnamed.Document2;
import unnamed.KurslisteDialogFactory;
import unnamed.PageBase;
import unnamed.PageLayout;
import unnamed.MainFrame;
import unnamed.Navigator;
import unnamed.PageNavigator;
import unnamed.ZoomController;
import unnamed.MunicipalityRegistry;
import unnamed.TaxCalcService;

/**
 * The running program's instance context. It builds the main module first, since the parts built
 * after it register with it, then the actions and the main window, and starts in the forms mode.
 * It holds the tax calculation services of its documents and offers them the municipalities of
 * the program's canton.
 */
public class AppInstance implements UtcInstanceContext, TaxCalcHost, ToolContext {

    private final MainModule mainModule;
    private final ActionManager actionManager;
    private final MainFrame mainFrame;
    private final EventBus applicationEventBus = new EventBus();
    private final ZoomController zoom = new ZoomController();
    private final PageNavigator pageNumbers = new PageNavigator();
    private final Navigator navigator = new Navigator(this);
    private final UtcContext utcContext;
    private final DialogFactoryBase kurslisteUIFactory = new KurslisteDialogFactory();
    private final PageBase workPage = new PageLayout(new Document2());

    /** File named on the command line; the main action handler opens it. */
    final String pendingPath;

    public AppInstance(String pendingPath) {
        this.pendingPath = pendingPath;
        mainModule = new MainModule();
        mainModule.attach(this);
        utcContext = new UtcContext(new ClassPathServiceFactoryProvider());
        actionManager = new ActionManager();
        mainFrame = new MainFrame(this);
        mainModule.setMode(MainModule.MODE_FORMS);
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
