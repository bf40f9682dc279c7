package app.livingroom;

/** Fetches gatekeeper answers for other users from the server. */
public final class GatekeeperFetcher {
    public final GraphServiceClient queryExecutor;

    public GatekeeperFetcher(GraphServiceClient queryExecutor) {
        this.queryExecutor = queryExecutor;
    }
}
