package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The sessions of the graph cursors database: one row per paginated connection being stored.
 */
public final class GraphCursorTable1 extends BaseTable {
    public static final Column ID = new Column("_id", "INTEGER PRIMARY KEY AUTOINCREMENT");
    public static final Column SESSION_ID = new Column("session_id", "TEXT NOT NULL UNIQUE");

    public GraphCursorTable1() {
        super("sessions", ImmutableList.of(ID, SESSION_ID));
    }
}
