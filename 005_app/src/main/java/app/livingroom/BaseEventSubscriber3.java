package app.livingroom;

/**
 * A bus subscriber whose subclasses handle their event in either onEvent or handleEvent; onEvent
 * hands on to handleEvent when a subclass takes the latter.
 */
public abstract class BaseEventSubscriber3 extends EventSubscriberBase {
    @Override
    public void onEvent(Event event) {
        handleEvent(event);
    }

    public void handleEvent(Event event) {
    }
}
