/*
 * Volatile static slots, seen across threads, for the tracker and the dispatcher.
 */
package app.livingroom;

public final class RenderTrackerModule {
    public static volatile FeedRenderTracker renderTracker;
    public static volatile RenderListenerDispatcher listenerDispatcher;
}
