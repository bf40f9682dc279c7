package app.livingroom;

import java.util.concurrent.Callable;

/**
 * The arcade toast query of one game and user, run in the background: it gives the future of the
 * fetch, which fails while no GraphQL server is reachable.
 */
public final class ArcadeToastFetchCallback implements Callable {
    private static final String QUERY = "InstantGameArcadeToastQuery";

    public final ArcadeToastSubscriber owner;
    public final String appId;
    public final String userId;

    public ArcadeToastFetchCallback(ArcadeToastSubscriber owner, String appId, String userId) {
        this.owner = owner;
        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        GraphQLRequest request = new GraphQLRequest(QUERY);
        request.queryParams = new String[] {this.appId, this.userId};
        return GraphServiceClient.getInstance(this.owner.injector.scopeAwareInjector).execute(request);
    }
}
