/*
 * Provides one shared trivia sound manager, built from the application injector, that owns a
 * background executor, a sound downloader, a player and a GraphQL client. playSound posts a
 * TriviaSoundPlayRunnable to the executor. fetchSound sends a GraphQL query and delivers the
 * result to a TriviaSoundFetchCallback on that same executor. Both the runnables and the callbacks
 * receive this manager, so they work with its fields.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.graphql.enums.GraphQLTriviaGameSoundTypes;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Singleton;

// Manages trivia game sounds
@Singleton
public final class TriviaSoundManager {
    public static final String TAG = TriviaSoundManager.class.getName();

    private static volatile TriviaSoundManager instance;

    public ScopeSnapshot componentHolder;
    public ImmutableMap soundUrls;
    private final ExecutorService executor;
    public final TriviaSoundDownloader soundDownloader;
    public final CountdownPresenter soundPlayer;

    private final GraphServiceClient graphQlClient;

    private TriviaSoundManager(Injector il) {
        this.componentHolder = new ScopeSnapshot(1, il);
        this.executor = ExecutorProvider.getBackgroundExecutor(il);
        // The downloader is built directly with this manager's injector rather than taken from a
        // shared instance.
        this.soundDownloader = new TriviaSoundDownloader(il, ContextProvider.get(il), FbHttpRequestProcessor.get(il), WebRequestCounterStore.get(il), AnalyticsClientModule.get(il), ProviderLookup.get(8270, il), DownloaderCacheFactory.get(il), DownloaderSettings.get(il), DownloaderExtras.get(il));
        this.soundPlayer = CountdownPresenter.getInstance(il);
        this.graphQlClient = GraphServiceClient.get(il);
    }

    /**
     * Double-checked creation with a class lock and a ScopeGuard. The constructor receives the
     * application injector, not the caller's injector.
     */
    public static final TriviaSoundManager getInstance(Injector il) {
        if (instance == null) {
            synchronized (TriviaSoundManager.class) {
                ScopeGuard guard = ScopeGuard.begin(instance, il);
                if (guard != null) {
                    try {
                        instance = new TriviaSoundManager(il.getApplicationInjector());
                    } finally {
                        guard.end();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once, since playback happens in TriviaSoundPlayRunnable on the executor.
     */
    public final void playSound(GraphQLTriviaGameSoundTypes gamaTypes) {
        try {
            executor.execute(new TriviaSoundPlayRunnable(this, gamaTypes));
        } catch (RejectedExecutionException e) {
            Logger2.warn(TAG, "Attempt to play sound rejected by executor", e);
        }
    }

    /**
     * Fetches trivia game sound info asynchronously.
     */
    public final void fetchSound(String str) {
        // A null argument sends no request and registers no callback.
        if (str != null) {
            GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(279);
            query.A0H(str, 50);
            GraphQLRequest request = GraphQLRequest.create(query);
            // The callback runs on the same executor that playSound uses.
            FutureCallbacks.addCallback(graphQlClient.fetch(request), new TriviaSoundFetchCallback(this), executor);
        }
    }
}
