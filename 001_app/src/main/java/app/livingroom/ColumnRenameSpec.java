package app.livingroom;

/**
 * One column rename in a migration: the table (by name and by its new schema) and the old and new
 * column names.
 */
public final class ColumnRenameSpec {
    public final String tableName;
    public final TableSchema table;
    public final String oldName;
    public final String newName;

    public ColumnRenameSpec(String tableName, TableSchema table, String oldName, String newName) {
        this.tableName = tableName;
        this.table = table;
        this.oldName = oldName;
        this.newName = newName;
    }
}
