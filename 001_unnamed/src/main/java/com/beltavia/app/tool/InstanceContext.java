package com.beltavia.app.tool;

import com.beltavia.eventbus.EventBus;

import unnamed.ActionManager;
import unnamed.MainFrame;

/**
 * The context of one running program window: it hands out the main module, the main window and the
 * named actions. Documents, views and dialogs reach the rest of the program through it.
 */
public interface InstanceContext {

    MainModule getMainModule();

    MainFrame getMainFrame();

    ActionManager getActionManager();

    /** The bus for events between the parts of the program, one bus per key (get(key)). */
    EventBus getApplicationEventBus();
}
