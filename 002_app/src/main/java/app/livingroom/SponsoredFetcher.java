package app.livingroom;

import com.facebook.graphservice.interfaces.GraphQLService;

import java.util.concurrent.ExecutorService;

/**
 * Fetches additional sponsored stories for a feed, through the same GraphQL service as its other
 * requests; what comes back goes to the coordinator set before each fetch.
 */
public final class SponsoredFetcher {
    public final RecentVpvsPopulator populator;
    public final FetcherConfig config;
    public final GraphQLService service;
    public final GraphQLQueryFactory factory;
    public final AppClock clock;
    public final ExecutorService executor;
    public FeedDataLoaderCoordinator resultCallback;

    public SponsoredFetcher(InjectorContext injector) {
        this.populator = RecentVpvsPopulator.getInstance(injector);
        this.config = new FetcherConfig(injector);
        this.service = (GraphQLService) ServiceLocator.get(34011, injector);
        this.factory = (GraphQLQueryFactory) ServiceLocator.get(27455, injector);
        this.clock = AppClock.clock;
        this.executor = (ExecutorService) ServiceLocator.get(25822, injector);
    }
}
