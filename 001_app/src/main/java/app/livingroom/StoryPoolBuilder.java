package app.livingroom;

/**
 * Mutable fields of one pool a story loader draws from. priority stays -1 until set.
 */
public final class StoryPoolBuilder {
    public boolean enabled;
    public int priority = -1;
    public StoryPool storyPool;
    public DefaultPoolPolicy poolPolicy;
}
