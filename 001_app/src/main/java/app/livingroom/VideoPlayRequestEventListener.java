package app.livingroom;

/** Told of the events of a video play request's prefetch. */
public interface VideoPlayRequestEventListener {
    void onPrefetchRequested(String cacheKey, String prefetchTag);
}
