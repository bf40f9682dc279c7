/*
 * Table store for the "properties" table of the given database, which it reaches through a
 * DatabaseSupplier.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

public final class PropertiesStore extends DatabaseTableStore {
    public PropertiesStore(SQLiteDatabase sQLiteDatabase) {
        super(new DatabaseSupplier(sQLiteDatabase), "properties");
    }
}
