package app.livingroom;

/**
 * Subscribes to one type of event on an event bus and runs on each.
 */
public abstract class EventSubscriber extends VideoPlayerEventSubscriber {
    @Override
    public void handleEvent(Event event) {
        onExecute(event);
    }

    public void onExecute(Event event) {
    }
}
