package app.livingroom;

/**
 * A subscriber on an event bus: receives the events of the class it names.
 */
public abstract class EventSubscriberBase {
    public abstract Class getEventClass();

    public abstract void onEvent(Event event);
}
