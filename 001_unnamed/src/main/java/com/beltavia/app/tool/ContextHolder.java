package com.beltavia.app.tool;

/**
 * A part of the program that knows the instance context it runs in.
 */
public interface ContextHolder {

    InstanceContext getContext();
}
