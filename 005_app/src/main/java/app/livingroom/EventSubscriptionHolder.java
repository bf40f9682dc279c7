package app.livingroom;

/**
 * Two subscribers of an article page and the bus they are on; the page moves them to the bus of
 * the document it shows. Each page gets a holder of its own.
 */
public final class EventSubscriptionHolder {
    public EventBus2 eventBus;
    public Object firstSubscriber = new Object();
    public Object secondSubscriber = new Object();

    public static EventSubscriptionHolder getInstance(InjectorLike injector) {
        return new EventSubscriptionHolder();
    }
}
