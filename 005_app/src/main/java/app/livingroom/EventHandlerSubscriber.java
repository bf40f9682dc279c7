/*
 * Forwards only the player's state-change events to the handler the binder holds when each one
 * arrives; EventSourcePlayerSubscriber takes the rest.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

/** Passes the player's state changes on to the bound event handler. */
public final class EventHandlerSubscriber extends VideoPlayerEventSubscriber {
    public final EventSourceBinder binder;

    public EventHandlerSubscriber(EventSourceBinder binder) {
        this.binder = binder;
    }

    @Override
    public final Class getEventClass() {
        return PlayerStateChangedEvent.class;
    }

    @Override
    public final void handle(Event event) {
        // The handler is read fresh on every event, and while none is bound the event is dropped.
        EventHandler source = binder.source;
        if (source != null) {
            source.dispatchEvent(event);
        }
    }
}
