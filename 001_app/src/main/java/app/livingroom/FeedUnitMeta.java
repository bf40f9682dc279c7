package app.livingroom;

/**
 * What the feed's story cache keeps beside a cached story: its priority, by which cached stories
 * are ordered and the lowest ones evicted first.
 */
public class FeedUnitMeta {
    public int priority;
}
