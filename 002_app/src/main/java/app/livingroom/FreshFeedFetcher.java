package app.livingroom;

import android.os.HandlerThread;

import com.facebook.api.feedtype.FeedType;
import com.facebook.inject.APAProviderShape0S0000000;

/** Holds the feed's two fetch handlers, the database one and the network one, each made on first use. */
public final class FreshFeedFetcher {
    public final APAProviderShape0S0000000 handlerFactory;
    public final InjectorLike injector;
    public final FeedType feedType;
    public final FeedDataLoaderCoordinator coordinator;
    public FreshFeedDbHandler dbHandler;
    public FreshFeedNetworkHandler networkHandler;

    public FreshFeedFetcher(APAProviderShape0S0000000 handlerFactory, FeedType feedType, FeedDataLoaderCoordinator coordinator) {
        this.handlerFactory = handlerFactory;
        this.injector = handlerFactory.injector;
        this.feedType = feedType;
        this.coordinator = coordinator;
    }

    /** The network handler runs on its own thread, which quit() on teardown ends. */
    public final synchronized FreshFeedNetworkHandler ensureNetworkHandler() {
        if (networkHandler == null) {
            HandlerThread thread = new HandlerThread("freshfeed_network_fetcher");
            thread.start();
            networkHandler = new FreshFeedNetworkHandler(injector, thread.getLooper(), coordinator);
        }
        return networkHandler;
    }
}
