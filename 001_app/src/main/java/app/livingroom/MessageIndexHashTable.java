/*
 * Static schema for stored hashes: an INTEGER _id followed by the TEXT columns table_name, hash
 * and index_hash, with a single index over table_name. Interface fields are implicitly public,
 * static and final, but the elements of both arrays can still be replaced.
 */
package app.livingroom;

public interface MessageIndexHashTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("table_name", "TEXT", null, false, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("hash", "TEXT", null, false, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("index_hash", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = {new IndexDefinition(true, new String[]{"table_name"}, new String[]{""})};
}
