package app.livingroom;

/**
 * The policy of a pool that was given none: the pool serves its stories while it is enabled.
 */
public class DefaultPoolPolicy {
    public boolean canServe(StoryPoolEntry entry) {
        return entry.enabled;
    }
}
