/*
 * Stand-in for the JGoodies UIF library's component factory (not served by any registry): a scroll
 * pane without borders and a read-only, wrapping text area that looks like a label.
 */
package com.jgoodies.swing.util;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public final class UIFactory {

    private UIFactory() {
    }

    public static JScrollPane createStrippedScrollPane(Component component) {
        JScrollPane scrollPane = new JScrollPane(component);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        scrollPane.setViewportBorder(null);
        return scrollPane;
    }

    public static JTextArea createMultilineLabel(String text) {
        JTextArea area = new JTextArea(text);
        area.setEditable(false);
        area.setFocusable(false);
        area.setOpaque(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setBorder(null);
        area.setFont(UIManager.getFont("Label.font"));
        area.setForeground(UIManager.getColor("Label.foreground"));
        // A starting width, so that the first layout counts the wrapped lines in the height.
        area.setSize(300, Short.MAX_VALUE);
        return area;
    }
}
