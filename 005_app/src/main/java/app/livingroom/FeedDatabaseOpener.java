/*
 * Opens the feed database through one process-wide instance that wraps a single
 * FeedDatabaseHelper, and reports a maximum database size read from config.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class FeedDatabaseOpener extends BaseDatabaseOpener implements DatabaseSupplier2 {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built opener to
     * other threads.
     */
    public static volatile FeedDatabaseOpener sInjector;
    /**
     * Lookup scope for the gatekeeper read in getMaxDatabaseSize.
     */
    private ScopeSnapshot scopedProvider;

    public FeedDatabaseOpener(InjectorContext injectorContext, Context context, DatabaseConfig databaseConfig, FeedDatabaseHelper feedDatabaseHelper, String dbName) {
        super(context, databaseConfig, ImmutableList.of(feedDatabaseHelper), dbName);
        this.scopedProvider = new ScopeSnapshot(1, injectorContext);
    }

    /** The app's feed database, "feed_db" (service 33749), made on first use. */
    public static FeedDatabaseOpener getInstance(InjectorLike injector) {
        if (sInjector == null) {
            synchronized (FeedDatabaseOpener.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still build only one opener.
                if (sInjector == null) {
                    InjectorContext applicationInjector = injector.getApplicationInjector();
                    sInjector = new FeedDatabaseOpener(applicationInjector, ContextProvider.getAppContext(applicationInjector), new NoOpBootstrapListener(),
                            new FeedDatabaseHelper(new LivePersistenceConfigFactory(MobileConfigProvider.get(applicationInjector))), "feed_db");
                }
            }
        }
        return sInjector;
    }

    public final int getMaxDatabaseSize() {
        // Read on each call, and the long config value is cast to int.
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scopedProvider)).getLong(566458942555736L);
    }
}
