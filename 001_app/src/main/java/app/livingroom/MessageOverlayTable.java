/*
 * Static schema with the same four columns as MessageOverlayCacheTable: INTEGER _id and TEXT
 * msg_id, overlay_type and overlay_data. The msg_id entry names messages.msg_id with NO ACTION and
 * CASCADE. It declares no indexes.
 */
package app.livingroom;

public interface MessageOverlayTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("msg_id", "TEXT", null, true, false, false, null, false, null, false, null, "messages", "msg_id", "NO ACTION", "CASCADE"), new ColumnDefinition("overlay_type", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("overlay_data", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = new IndexDefinition[0];
}
