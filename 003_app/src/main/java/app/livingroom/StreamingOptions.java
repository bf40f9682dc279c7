package app.livingroom;

/**
 * How a streamed search request runs: whether its parts may be answered from the cache.
 */
public final class StreamingOptions {
    public final boolean allowCachedParts;

    public StreamingOptions(boolean allowCachedParts) {
        this.allowCachedParts = allowCachedParts;
    }
}
