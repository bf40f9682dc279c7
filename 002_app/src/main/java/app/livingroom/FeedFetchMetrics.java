/*
 * Holds one app-wide instance that writes fetch and render events to a trace logger, which it
 * looks up from its scope snapshot on every call. logFetch records the request, source, edge count
 * (0 when edges is null) and duration; logRender records the unit's cache id and feed position.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.google.common.collect.ImmutableList;

/** Writes to the feed trace what each fetch brought and when its stories render. */
public final class FeedFetchMetrics {
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile FeedFetchMetrics sInstance;
    public final ScopeSnapshot components;
    public boolean enabled = true;

    public FeedFetchMetrics(InjectorContext injectorContext) {
        this.components = new ScopeSnapshot(1, injectorContext);
    }

    public static FeedFetchMetrics getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (FeedFetchMetrics.class) {
                if (sInstance == null) {
                    // Built from the application injector, so whichever context calls first, the
                    // instance lives in the application's scope.
                    sInstance = new FeedFetchMetrics(injectorContext.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    /** durationMs is -1 where the fetch was not timed. */
    public static void logFetch(FeedFetchMetrics metrics, FeedFetchRequest request, ImmutableList edges, String source, long durationMs) {
        ((FeedTraceLogger) ServiceLocator.get(0, 27500, metrics.components)).log("FeedFetchMetrics", "fetch", "request", request, "source", source, "edges", edges == null ? 0 : edges.size(), "durationMs", durationMs);
    }

    /**
     * The edge argument is not read, and feedUnit must be non-null because its cache id is read
     * directly.
     */
    public final void logRender(GraphQLFeedUnitEdge edge, FeedUnit feedUnit) {
        ((FeedTraceLogger) ServiceLocator.get(0, 27500, this.components)).log("FeedFetchMetrics", "render", "unit", feedUnit.getCacheId(), "position", FeedUnitHelper2.getPosition(feedUnit));
    }
}
