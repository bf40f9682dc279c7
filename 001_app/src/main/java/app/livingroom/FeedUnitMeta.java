package app.livingroom;

/**
 * What the feed's story cache keeps beside a cached story: its priority, by which cached stories
 * are ordered and the lowest ones evicted first.
 */
public class FeedUnitMeta {
    public int priority;
    /** The story's status, where it came from (network, storage) and its place in its batch. */
    public Integer status;
    public String source;
    public int index;

    public Integer getStatus() {
        return this.status;
    }
}
