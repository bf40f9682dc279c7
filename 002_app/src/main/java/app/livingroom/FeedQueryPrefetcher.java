package app.livingroom;

import android.util.SparseArray;

/**
 * Keeps feed queries built ahead of their fetch, by slot, until a fetch takes them; one for the
 * app.
 */
public final class FeedQueryPrefetcher {
    private static volatile FeedQueryPrefetcher instance;

    private final SparseArray<PrefetchedQuery> queries = new SparseArray<>();

    public static FeedQueryPrefetcher getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FeedQueryPrefetcher.class) {
                if (instance == null) {
                    instance = new FeedQueryPrefetcher();
                }
            }
        }
        return instance;
    }

    public final synchronized void put(int slot, GraphQLQuery2 query) {
        this.queries.put(slot, new PrefetchedQuery(query));
    }

    /** The query prefetched into slot, or null. */
    public final synchronized PrefetchedQuery get(int slot) {
        return this.queries.get(slot);
    }

    public final synchronized void remove(int slot) {
        this.queries.remove(slot);
    }
}
