/*
 * Stores live data entries in the live_data SQLite table behind the EventStore interface.
 * addEvents writes only entries not yet marked persisted, all in one transaction, and then marks
 * them. Read paths rebuild entries from rows with persisted set, so adding them back writes
 * nothing. Adds and removes are synchronized on the store; reads and clearEvents are not. Each
 * operation runs in a trace section, and batch work also runs in a performance marker keyed by a
 * truncated nanoTime value.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import javax.inject.Singleton;

@Singleton
public final class SqliteVpvStore implements EventStore {
    public static volatile SqliteVpvStore instance;
    private final PerformanceTracer tracer;
    private final LivePersistenceDatabase database;

    public SqliteVpvStore(InjectorContext injectorContext) {
        // The shared database is created on first construction. The volatile field is checked
        // without the lock, and the lock on the database class then serialises creation.
        if (LivePersistenceDatabase.instance == null) {
            synchronized (LivePersistenceDatabase.class) {
                // The scope guard is closed in finally, so the injector scope is left even if
                // building the database throws.
                ScopeGuard enter = ScopeGuard.enter(LivePersistenceDatabase.instance, injectorContext);
                if (enter != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // Builds the chain in order: the config factory from the experiment
                        // config, the store spec from the factory, then the database from context,
                        // database config and spec.
                        LivePersistenceDatabase.instance = new LivePersistenceDatabase(ContextProvider.get(applicationInjector), LivePersistenceDatabaseModule.provideDatabaseConfig(applicationInjector), new LivePersistenceStoreSpec(new LivePersistenceConfigFactory(MobileConfigProvider.get(applicationInjector))));
                    } finally {
                        enter.close();
                    }
                }
            }
        }
        // Every store instance shares this one database object.
        this.database = LivePersistenceDatabase.instance;
        this.tracer = new PerformanceTracer(injectorContext);
    }

    /**
     * Column indexes are looked up by name on each call, so the query's column order does not
     * matter. The entry is marked persisted because it was read from the table.
     */
    private static LiveDataEntry fromCursor(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex(LiveDataColumns.payload.toString());
        int columnIndex2 = cursor.getColumnIndex(LiveDataColumns.methodName.toString());
        int columnIndex3 = cursor.getColumnIndex(LiveDataColumns.metadata.toString());
        int columnIndex4 = cursor.getColumnIndex(LiveDataColumns.timestamp.toString());
        int columnIndex5 = cursor.getColumnIndex(LiveDataColumns.eventId.toString());
        String string = cursor.getString(columnIndex);
        String string2 = cursor.getString(columnIndex3);
        long j = cursor.getLong(columnIndex4);
        String string3 = cursor.getString(columnIndex5);
        String string4 = cursor.getString(columnIndex2);
        LiveDataEntry liveDataEntry = new LiveDataEntry(string, string2);
        liveDataEntry.eventId = string3;
        liveDataEntry.persisted = true;
        liveDataEntry.timestamp = j;
        liveDataEntry.methodName = string4;
        return liveDataEntry;
    }

    @Override // app.livingroom.EventStore
    public final synchronized void addEvents(ImmutableList<LiveDataEntry> immutableList) {
        // The trace section is always closed: on an exception the catch ends it and rethrows, and
        // otherwise the call after the block ends it.
        TraceSection.begin("VpvSqliteStore.addData");
        if (immutableList != null) {
            try {
                if (!immutableList.isEmpty()) {
                    ImmutableList.Builder<LiveDataEntry> builder = new ImmutableList.Builder<>();
                    int size = immutableList.size();
                    for (int i = 0; i < size; i++) {
                        LiveDataEntry liveDataEntry = (LiveDataEntry) immutableList.get(i);
                        // Entries already persisted are filtered out first, so a batch with
                        // nothing new opens no transaction. Example: A persisted with B and C not
                        // gives a batch of B and C.
                        if (!liveDataEntry.persisted) {
                            builder.add(liveDataEntry);
                        }
                    }
                    ImmutableList<LiveDataEntry> build = builder.build();
                    if (!build.isEmpty()) {
                        // nanoTime is truncated to int and used as the shared key for start,
                        // annotate and stop, so all three calls refer to the same marker instance.
                        int nanoTime = (int) System.nanoTime();
                        this.tracer.start("sqlite_addData", nanoTime);
                        this.database.getDatabase().beginTransaction();
                        try {
                            int size2 = build.size();
                            for (int i2 = 0; i2 < size2; i2++) {
                                LiveDataEntry liveDataEntry2 = (LiveDataEntry) build.get(i2);
                                if (!liveDataEntry2.persisted) {
                                    insertEntry(liveDataEntry2);
                                }
                            }
                            // Reached only if every insert returned normally. Without this call,
                            // endTransaction rolls the whole batch back.
                            this.database.getDatabase().setTransactionSuccessful();
                        } catch (SQLiteException e) {
                            Logger.w("VpvSqliteStore", "Exception while inserting into DB %s", e);
                            // The batch was rolled back, so none of its entries are stored.
                            for (int i3 = 0; i3 < build.size(); i3++) {
                                ((LiveDataEntry) build.get(i3)).persisted = false;
                            }
                        } finally {
                            // Ending the transaction and stopping the marker happen even after an
                            // SQLiteException, so the database is not left inside an open
                            // transaction.
                            this.database.getDatabase().endTransaction();
                            // insertedItems records the batch size, not how many rows the database
                            // actually accepted.
                            this.tracer.performanceLogger.markerAnnotate(655601, nanoTime, "insertedItems", build.size());
                            this.tracer.stop(nanoTime);
                        }
                    }
                }
            } catch (Throwable th) {
                TraceSection.end();
                throw th;
            }
        }
        TraceSection.end();
    }

    /**
     * Writes one row inside the caller's transaction. Conflict mode 5 is
     * SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes on a constraint replaces the old one.
     * The entry is marked persisted right after the call, before the transaction commits.
     */
    private void insertEntry(LiveDataEntry vpvLiveDataEntry) {
        SQLiteDatabase db = this.database.getDatabase();
        String str = LiveDataTable.tableName;
        ContentValues contentValues = new ContentValues();
        contentValues.put(LiveDataColumns.eventId.toString(), vpvLiveDataEntry.eventId);
        contentValues.put(LiveDataColumns.metadata.toString(), vpvLiveDataEntry.metadata);
        contentValues.put(LiveDataColumns.payload.toString(), vpvLiveDataEntry.payload);
        contentValues.put(LiveDataColumns.timestamp.toString(), Long.valueOf(vpvLiveDataEntry.timestamp));
        contentValues.put(LiveDataColumns.methodName.toString(), vpvLiveDataEntry.methodName);
        db.insertWithOnConflict(str, null, contentValues, 5);
        vpvLiveDataEntry.persisted = true;
    }

    /**
     * A null where clause deletes every row. Errors are logged and swallowed, and this method is
     * not synchronized with addEvents or removeEvents.
     */
    @Override // app.livingroom.EventStore
    public final void clearEvents() {
        try {
            this.database.getDatabase().delete(LiveDataTable.tableName, null, null);
        } catch (SQLiteException e) {
            Logger.e("VpvSqliteStore", "SQLite Exception while removing Data %s", e);
        }
    }

    /**
     * An empty table gives an empty list. On an SQLiteException the error is logged and
     * EmptyListHolder.EMPTY is returned, so this method returns a list rather than null, unlike
     * InMemoryVpvStore.
     */
    @Override // app.livingroom.EventStore
    public final ImmutableList<LiveDataEntry> getAllEvents() {
        Cursor cursor = null;
        TraceSection.begin("VpvSqliteStore.getAllData");
        try {
            ImmutableList.Builder<LiveDataEntry> builder = ImmutableList.builder();
            int nanoTime = (int) System.nanoTime();
            this.tracer.start("sqlite_getAllData", nanoTime);
            ImmutableList<LiveDataEntry> build;
            try {
                SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
                sQLiteQueryBuilder.setTables(LiveDataTable.tableName);
                cursor = sQLiteQueryBuilder.query(this.database.getDatabase(), null, null, null, null, null, null);
                while (cursor.moveToNext()) {
                    builder.add(fromCursor(cursor));
                }
                build = builder.build();
            } catch (SQLiteException e) {
                Logger.e("VpvSqliteStore", "SQLite Exception while getAllData %s", e);
                build = EmptyListHolder.EMPTY;
            } finally {
                // The cursor is closed and the marker stopped even when the query throws.
                if (cursor != null) {
                    cursor.close();
                }
                this.tracer.stop(nanoTime);
            }
            return build;
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Queries rows whose event_id is in a one-element list and returns the first match, or null if
     * none match. SQLiteException is not caught here, so query errors reach the caller.
     */
    @Override // app.livingroom.EventStore
    public final LiveDataEntry getEvent(String str) {
        Cursor cursor = null;
        TraceSection.begin("VpvSqliteStore.getData");
        try {
            SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
            sQLiteQueryBuilder.setTables(LiveDataTable.tableName);
            WhereClause whereIn = SqlQueryBuilder.whereIn(LiveDataColumns.eventId.name, Arrays.asList(str));
            try {
                cursor = sQLiteQueryBuilder.query(this.database.getDatabase(), null, whereIn.getSelection(), whereIn.getSelectionArgs(), null, null, null);
                if (cursor.moveToNext()) {
                    return fromCursor(cursor);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } finally {
            TraceSection.end();
        }
        return null;
    }

    /**
     * Deletes every row whose event_id is in the list, in a single statement. A null or empty list
     * does nothing, ids that match no row are ignored, and failures are logged rather than thrown.
     */
    @Override // app.livingroom.EventStore
    public final synchronized void removeEvents(ImmutableList<String> immutableList) {
        TraceSection.begin("VpvSqliteStore.removeData");
        if (immutableList != null) {
            try {
                if (!immutableList.isEmpty()) {
                    int nanoTime = (int) System.nanoTime();
                    this.tracer.start("sqlite_removeData", nanoTime);
                    try {
                        WhereClause whereIn = SqlQueryBuilder.whereIn(LiveDataColumns.eventId.name, immutableList);
                        this.database.getDatabase().delete(LiveDataTable.tableName, whereIn.getSelection(), whereIn.getSelectionArgs());
                    } catch (SQLiteException e) {
                        Logger.e("VpvSqliteStore", "SQLite Exception while removing Data %s", e);
                    } finally {
                        this.tracer.stop(nanoTime);
                    }
                }
            } catch (Throwable th) {
                TraceSection.end();
                throw th;
            }
        }
        TraceSection.end();
    }
}
