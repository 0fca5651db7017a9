package com.beltavia.app.tool;

/**
 * A part of one program window that lives as long as the window's instance context.
 */
public interface InstanceComponent {

    InstanceContext getContext();

    /** Releases what the part holds when the window closes. */
    void dispose();
}
