package app.livingroom;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The event bus under the name most of its subclasses extend; the work is in BaseEventBus.
 */
public class EventBus2 extends BaseEventBus {
    /** The composer events posted on this bus, in the order first posted, each once. */
    private final Set<Object> events = new LinkedHashSet<>();

    @Override
    public void post(Object event) {
        if (event instanceof ComposerEvent) {
            this.events.add(event);
        }
        super.post(event);
    }

    public Set<Object> getEvents() {
        return this.events;
    }

    public void publish(Object event) {
        post(event);
    }
}
