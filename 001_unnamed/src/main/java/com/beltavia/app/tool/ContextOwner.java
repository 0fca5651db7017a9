package com.beltavia.app.tool;

/**
 * A part of the window that belongs to one instance context.
 */
public interface ContextOwner {

    InstanceContext getContext();
}
