package com.beltavia.app.tool;

/**
 * Carries out the commands of the menus and tool bars. Once a handler is set on the action manager,
 * each command calls the handler method of the same name (see HandlerAction).
 */
public interface ActionHandler {
}
