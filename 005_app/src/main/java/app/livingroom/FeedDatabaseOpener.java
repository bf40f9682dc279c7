package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class FeedDatabaseOpener extends BaseDatabaseOpener implements DatabaseSupplier2 {
    public static volatile FeedDatabaseOpener sInjector;
    private ScopeSnapshot scopedProvider;

    public FeedDatabaseOpener(InjectorContext injectorContext, Context context, DatabaseConfig databaseConfig, FeedDatabaseHelper feedDatabaseHelper, String dbName) {
        super(context, databaseConfig, ImmutableList.of(feedDatabaseHelper), dbName);
        this.scopedProvider = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * Reads a long config value and narrows it to int, so values outside the int range wrap.
     */
    public final int getMaxDatabaseSize() {
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scopedProvider)).getLong(566458942555736L);
    }
}
