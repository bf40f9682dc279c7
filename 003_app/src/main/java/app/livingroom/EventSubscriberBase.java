package app.livingroom;

/**
 * A subscriber on an event bus: receives the events of the class it names. It is a player event
 * subscriber too, so players and plugins take it on their buses.
 */
public abstract class EventSubscriberBase extends VideoPlayerEventSubscriber {
    @Override
    public abstract Class getEventClass();

    @Override
    public abstract void onEvent(Event event);
}
