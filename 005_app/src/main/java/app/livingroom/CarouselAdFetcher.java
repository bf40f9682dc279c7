package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Fetches the ads of an article carousel (service 33482). One request is made per fetcher;
 * later pages share its pending future.
 */
public final class CarouselAdFetcher {
    public final GraphServiceClient graphServiceClient;
    public final FeedGatekeeper likeConfig;
    public final SeenAdsTracker seenAdsTracker = new SeenAdsTracker();
    public final Clock5 clock;
    public boolean requested;
    public ListenableFuture pendingFuture;

    public CarouselAdFetcher(InjectorLike injector) {
        this.graphServiceClient = GraphServiceClient.getInstance(injector);
        this.likeConfig = FeedGatekeeper.getInstance(injector);
        this.clock = (Clock5) ServiceLocator.get(17468, injector);
    }
}
