/*
 * Mutable table description. Columns and primary-key columns are fixed at construction. The list
 * fields start null, and isStrict, isWithoutRowId and isTemporary start false, until callers set
 * them.
 */
package app.livingroom;

import java.util.ArrayList;

public final class TableDefinition {
    public final ColumnDefinition[] columns;
    public ArrayList uniqueKeys;
    public final ColumnDefinition[] primaryKeyColumns;
    public ArrayList foreignKeys;
    public ArrayList indexes;
    public ArrayList checkConstraints;
    public ArrayList triggers;
    public ArrayList views;
    public boolean isStrict = false;
    public boolean isWithoutRowId;
    public boolean isTemporary;

    public TableDefinition(ColumnDefinition[] columns, ColumnDefinition[] primaryKeyColumns) {
        this.columns = columns;
        this.primaryKeyColumns = primaryKeyColumns;
    }
}
