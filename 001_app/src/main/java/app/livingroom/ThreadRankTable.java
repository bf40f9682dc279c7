/*
 * Static schema storing REAL rank and group_chat_rank for each TEXT thread_key, plus an INTEGER
 * _id, with one index over thread_key. ThreadRankCacheTable declares the same columns separately.
 */
package app.livingroom;

public interface ThreadRankTable {
    public static final ColumnDefinition[] columns = {new ColumnDefinition("_id", "INTEGER", null, false, true, true, null, false, null, false, null, null, null, null, null), new ColumnDefinition("thread_key", "TEXT", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("rank", "REAL", null, true, false, false, null, false, null, false, null, null, null, null, null), new ColumnDefinition("group_chat_rank", "REAL", null, true, false, false, null, false, null, false, null, null, null, null, null)};
    public static final IndexDefinition[] indexes = {new IndexDefinition(true, new String[]{"thread_key"}, new String[]{""})};
}
