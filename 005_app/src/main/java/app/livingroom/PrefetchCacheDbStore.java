/*
 * Singleton that holds the scope helper through which the prefetch database helper is looked up,
 * plus the column name list. PrefetchCacheStore fills the instance field lazily under a lock on
 * this class.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class PrefetchCacheDbStore {
    public static final Class TAG = PrefetchCacheDbStore.class;

    public static volatile PrefetchCacheDbStore instance;

    public static final String[] columnNames;

    static {
        // Built once at class load, in the order initial URL, final URL, headers, link context.
        columnNames = new String[]{
                PrefetchCacheColumns.INITIAL_URL_COLUMN.toString(),
                PrefetchCacheColumns.FINAL_URL_COLUMN.toString(),
                PrefetchCacheColumns.HEADERS_COLUMN.toString(),
                PrefetchCacheColumns.LINK_CONTEXT_COLUMN.toString()
        };
    }

    public ScopeSnapshot helper;

    public PrefetchCacheDbStore(InjectorContext injectorContext) {
        helper = new ScopeSnapshot(1, injectorContext);
    }
}
