package app.livingroom;

/** Told when a video's segments are scheduled for prefetch. */
public interface PrefetchCallbacks {
    void onPrefetchScheduled(String cacheKey, int segmentCount);
}
