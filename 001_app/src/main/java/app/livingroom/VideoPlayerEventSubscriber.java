package app.livingroom;

/**
 * Subscribes to one type of player event on an event bus. The type and the handling may be given
 * under any of the names subclasses use.
 */
public abstract class VideoPlayerEventSubscriber {
    public VideoPlayerEventSubscriber() {
    }

    /** Some subscribers are made with two flags that no bus here reads. */
    public VideoPlayerEventSubscriber(boolean flag, boolean flag2) {
    }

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
        return getViewHolderType();
    }

    public Class getViewHolderType() {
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
        onPlayerStateChanged(event);
    }

    public void onPlayerStateChanged(PlayerEvent event) {
        handleEvent(event);
    }

    public void onEvent(BusEvent event) {
        handleEvent(event);
    }

    /** A player event goes the way of any other unless a subscriber handles player events itself. */
    public void handleEvent(PlayerEvent event) {
        handleEvent((Event) event);
    }

    /** Hands the event to handle when shouldRun lets it through. */
    public void handleEvent(Event event) {
        if (shouldRun(event)) {
            handle(event);
        }
    }

    public boolean shouldRun(Event event) {
        return true;
    }

    public void handle(Event event) {
    }
}
