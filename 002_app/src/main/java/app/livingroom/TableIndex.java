package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A key in a table's definition: its columns refer to the columns of another table, with the
 * action taken when the referred row is deleted, if any.
 */
public class TableIndex {
    public final ImmutableList<Column> columns;
    public final String foreignTable;
    public final ImmutableList<Column> foreignColumns;
    public final String onDelete;

    public TableIndex(ImmutableList<Column> columns, String foreignTable, ImmutableList<Column> foreignColumns, String onDelete) {
        this.columns = columns;
        this.foreignTable = foreignTable;
        this.foreignColumns = foreignColumns;
        this.onDelete = onDelete;
    }

    static String names(ImmutableList<Column> columns) {
        StringBuilder sb = new StringBuilder();
        for (Column column : columns) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(column.name);
        }
        return sb.toString();
    }

    /** The key's clause in CREATE TABLE. */
    public String getDefinition() {
        String definition = "FOREIGN KEY (" + names(columns) + ") REFERENCES " + foreignTable + " (" + names(foreignColumns) + ")";
        return onDelete == null ? definition : definition + " ON DELETE " + onDelete;
    }
}
