package app.livingroom;

/**
 * Subscribes to one type of player event on an event bus. The type and the handling may be given
 * under any of the names subclasses use.
 */
public abstract class VideoPlayerEventSubscriber {
    public Class getEventClass() {
        return getEventType();
    }

    public Class getEventType() {
        return getSubscribedEventType();
    }

    public Class getSubscribedEventType() {
        return getModelClass();
    }

    public Class getModelClass() {
        return subscribedEventClass();
    }

    public Class subscribedEventClass() {
        return Event.class;
    }

    public void onEvent(Event event) {
        if (event instanceof PlayerEvent) {
            onEvent((PlayerEvent) event);
        } else if (event instanceof BusEvent) {
            onEvent((BusEvent) event);
        } else {
            handleEvent(event);
        }
    }

    public void onEvent(PlayerEvent event) {
        handleEvent(event);
    }

    public void onEvent(BusEvent event) {
        handleEvent(event);
    }

    public void handleEvent(Event event) {
    }
}
