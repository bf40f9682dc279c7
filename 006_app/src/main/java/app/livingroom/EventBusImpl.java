package app.livingroom;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The promotion event bus (binding 16492): it carries only the event types registered on it; an
 * event of any other type is dropped.
 */
public final class EventBusImpl extends EventBus2 {
    private final Set<Class> eventTypes = new CopyOnWriteArraySet<>();

    public EventBusImpl(InjectorLike injector) {
    }

    public final void registerType(Class eventType) {
        this.eventTypes.add(eventType);
    }

    @Override
    public void post(Object event) {
        if (event != null && this.eventTypes.contains(event.getClass())) {
            super.post(event);
        }
    }
}
