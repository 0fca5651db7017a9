package com.beltavia.app.tool;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;

import unnamed.ResourceBundles;

/**
 * A named command of the menus and tool bars. It calls the method of the action handler that has
 * the command's name, or the name given below for the commands that the views fetch under a name
 * of their own. The method takes no argument or the ActionEvent. Without a handler that has the
 * method the action is disabled. The text is "Action.<command>.text" of the Framework bundle.
 */
public class HandlerAction extends AbstractAction {

    private static final Logger log = Logger.getLogger(HandlerAction.class.getName());

    /** Commands whose handler method has another name. */
    private static final Map<String, String> METHODS = Map.of(
            "closeDocument", "closeWindow",
            "printCurrentForm", "printCurrentPage",
            "printFormOnOriginal", "printOriginals",
            "configureDeclaration", "showDataDialog",
            "taxCheckerStatus", "runTaxDocumentCheck");

    private final String command;

    private ActionHandler handler;

    private Method method;

    public HandlerAction(String command) {
        super(ResourceBundles.getText("Framework", "Action." + command + ".text"));
        this.command = command;
        putValue(ACTION_COMMAND_KEY, command);
        setEnabled(false);
    }

    /** Binds the action to the handler's method for its command. */
    public void setHandler(ActionHandler handler) {
        this.handler = handler;
        method = null;
        if (handler != null) {
            String name = METHODS.getOrDefault(command, command);
            for (Method candidate : handler.getClass().getDeclaredMethods()) {
                Class<?>[] parameters = candidate.getParameterTypes();
                if (candidate.getName().equals(name)
                        && (parameters.length == 0 || parameters.length == 1 && parameters[0] == ActionEvent.class)) {
                    method = candidate;
                }
            }
        }
        setEnabled(method != null);
    }

    public void actionPerformed(ActionEvent e) {
        if (method == null) {
            return;
        }
        try {
            if (method.getParameterCount() == 0) {
                method.invoke(handler);
            } else {
                method.invoke(handler, e);
            }
        } catch (ReflectiveOperationException ex) {
            log.log(Level.WARNING, "Action " + command + " failed.", ex);
        }
    }
}
