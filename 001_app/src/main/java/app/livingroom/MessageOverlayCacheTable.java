/*
 * Static schema for message overlays: an INTEGER _id, then TEXT msg_id, overlay_type and
 * overlay_data. The msg_id entry names the msg_id column of messages along with NO ACTION and
 * CASCADE. The index array is empty, not null.
 */
package app.livingroom;

public interface MessageOverlayCacheTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("msg_id", "TEXT", null, true, false, false, null, false, null, false, null, "messages", "msg_id", "NO ACTION", "CASCADE"), new ColumnDefinition("overlay_type", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("overlay_data", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = new IndexDefinition[0];
}
