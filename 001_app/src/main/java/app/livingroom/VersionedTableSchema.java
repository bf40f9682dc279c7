/*
 * Pairs a TableSchema with the integer version it applies to.
 */
package app.livingroom;

public final class VersionedTableSchema {
    public final int version;
    public final TableSchema schema;

    public VersionedTableSchema(int i, TableSchema tableSchema) {
        this.version = i;
        this.schema = tableSchema;
    }
}
