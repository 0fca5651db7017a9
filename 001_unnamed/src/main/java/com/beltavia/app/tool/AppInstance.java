package com.beltavia.app.tool;

import com.beltavia.eventbus.EventBus;

import unnamed.ActionManager;
import unnamed.MainFrame;

/**
 * The running program's instance context. It builds the main module first, since the parts built
 * after it register with it, then the actions and the main window, and starts in the forms mode.
 */
public class AppInstance implements InstanceContext {

    private final MainModule mainModule;
    private final ActionManager actionManager;
    private final MainFrame mainFrame;
    private final EventBus applicationEventBus = new EventBus();

    /** File named on the command line; the main action handler opens it. */
    final String pendingPath;

    public AppInstance(String pendingPath) {
        this.pendingPath = pendingPath;
        mainModule = new MainModule();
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
}
