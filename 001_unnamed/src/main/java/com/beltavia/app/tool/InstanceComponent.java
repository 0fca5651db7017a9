package com.beltavia.app.tool;

/**
 * A part of the window that belongs to one instance context and is released with it.
 */
public interface InstanceComponent extends ContextOwner {

    void dispose();
}
