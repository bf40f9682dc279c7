package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/**
 * A part of a database: tables that are made and upgraded together under the part's own name and
 * version.
 */
public class BaseDatabaseHelper {
    public final String name;
    public final int version;
    public final ImmutableList<BaseTable> tables;
    public final boolean keepOpen;
    public final PersistenceOptions options;

    public BaseDatabaseHelper(String name, int version, ImmutableList tables) {
        this(name, version, tables, false, null);
    }

    /**
     * A part whose database stays open between uses (keepOpen), with the persistence options it
     * was configured with (null while persistence is off).
     */
    public BaseDatabaseHelper(String name, int version, ImmutableList tables, boolean keepOpen, PersistenceOptions options) {
        this.name = name;
        this.version = version;
        this.tables = tables;
        this.keepOpen = keepOpen;
        this.options = options;
    }

    public void onCreate(SQLiteDatabase db) {
        for (BaseTable table : tables) {
            table.onCreate(db);
        }
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (BaseTable table : tables) {
            table.onUpgrade(db, oldVersion, newVersion);
        }
    }

    public void clear(SQLiteDatabase db) {
        for (BaseTable table : tables) {
            table.clear(db);
        }
    }
}
