package app.livingroom;

/**
 * A player event subscriber of the ad break's call-to-action plugins: it acts on the events of the
 * class it names in handleEvent.
 */
public abstract class ActionEventSubscriber extends VideoPlayerEventSubscriber {
    @Override
    public abstract Class getEventClass();

    @Override
    public abstract void handleEvent(Event event);
}
