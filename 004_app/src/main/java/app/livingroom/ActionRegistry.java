package app.livingroom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The dispatchers registered for action requests; an action whose request has none is dropped.
 */
public final class ActionRegistry {
    public static final Map<ActionRequest, MenuItemProvider> handlers = new ConcurrentHashMap<>();

    private ActionRegistry() {
    }
}
