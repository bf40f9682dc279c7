package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.common.callercontext.CallerContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads one feed through its state machine: counts head load sessions, keeps the last fetch cause
 * and the listeners registered for the feed's data, and logs its transitions under the feed type.
 */
public class FeedProvider {
    public final ScopeSnapshot injector;
    /** The injector the provider was made with. */
    public final InjectorLike baseInjector;

    public final FeedType feedType;

    public final EntryList cacheListenerManager = new EntryList();

    public final List listeners = new CopyOnWriteArrayList();

    public DbSessionState sessionState;

    public FeedDataChange lastFetchCause;

    public int headLoadSession;

    public boolean restartScheduled;

    // The feed this provider loads, set by whoever shows the feed before the loader initializes:
    // the unit collection the feed shows, the listener told of its loads, the coordinator of its
    // fetchers and story collection, and the state machine the loader follows.
    public FeedUnitCollection feedUnitCollection;
    public FeedStoriesListener feedListener;
    public FeedDataLoaderCoordinator coordinator;
    public ObservableStateMachine stateMachine;
    /** Made by the loader when it initializes. */
    public FeedUnitCollectionManager collectionManager;
    /** Whether the megaphone was fetched ahead for this feed; done at most once. */
    public boolean megaphonePrefetched;
    /** The caller the feed's fetches are made for; null for the provider itself. */
    public CallerContext callerContext;
    public boolean liveFeedStarted;

    public FeedProvider(InjectorLike injector, FeedType feedType) {
        this.injector = new ScopeSnapshot(27, injector);
        this.baseInjector = injector;
        this.feedType = feedType;
    }

    public final String getLogTag() {
        return "FeedProvider:" + this.feedType;
    }

    public final CallerContext getCallerContext() {
        return this.callerContext;
    }

    /**
     * Starts the feed's live updates once: the invalidation controller joins the feed's cache
     * listeners, and the live feed state handler connects to the live feed client.
     */
    public static void startLiveFeed(FeedProvider provider) {
        if (provider.liveFeedStarted) {
            return;
        }
        provider.liveFeedStarted = true;
        if (provider.baseInjector instanceof InjectorContext) {
            if (provider.cacheListenerManager.items == null) {
                provider.cacheListenerManager.items = new CopyOnWriteArrayList();
            }
            provider.cacheListenerManager.items.add(new LiveFeedInvalidationController((InjectorContext) provider.baseInjector));
        }
        ServiceLocator.getInstance(1, 33810, provider.injector);
        provider.log("live feed started");
    }

    public final void registerListener(Object listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final void log(String message) {
        Logger2.logDebug("FeedProvider", "%s: %s", this.feedType, message);
    }

    /**
     * Logs an event followed by its key/value pairs.
     */
    public final void logEvent(String event, String... keyValues) {
        StringBuilder builder = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            builder.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        log(builder.toString());
    }

    public void tearDown() {
        this.listeners.clear();
        this.sessionState = null;
        this.restartScheduled = false;
        this.liveFeedStarted = false;
    }
}
