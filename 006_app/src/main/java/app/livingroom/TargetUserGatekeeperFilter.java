package app.livingroom;

/** Passes when the gatekeeper the filter names is on for the trigger's target user; unknown answers are fetched. */
public final class TargetUserGatekeeperFilter extends ContextualFilterPredicate {
    public final GatekeeperCache cache;
    public final GatekeeperFetcher fetcher;

    public TargetUserGatekeeperFilter(GatekeeperCache cache, GatekeeperFetcher fetcher) {
        this.cache = cache;
        this.fetcher = fetcher;
    }
}
