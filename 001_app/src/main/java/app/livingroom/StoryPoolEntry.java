package app.livingroom;

/**
 * One pool of a loader's config with its priority. Entries sort by priority, lowest value first.
 */
public final class StoryPoolEntry implements Comparable<StoryPoolEntry> {
    public final boolean enabled;
    public final int priority;
    public final StoryPool storyPool;
    public final DefaultPoolPolicy poolPolicy;

    public StoryPoolEntry(StoryPoolBuilder builder) {
        this.enabled = builder.enabled;
        this.priority = builder.priority;
        this.storyPool = builder.storyPool;
        this.poolPolicy = builder.poolPolicy;
    }

    @Override
    public int compareTo(StoryPoolEntry other) {
        return Integer.compare(this.priority, other.priority);
    }
}
