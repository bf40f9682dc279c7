/*
 * Static schema for a TEXT thread_key mapped to an INTEGER display_order beside an INTEGER _id,
 * with one index over thread_key; ThreadOrderTable declares the same.
 */
package app.livingroom;

public interface ThreadDisplayOrderTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("thread_key", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("display_order", "INTEGER", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = {new IndexDefinition(true, new String[]{"thread_key"}, new String[]{""})};
}
