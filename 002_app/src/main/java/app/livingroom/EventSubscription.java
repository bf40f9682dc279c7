package app.livingroom;

/**
 * One keyed subscription on an event bus: events of eventClass go to subscriber, only those whose
 * key (KeyedItem.getKey) equals key when a key is given.
 */
public final class EventSubscription {
    public final Class eventClass;
    public final Object key;
    public final Object subscriber;

    public EventSubscription(Class eventClass, Object key, Object subscriber) {
        this.eventClass = eventClass;
        this.key = key;
        this.subscriber = subscriber;
    }

    public final boolean matches(Object event) {
        if (event == null || !this.eventClass.isInstance(event)) {
            return false;
        }
        return this.key == null || (event instanceof KeyedItem && this.key.equals(((KeyedItem) event).getKey()));
    }

    /** Hands event to the subscriber in the form it takes events. */
    public final void deliver(Object event) {
        if (this.subscriber instanceof VideoPlayerEventSubscriber && event instanceof Event) {
            ((VideoPlayerEventSubscriber) this.subscriber).onEvent((Event) event);
        } else if (this.subscriber instanceof EventSubscriber7) {
            ((EventSubscriber7) this.subscriber).handleEvent(event);
        } else if (this.subscriber instanceof EventSubscriber8) {
            ((EventSubscriber8) this.subscriber).onEvent(event);
        } else if (this.subscriber instanceof SubscriptionCallback) {
            ((SubscriptionCallback) this.subscriber).onSubscriptionData(event);
        }
    }
}
