/*
 * Holds one schema column's description in final fields that are set once by the constructor. The
 * class has no behaviour of its own.
 */
package app.livingroom;

/**
 * One column of a table schema: its name and SQL type, its constraints, and the column of another
 * table that it refers to, if any.
 */
public final class ColumnDefinition {
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean nullable;
    public final boolean primaryKey;
    public final boolean autoIncrement;
    public final String collation;
    public final boolean unique;
    public final String check;
    public final boolean addedInMigration;
    public final String generatedAs;
    public final String foreignTable;
    public final String foreignColumn;
    public final String onUpdate;
    public final String onDelete;

    /**
     * Takes all fifteen values in field order and checks none of them, so any String may be null.
     * Several booleans and Strings sit next to each other, so swapped arguments of the same type
     * still compile and silently change the column.
     */
    public ColumnDefinition(String name, String type, String defaultValue, boolean nullable, boolean primaryKey, boolean autoIncrement, String collation, boolean unique, String check, boolean addedInMigration, String generatedAs, String foreignTable, String foreignColumn, String onUpdate, String onDelete) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.autoIncrement = autoIncrement;
        this.collation = collation;
        this.unique = unique;
        this.check = check;
        this.addedInMigration = addedInMigration;
        this.generatedAs = generatedAs;
        this.foreignTable = foreignTable;
        this.foreignColumn = foreignColumn;
        this.onUpdate = onUpdate;
        this.onDelete = onDelete;
    }
}
