/*
 * Registers callbacks, attaches them to a player event bus, and detaches them all.
 */
package app.livingroom;

public interface AdBreakSubscriptionManager {
    void subscribe(VideoPlayerEventSubscriber... callbacks);
    void bindCallbacks(VideoPlayerEventBus eventBus);
    void unsubscribeAll();
}
