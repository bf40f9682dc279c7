package app.livingroom;

/**
 * Handles the events that a feedback bus hands it.
 */
public interface EventSubscriber7 {
    void handleEvent(Object event);
}
