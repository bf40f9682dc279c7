package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The edges of the graph cursors database: the items of a chunk, in order, with their cursor. The
 * tags table points at these rows. Deleting a chunk deletes its edges.
 */
public final class GraphCursorTable3 extends BaseTable {
    public static final Column ID = new Column("_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
    public static final Column CHUNK_ID = new Column("chunk_id", "INTEGER NOT NULL REFERENCES chunks(_id) ON DELETE CASCADE");
    public static final Column SORT_KEY = new Column("sort_key", "INTEGER NOT NULL");
    public static final Column CURSOR = new Column("cursor", "TEXT");
    public static final Column NODE = new Column("node", "BLOB");

    public GraphCursorTable3() {
        super("edges", ImmutableList.of(ID, CHUNK_ID, SORT_KEY, CURSOR, NODE));
    }
}
