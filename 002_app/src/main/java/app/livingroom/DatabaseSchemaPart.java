package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/**
 * A database part known by its name and version alone, that makes its tables when it is created
 * and again when an upgrade drops them.
 */
public abstract class DatabaseSchemaPart extends BaseDatabaseHelper {

    public DatabaseSchemaPart(String name, int version) {
        super(name, version, ImmutableList.of());
    }

    public final void createTables(SQLiteDatabase database) {
        onCreate(database);
    }
}
