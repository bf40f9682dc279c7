package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The chunks of the graph cursors database: each fetched page of a session, with the cursors that
 * bound it. Deleting a session deletes its chunks.
 */
public final class GraphCursorTable2 extends BaseTable {
    public static final Column ID = new Column("_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
    public static final Column SESSION_ID = new Column("session_id", "INTEGER NOT NULL REFERENCES sessions(_id) ON DELETE CASCADE");
    public static final Column START_CURSOR = new Column("start_cursor", "TEXT");
    public static final Column END_CURSOR = new Column("end_cursor", "TEXT");

    public GraphCursorTable2() {
        super("chunks", ImmutableList.of(ID, SESSION_ID, START_CURSOR, END_CURSOR));
    }
}
