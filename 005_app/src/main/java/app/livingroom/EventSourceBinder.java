package app.livingroom;

import com.facebook.litho.EventHandler;

/**
 * Ties the event handler a feed video's previous layout gave out to the bus of the player now
 * mounted, so the handler keeps hearing that player's events.
 */
public final class EventSourceBinder {
    public EventHandler source;
    public VideoPlayerEventBus bus;
    public EventHandlerSubscriber eventHandlerSubscriber;
    public EventSourcePlayerSubscriber playerEventSubscriber;

    public EventSourceBinder(InjectorContext injectorContext) {
    }
}
