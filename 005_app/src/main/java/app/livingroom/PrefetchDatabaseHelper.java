/*
 * Opens the in-app browser's prefetch database, named browser_prefetch_db, as one lazily created
 * instance shared by all callers. The constructor describes it as a single part at version 1 whose
 * only table has four columns. getDatabase always hands out the writable database.
 */
package app.livingroom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/**
 * The in-app browser's prefetch database: one part holding the browser_prefetch_cache table with
 * the columns of PrefetchCacheColumns.
 */
@Singleton
public final class PrefetchDatabaseHelper extends BaseDatabaseOpener {
    private static volatile PrefetchDatabaseHelper instance;

    public PrefetchDatabaseHelper(Context context, DatabaseConfig config) {
        super(context, config, ImmutableList.of(new BaseDatabaseHelper("browser_prefetch_cache", 1,
                ImmutableList.of(new BaseTable("browser_prefetch_cache", ImmutableList.of(
                        PrefetchCacheColumns.INITIAL_URL_COLUMN, PrefetchCacheColumns.FINAL_URL_COLUMN,
                        PrefetchCacheColumns.HEADERS_COLUMN, PrefetchCacheColumns.LINK_CONTEXT_COLUMN))))),
                "browser_prefetch_db");
    }

    public static PrefetchDatabaseHelper getInstance(InjectorContext lp) {
        if (instance == null) {
            synchronized (PrefetchDatabaseHelper.class) {
                // Construction happens only when ScopeGuard.enter returns a guard; the finally
                // block exits the guard even if building the helper throws.
                ScopeGuard guard = ScopeGuard.enter(instance, lp);
                if (guard != null) {
                    try {
                        // The helper is built from the application injector's context, with a
                        // NoOpBootstrapListener as its config.
                        instance = new PrefetchDatabaseHelper(ContextProvider.get(lp.getApplicationInjector()), new NoOpBootstrapListener());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Deletes every cached row. */
    public void clearAll() {
        clear();
    }
}
