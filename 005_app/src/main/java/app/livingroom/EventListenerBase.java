/*
 * Base for subscribers whose event class is ScrollEvent2.
 */
package app.livingroom;

public abstract class EventListenerBase extends EventSubscriberBase {
    @Override
    public final Class getEventClass() {
        return ScrollEvent2.class;
    }
}
