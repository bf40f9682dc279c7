/*
 * Builds the SQL for one table from its name, columns and index definitions and runs it on a given
 * SQLiteDatabase. getCreateSql puts each column's name and trimmed type, then each index
 * definition, inside one pair of parentheses. onUpgrade drops and recreates the table, so
 * upgrading loses its rows. The static helpers build ALTER and CREATE INDEX statements for any
 * named table.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

/**
 * A table of a database part: its name, columns and keys. onCreate makes it; the default upgrade
 * drops it and makes it again.
 */
public class BaseTable {
    public final String name;
    public final ImmutableList<Column> columns;
    public final ImmutableList<TableIndex> indexes;

    public BaseTable(String name, ImmutableList columns) {
        this(name, columns, ImmutableList.of());
    }

    public BaseTable(String name, ImmutableList columns, TableIndex index) {
        this(name, columns, ImmutableList.of(index));
    }

    public BaseTable(String name, ImmutableList columns, ImmutableList indexes) {
        this.name = name;
        this.columns = columns;
        this.indexes = indexes;
    }

    public String getCreateSql() {
        // For name t, columns a INTEGER and b TEXT, and no indexes, this yields CREATE TABLE t (a
        // INTEGER, b TEXT).
        StringBuilder sb = new StringBuilder("CREATE TABLE ").append(name).append(" (");
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            // Types are trimmed so stray spaces around them do not reach the SQL.
            sb.append(i == 0 ? "" : ", ").append(column.name).append(' ').append(column.type.trim());
        }
        for (TableIndex index : indexes) {
            sb.append(", ").append(index.getDefinition());
        }
        return sb.append(')').toString();
    }

    public void onCreate(SQLiteDatabase db) {
        db.execSQL(getCreateSql());
    }

    /**
     * Both versions are ignored; every upgrade takes the same drop-and-create path.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onDrop(db);
        onCreate(db);
    }

    public void onDrop(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + name);
    }

    /** Deletes every row. */
    public void clear(SQLiteDatabase db) {
        // Unlike onDrop, this keeps the table and its schema.
        db.delete(name, null, null);
    }

    /** The statement that adds column to table, with defaultExpression as its SQL default expression. */
    public static String alterTable(String table, Column column, String defaultExpression) {
        // defaultExpression goes in as raw SQL, so a text default must carry its own quotes.
        return "ALTER TABLE " + table + " ADD COLUMN " + column.name + " " + column.type.trim() + " DEFAULT " + defaultExpression;
    }

    public static String createIndexSql(String table, String indexName, ImmutableList columns) {
        return "CREATE INDEX IF NOT EXISTS " + indexName + " ON " + table + " (" + TableIndex.names(columns) + ")";
    }
}
