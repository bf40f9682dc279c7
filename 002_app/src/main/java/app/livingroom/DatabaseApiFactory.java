/*
 * Every SqliteDatabaseApi call runs against the writable database one opener hands back, fetched
 * once and then kept. create builds a new wrapper on each call, and the wrapper's db() is the one
 * place the database is obtained. Nearly every method goes through db(), so with lazyOpen the
 * first of them does the opening. The transaction methods pass straight through, so
 * beginTransaction, setTransactionSuccessful and endTransaction must come in SQLite's usual order
 * on the thread that began the transaction.
 */
package app.livingroom;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteStatement;

/**
 * Gives a database opener's writable database as a SqliteDatabaseApi. With lazyOpen the database
 * is opened on the first call; otherwise it is opened at once, and an opener that cannot open it
 * throws here.
 */
public final class DatabaseApiFactory {
    /**
     * Nothing is kept from the injector context, so every wrapper create returns is independent of
     * the others.
     */
    public DatabaseApiFactory(InjectorContext injectorContext) {
    }

    /**
     * Two wrappers built on the same opener each cache whatever getWritableDatabase returns to
     * them; they share no state here.
     */
    public final SqliteDatabaseApi create(BaseDatabaseOpener opener, boolean lazyOpen) {
        OpenerDatabaseApi api = new OpenerDatabaseApi(opener);
        // Opening eagerly means a failure from getWritableDatabase reaches the caller of create,
        // not the first database call.
        if (!lazyOpen) {
            api.db();
        }
        return api;
    }

    private static final class OpenerDatabaseApi implements SqliteDatabaseApi {
        private final BaseDatabaseOpener opener;
        /**
         * Stays null until db() first succeeds.
         */
        private SQLiteDatabase database;

        OpenerDatabaseApi(BaseDatabaseOpener opener) {
            this.opener = opener;
        }

        /**
         * The method is synchronized so that two threads calling at once cannot both ask the
         * opener for the database. If getWritableDatabase throws, the field stays null and the
         * next call tries again.
         */
        synchronized SQLiteDatabase db() {
            if (database == null) {
                database = opener.getWritableDatabase();
            }
            return database;
        }

        @Override
        public void bindStringValue(int index, String key, String value) {
            // This method always throws, whatever the index or value; the key is put into the
            // message.
            throw new UnsupportedOperationException("A database has no statement to bind " + key + " to");
        }

        @Override
        public void setVersion(int version) {
            db().setVersion(version);
        }

        @Override
        public void beginTransaction() {
            db().beginTransaction();
        }

        @Override
        public int deleteRows(String table, String whereClause, String[] whereArgs) {
            // Returns the number of rows deleted, and a null whereClause deletes every row of the
            // table.
            return db().delete(table, whereClause, whereArgs);
        }

        @Override
        public void endTransaction() {
            db().endTransaction();
        }

        @Override
        public void execSql(String sql) {
            db().execSQL(sql);
        }

        /**
         * The statement is executed as given and db() is never called, so this method does not
         * open the database; the statement must already be compiled against one.
         */
        @Override
        public long executeInsertAndGetRowId(SQLiteStatement statement) {
            return statement.executeInsert();
        }

        @Override
        public boolean inTransaction() {
            return db().inTransaction();
        }

        @Override
        public long insert(String table, String nullColumnHack, ContentValues values) {
            return db().insert(table, nullColumnHack, values);
        }

        @Override
        public long insertOrReplace(String table, String nullColumnHack, ContentValues values) {
            // With CONFLICT_REPLACE, SQLite deletes any row that breaks a uniqueness constraint
            // and then inserts the new one. The new row id is returned, or -1 on failure.
            return db().insertWithOnConflict(table, nullColumnHack, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        @Override
        public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
            // Unlike insert, which returns -1 when the insert fails, this throws an SQLException.
            return db().insertOrThrow(table, nullColumnHack, values);
        }

        @Override
        public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
            return db().insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
        }

        @Override
        public Cursor queryWithBuilder(SQLiteQueryBuilder queryBuilder, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
            // The builder supplies the table and joins, and the query runs on the database opened
            // here.
            return queryBuilder.query(db(), projection, selection, selectionArgs, groupBy, having, orderBy);
        }

        @Override
        public Cursor queryWithBuilderAndLimit(SQLiteQueryBuilder queryBuilder, String[] projection, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
            return queryBuilder.query(db(), projection, selection, selectionArgs, groupBy, having, orderBy, limit);
        }

        @Override
        public Cursor stringQuery(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
            return db().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        }

        @Override
        public Cursor stringQueryWithLimit(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
            return db().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        }

        @Override
        public Cursor queryDistinct(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
            return db().query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        }

        @Override
        public long simpleQueryForLong(String sql) {
            // longForQuery reads the first column of the first row. It throws SQLiteDoneException
            // if the query returns no rows.
            return DatabaseUtils.longForQuery(db(), sql, null);
        }

        @Override
        public long queryNumEntries(String table, String selection, String[] selectionArgs) {
            // A null selection counts every row in the table.
            return DatabaseUtils.queryNumEntries(db(), table, selection, selectionArgs);
        }

        @Override
        public Cursor rawQuery(String sql, String[] selectionArgs) {
            return db().rawQuery(sql, selectionArgs);
        }

        @Override
        public long replaceOrThrow(String table, String nullColumnHack, ContentValues values) {
            return db().replaceOrThrow(table, nullColumnHack, values);
        }

        @Override
        public void setTransactionSuccessful() {
            // This marks the transaction begun on the current thread, so endTransaction commits it
            // instead of rolling it back.
            db().setTransactionSuccessful();
        }

        @Override
        public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            return db().update(table, values, whereClause, whereArgs);
        }
    }
}
