package app.livingroom;

/**
 * The event bus under the name most of its subclasses extend; the work is in BaseEventBus.
 */
public class EventBus2 extends BaseEventBus {
    public void publish(Object event) {
        post(event);
    }
}
