package app.livingroom;

/**
 * Where the feed stood when its end-of-feed item showed: the last rendered position, and the
 * position whose render ends the wait (-1 while nothing waits). Read and written under its lock.
 */
public final class EndOfFeedTracker {
    public final ScopeSnapshot components;
    public int lastPosition = -1;
    public int targetPosition = -1;

    public EndOfFeedTracker(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(1, injectorContext);
    }
}
