package app.livingroom;

/** Times how long the end-of-feed item waits for more stories (marker 655556). */
public final class EndOfFeedPerfLogger {
    public final ScopeSnapshot components;

    public EndOfFeedPerfLogger(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(3, injectorContext);
    }
}
