/*
 * Static schema for poll options: INTEGER _id, TEXT poll_id, INTEGER option_index, TEXT
 * option_text and INTEGER vote_count. poll_id names the poll_id column of montage_message_poll
 * along with NO ACTION and CASCADE. indexes is a zero-length array, so loops over it do nothing.
 */
package app.livingroom;

public interface PollOptionTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("poll_id", "TEXT", null, true, false, false, null, false, null, false, null, "montage_message_poll", "poll_id", "NO ACTION", "CASCADE"), new ColumnDefinition("option_index", "INTEGER", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("option_text", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("vote_count", "INTEGER", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = new IndexDefinition[0];
}
