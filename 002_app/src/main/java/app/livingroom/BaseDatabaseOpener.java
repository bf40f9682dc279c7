/*
 * SQLite's own version stays fixed at 1, so the platform's upgrade hook has no work to do. The
 * real versioning lives in a _parts table of name and version rows, made in onCreate and checked
 * on each writable open.
 */
package app.livingroom;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.common.collect.ImmutableList;

/**
 * Opens a database made of parts. Each part's version is kept in the database, so on opening a new
 * part is created and a part whose version changed is upgraded, independently of the others.
 */
public class BaseDatabaseOpener extends SQLiteOpenHelper {
    private static final String PARTS_TABLE = "_parts";
    private final DatabaseConfig config;
    public final ImmutableList<BaseDatabaseHelper> parts;

    public BaseDatabaseOpener(Context context, DatabaseConfig config, ImmutableList parts, String name) {
        super(context, name, null, 1);
        this.config = config;
        this.parts = parts;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        if (config != null) {
            config.onConfigure();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + PARTS_TABLE + " (name TEXT PRIMARY KEY, version INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // A read-only database cannot take schema changes or version rows, so the part checks wait
        // for a writable open.
        if (db.isReadOnly()) {
            return;
        }
        db.beginTransaction();
        try {
            for (BaseDatabaseHelper part : parts) {
                // -1 marks a part with no row yet, meaning it was never created.
                int stored = -1;
                Cursor cursor = db.query(PARTS_TABLE, new String[] {"version"}, "name = ?", new String[] {part.name}, null, null, null);
                try {
                    if (cursor.moveToFirst()) {
                        stored = cursor.getInt(0);
                    }
                } finally {
                    cursor.close();
                }
                // Example: stored 3 with part version 3 is skipped; stored -1 runs onCreate;
                // stored 2 with version 3 calls onUpgrade(db, 2, 3). A stored version higher than
                // the part's also goes to onUpgrade.
                if (stored == part.version) {
                    continue;
                }
                if (stored < 0) {
                    part.onCreate(db);
                } else {
                    part.onUpgrade(db, stored, part.version);
                }
                ContentValues values = new ContentValues();
                values.put("name", part.name);
                values.put("version", part.version);
                // Because name is the primary key, replace overwrites the part's old row instead
                // of adding a second one.
                db.insertWithOnConflict(PARTS_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // If any part throws, endTransaction rolls everything back and no version rows are
            // kept, so every changed part is tried again on the next open.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Deletes every row of every part's tables. */
    public void clear() {
        SQLiteDatabase db = getWritableDatabase();
        // One transaction, so if any part's clear fails, no table loses its rows.
        db.beginTransaction();
        try {
            for (BaseDatabaseHelper part : parts) {
                part.clear(db);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
