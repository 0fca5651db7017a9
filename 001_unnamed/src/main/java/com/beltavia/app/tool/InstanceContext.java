package com.beltavia.app.tool;

import com.beltavia.eventbus.EventBus;

import unnamed.ActionManager;
import unnamed.DialogFactoryBase;
import unnamed.AttachmentsManager;
import unnamed.FormListHolder;
import unnamed.MainFrame;
import unnamed.Navigator;
import unnamed.PageNavigator;
import unnamed.StatusBarPanel;
import unnamed.TaxAmountPanel;
import unnamed.TaxCheckerPanel;
import unnamed.ZoomController;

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

    /** The zoom of the pages shown. */
    ZoomController getZoom();

    /** The page numbers of the open declaration's pages. */
    PageNavigator getPageNumbers();

    /** Moves through the pages of the open declaration. */
    Navigator getNavigator();

    /** What opens the securities price list for a table; null while the program has none. */
    DialogFactoryBase getKurslisteUIFactory();

    /** The tax checker: the problems of the open declaration. */
    TaxCheckerPanel getTaxChecker();

    /** The tax amount of the open declaration, shown beside the tool bar. */
    TaxAmountPanel getTaxAmountPanel();

    StatusBarPanel getStatusBarPanel();

    FormListHolder getFormListHolder();

    AttachmentsManager getAttachmentsManager();
}
