package com.beltavia.dm.model.taxcalc;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

/**
 * The editor of the tax calculator component, shown in the main window's document area while the
 * calculator mode is on.
 */
public interface ITaxCalcCompEditor {

    Icon getIcon();

    String getTitle();

    JToolBar getToolBar();

    void activate();

    void deactivate();

    boolean canClose();

    JPanel getNavigationBar();

    Component getContent();

    Component getHeader();

    void storeFocus();

    void restoreFocus();

    void enableFocusTracking(boolean enabled);
}
