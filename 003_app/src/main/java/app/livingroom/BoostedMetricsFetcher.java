package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Fetches a boosted story's metrics for the boost screen. The metrics come from the app's GraphQL
 * server, which is not here: every fetch reports a failure to its callback.
 */
public final class BoostedMetricsFetcher {
    public InjectorContext injector;

    public static ContextScopedInjection instance;

    public static BoostedMetricsFetcher getInstance(InjectorLike injector) {
        return new BoostedMetricsFetcher();
    }

    public final void fetch(String storyId, FutureCallback callback) {
        callback.onFailure(new IllegalStateException(StringConcat.concat("No metrics server for story ", storyId)));
    }

    /** Fetches an ad account again; the server is not here either, so the callback gets no account. */
    public final void refetch(String adAccountId, MutationCallback callback) {
        callback.onMutationComplete(null);
    }

    public BoostedMetricsFetcher() {
    }

    public BoostedMetricsFetcher(InjectorContext injector) {
        this.injector = injector;
    }
}
