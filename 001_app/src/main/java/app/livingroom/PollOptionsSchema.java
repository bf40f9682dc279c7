/*
 * Static poll-option schema with the same five columns as PollOptionTable, with poll_id naming
 * montage_message_poll.poll_id plus NO ACTION and CASCADE. The fields have no modifiers but are
 * implicitly public static final. No indexes are declared.
 */
package app.livingroom;

public interface PollOptionsSchema {
    ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("poll_id", "TEXT", null, true, false, false, null, false, null, false, null, "montage_message_poll", "poll_id", "NO ACTION", "CASCADE"), new ColumnDefinition("option_index", "INTEGER", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("option_text", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("vote_count", "INTEGER", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    IndexDefinition[] indexes = new IndexDefinition[0];
}
