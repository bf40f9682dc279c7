/*
 * Guava Supplier for the one SQLiteDatabase given at construction; get and openDatabase both
 * return that same instance and never open or reopen it.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Supplier;

public final class DatabaseSupplier implements Supplier {
    public final SQLiteDatabase database;

    public DatabaseSupplier(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    public final SQLiteDatabase openDatabase() {
        return this.database;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.database;
    }
}
