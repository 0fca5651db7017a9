package unnamed;

import com.beltavia.app.tool.ActionHandler;
import com.beltavia.app.tool.HandlerAction;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Action;

/**
 * Holds the named actions of one window, one per command. Menus, tool bars and views fetch them by
 * name, so they all share the same action and its enabled state.
 */
public class ActionManager {

    private final Map<String, HandlerAction> actions = new LinkedHashMap<String, HandlerAction>();

    private ActionHandler handler;

    /** The action of the command; it is created on the first request. */
    public Action getAction(String command) {
        HandlerAction action = actions.get(command);
        if (action == null) {
            action = new HandlerAction(command);
            action.setHandler(handler);
            actions.put(command, action);
        }
        return action;
    }

    /** Routes every command, also those of actions fetched later, to the handler. */
    public void setHandler(ActionHandler handler) {
        this.handler = handler;
        for (HandlerAction action : actions.values()) {
            action.setHandler(handler);
        }
    }
}
