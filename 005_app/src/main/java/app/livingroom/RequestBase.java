package app.livingroom;

/** What every request builder carries: how long, in seconds, its result may be served from the cache. */
public abstract class RequestBase {
    public long cacheTtlSeconds;
}
