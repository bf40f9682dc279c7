package app.livingroom;

import com.facebook.litho.EventHandler;

/** Passes the player's other events, besides its state changes, on to the bound event handler. */
public final class EventSourcePlayerSubscriber extends VideoPlayerEventSubscriber {
    public final EventSourceBinder binder;

    public EventSourcePlayerSubscriber(EventSourceBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void handle(Event event) {
        EventHandler source = binder.source;
        if (source != null && !(event instanceof PlayerStateChangedEvent)) {
            source.dispatchEvent(event);
        }
    }
}
