/*
 * Singleton opener for the live_persistance SQLite database, built from a single store spec.
 * getDatabase returns the writable handle, so reads and writes use the same connection.
 */
package app.livingroom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class LivePersistenceDatabase extends BaseDatabaseOpener {
    /**
     * Filled lazily by SqliteVpvStore's constructor; volatile so other threads see the finished
     * instance.
     */
    public static volatile LivePersistenceDatabase instance;

    public LivePersistenceDatabase(Context context, DatabaseConfig databaseConfig, LivePersistenceStoreSpec livePersistenceStoreSpec) {
        super(context, databaseConfig, ImmutableList.of(livePersistenceStoreSpec), "live_persistance");
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }
}
