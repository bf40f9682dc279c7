package app.livingroom;

/** Whether prefetched segments go to the video cache and may be read from it. */
public enum CachePolicy2 {
    DEFAULT,
    NO_CACHE
}
