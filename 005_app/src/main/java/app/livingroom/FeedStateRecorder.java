package app.livingroom;

/**
 * A holdout of the feed's ranking test whose stories' view values are written to the feed
 * database; scope reaches its writer and the database's command executor.
 */
public final class FeedStateRecorder {
    public final ScopeSnapshot scope;

    public FeedStateRecorder(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(2, injectorContext);
    }
}
