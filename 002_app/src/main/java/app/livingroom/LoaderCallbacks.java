package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashSet;
import java.util.Set;

public class LoaderCallbacks {
    public final InjectorLike injector;
    private SearchResultsTtiLogger ttiLogger;
    /** Whether the running load is answered by an instant search prefetch. */
    public boolean prefetched;
    private final Set<String> loadingTags = new LinkedHashSet<>();

    public LoaderCallbacks(InjectorLike injector) {
        this.injector = injector;
    }

    /** The search results TTI logger of the application, made on first use. */
    public synchronized SearchResultsTtiLogger getTtiLogger() {
        if (this.ttiLogger == null) {
            this.ttiLogger = SearchResultsTtiLogger.getInstance(this.injector.getApplicationInjector());
        }
        return this.ttiLogger;
    }

    /**
     * A load of search results starts under the given request tags; each is logged as started on
     * the TTI logger, with the extras (which may be null).
     */
    public synchronized void startLoad(SearchResultsMutableContext context, boolean firstPage, ImmutableList<String> tags, ImmutableMap extras) {
        for (String tag : tags) {
            this.loadingTags.add(tag);
            SearchResultsTtiLogger.logQueryStart(getTtiLogger(), "post_fetch", tag, firstPage ? "first_page" : "pagination", extras);
        }
    }

    /** The running load failed: every tag still loading is logged as ended in failure. */
    public static void notifyLoadFailed(LoaderCallbacks callbacks) {
        synchronized (callbacks) {
            for (String tag : callbacks.loadingTags) {
                SearchResultsTtiLogger.logQueryEnd(callbacks.getTtiLogger(), "post_fetch", tag, "failed", null);
            }
            callbacks.loadingTags.clear();
            callbacks.prefetched = false;
        }
    }

    /** The key a loaded result is known by: the id of the request that fetched it. */
    public static String getKey(GraphQLResult result) {
        return result.requestId;
    }

    /**
     * Told when a page of search results has loaded, with the result's key and the strings the
     * combined results carry.
     */
    public void onResults(SearchResultsMutableContext context, boolean fromCache, GraphQLResult result, String query,
            String key, String sessionId, String first, String second, String third) {
        Logger2.debug("LoaderCallbacks", "results for %s (key %s, session %s, cached %s)", query, key, sessionId, fromCache);
        synchronized (this) {
            for (String tag : this.loadingTags) {
                SearchResultsTtiLogger.logQueryEnd(getTtiLogger(), "post_fetch", tag, "success", null);
            }
            this.loadingTags.clear();
        }
    }
}
