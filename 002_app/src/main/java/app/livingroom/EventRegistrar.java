package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Collects the event types a listener handles; it is handed to the listener's registerEvents, and
 * only events of the types registered here are delivered to it.
 */
public final class EventRegistrar {
    public final Set<Integer> eventTypes = new LinkedHashSet<>();

    public void register(int eventType) {
        eventTypes.add(eventType);
    }

    public void subscribe(int eventType) {
        register(eventType);
    }

    public void addEventType(int eventType) {
        register(eventType);
    }

    public void addType(int eventType) {
        register(eventType);
    }

    public void setEventType(int eventType) {
        register(eventType);
    }
}
