/*
 * Per-version column and index lookup for one table, plus its table and foreign-key entries.
 */
package app.livingroom;

public interface TableSpec {
    ColumnDefinition[] getColumns(int version);

    IndexDefinition[] getIndexes(int version);

    ColumnPair getTable();

    ColumnWithDefault[] getForeignKeys();
}
