/*
 * Declares the database operations the app works through: versioning, raw SQL, transactions,
 * inserts under several conflict policies, updates, deletes, counts, and queries by table name or
 * through an SQLiteQueryBuilder. Parameter lists follow the android.database.sqlite.SQLiteDatabase
 * methods of the same role, so callers pass table, nullColumnHack, ContentValues and selection
 * arguments in that order.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

public interface SqliteDatabaseApi {
    void bindStringValue(int index, String key, String value);

    void setVersion(int version);

    /**
     * Mirrors SQLiteDatabase's begin, setTransactionSuccessful and endTransaction sequence, which
     * callers should keep in that order.
     */
    void beginTransaction();

    int deleteRows(String table, String whereClause, String[] whereArgs);

    void endTransaction();

    void execSql(String sql);

    long executeInsertAndGetRowId(SQLiteStatement statement);

    boolean inTransaction();

    long insert(String table, String nullColumnHack, ContentValues values);

    long insertOrReplace(String table, String nullColumnHack, ContentValues values);

    long insertOrThrow(String table, String nullColumnHack, ContentValues values);

    /**
     * Takes the conflict policy as an int, as SQLiteDatabase.insertWithOnConflict does with its
     * CONFLICT_ constants.
     */
    long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm);

    Cursor queryWithBuilder(SQLiteQueryBuilder queryBuilder, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    Cursor queryWithBuilderAndLimit(SQLiteQueryBuilder queryBuilder, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    Cursor stringQuery(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy);

    Cursor stringQueryWithLimit(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    /**
     * The only query form with a distinct flag; like the other limited queries, it takes limit as
     * a string clause.
     */
    Cursor queryDistinct(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit);

    long simpleQueryForLong(String sql);

    long queryNumEntries(String table, String selection, String[] selectionArgs);

    Cursor rawQuery(String sql, String[] selectionArgs);

    long replaceOrThrow(String table, String nullColumnHack, ContentValues values);

    void setTransactionSuccessful();

    int update(String table, ContentValues values, String whereClause, String[] whereArgs);
}
