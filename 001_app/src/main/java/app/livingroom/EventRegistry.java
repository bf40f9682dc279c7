/*
 * Holds a list of listeners along with the dispatcher and priority it was built with, which this
 * class only stores. None of its methods is synchronized.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Registers listeners on an event dispatcher; they hear its events until unregistered. */
public class EventRegistry {
    public final Object dispatcher;
    public final int priority;
    public final List<Object> listeners = new ArrayList<>();

    public EventRegistry(Object dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }

    public void register(Object listener) {
        // contains compares with equals, so a listener equal to one already held is not added
        // twice. unregister removes that one entry.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void registerListener(Object listener) {
        register(listener);
    }

    public void unregister(Object listener) {
        this.listeners.remove(listener);
    }
}
