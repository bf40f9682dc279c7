package app.livingroom;

/**
 * Passes each file that eviction removed on to the cache's event listener as an eviction event.
 */
public final class EvictionReporter {
    public final CacheEventListener eventSink;

    public EvictionReporter(CacheEventListener eventSink) {
        this.eventSink = eventSink;
    }
}
