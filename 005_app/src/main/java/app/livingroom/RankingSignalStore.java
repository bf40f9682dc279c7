package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

/** The client_ranking_signals table of the feed database, read by dedup key. */
public final class RankingSignalStore {
    public final ScopeSnapshot injectionScope;
    public final SQLiteDatabase database;

    public RankingSignalStore(InjectorContext injector) {
        this.injectionScope = new ScopeSnapshot(6, injector);
        this.database = FeedDbReader.getInstance(injector).database;
    }

    /** Whether the table can be read: the database is open. */
    public static boolean isEnabled(RankingSignalStore store) {
        return store != null && store.database != null && store.database.isOpen();
    }
}
