/*
 * Static key-value schema: INTEGER _id, TEXT key and TEXT value, with one index over key.
 * SettingsTable declares identical columns and index, so a change to one does not reach the other.
 */
package app.livingroom;

public interface PreferencesTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("key", "TEXT", null, false, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("value", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = {new IndexDefinition(true, new String[]{"key"}, new String[]{""})};
}
