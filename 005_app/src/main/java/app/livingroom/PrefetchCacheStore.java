/*
 * Deletes prefetch cache metadata rows and clears the cache, with both operations serialised
 * through one lock object. The constructor lazily creates the shared PrefetchCacheDbStore
 * singleton using double-checked locking and keeps a reference to it. On each call the database
 * helper is fetched from the ServiceLocator through that store's helper. Deletion keys on the
 * final URL when one is given and otherwise on the initial URL. It runs inside a transaction, and
 * failures are logged rather than thrown.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.common.base.Strings;

import javax.inject.Singleton;

@Singleton
public final class PrefetchCacheStore {

    public static volatile PrefetchCacheStore instance;
    public final ErrorReporter7 connector;
    /**
     * Keeps clear and deleteMetadata from interleaving on one store instance.
     */
    public final Object lock = new Object();
    public final PrefetchCacheDbStore dbStore;

    public PrefetchCacheStore(InjectorContext injectorContext) {
        // The unlocked first check skips synchronizing once the instance exists. Inside the lock
        // the guard decides whether to build it; a null guard skips creation, and the field is
        // read as it stands.
        if (PrefetchCacheDbStore.instance == null) {
            synchronized (PrefetchCacheDbStore.class) {
                ScopeGuard guard = ScopeGuard.enter(PrefetchCacheDbStore.instance, injectorContext);
                if (guard != null) {
                    try {
                        // The singleton is built from the application-level injector rather than
                        // the caller's context.
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        PrefetchCacheDbStore.instance = new PrefetchCacheDbStore(applicationInjector);
                    } finally {
                        // exit runs even if construction throws, so the guard is always released.
                        guard.exit();
                    }
                }
            }
        }
        dbStore = PrefetchCacheDbStore.instance;
        connector = LoggerProvider2.getInstance(injectorContext);
    }

    public final void clear() {
        synchronized (lock) {
            ((PrefetchDatabaseHelper) ServiceLocator.get(0, 24955, dbStore.helper)).clearAll();
        }
    }

    public final void deleteMetadata(String initialUrlKey, String finalUrlKey) {
        synchronized (lock) {
            WhereClause whereClause;
            // A non-empty final URL takes precedence. A null or empty one falls back to the
            // initial URL, so ("a", null) deletes rows whose initial URL key is "a".
            if (!Strings.isNullOrEmpty(finalUrlKey)) {
                PrefetchCacheDbStore prefetchCacheDbStore = dbStore;
                Column column = PrefetchCacheColumns.FINAL_URL_COLUMN;
                WhereClause[] argsToApply = new WhereClause[1];
                argsToApply[0] = column.isEqualTo(finalUrlKey);
                // The single equality clause becomes a selection string plus bound arguments for
                // delete.
                whereClause = SqlQueryBuilder.combine(argsToApply);
                SQLiteDatabase database = null;
                try {
                    database = ((PrefetchDatabaseHelper) ServiceLocator.get(0, 24955, prefetchCacheDbStore.helper)).getDatabase();
                    // The delete commits only if setTransactionSuccessful is reached. An
                    // SQLiteException skips that call, so endTransaction rolls the delete back.
                    database.beginTransaction();
                    database.delete("browser_prefetch_cache", whereClause.getSelection(), whereClause.getSelectionArgs());
                    database.setTransactionSuccessful();
                } catch (SQLiteException e) {
                    Logger2.error(PrefetchCacheDbStore.TAG, "Delete cache meta info failed!", e);
                } finally {
                    try {
                        // endTransaction is attempted in every case, and any exception it throws
                        // is logged and swallowed.
                        database.endTransaction();
                    } catch (Exception e) {
                        Logger2.error(PrefetchCacheDbStore.TAG, "Failed to close the connection to the DB!", e);
                    }
                }
                // Returning here keeps the initial-URL delete below from also running.
                return;
            }
            PrefetchCacheDbStore prefetchCacheDbStore = dbStore;
            Column column = PrefetchCacheColumns.INITIAL_URL_COLUMN;
            WhereClause[] argsToApply = new WhereClause[1];
            argsToApply[0] = column.isEqualTo(initialUrlKey);
            whereClause = SqlQueryBuilder.combine(argsToApply);
            SQLiteDatabase database = null;
            try {
                database = ((PrefetchDatabaseHelper) ServiceLocator.get(0, 24955, prefetchCacheDbStore.helper)).getDatabase();
                database.beginTransaction();
                database.delete("browser_prefetch_cache", whereClause.getSelection(), whereClause.getSelectionArgs());
                database.setTransactionSuccessful();
            } catch (SQLiteException e) {
                Logger2.error(PrefetchCacheDbStore.TAG, "Delete cache meta info failed!", e);
            } finally {
                try {
                    database.endTransaction();
                } catch (Exception e) {
                    Logger2.error(PrefetchCacheDbStore.TAG, "Failed to close the connection to the DB!", e);
                }
            }
        }
    }
}
