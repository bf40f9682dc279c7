package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The cached feelings and activities of the minutiae picker: one row a minutiae object, kept as
 * its serialized data under its id with the time it was fetched.
 */
public final class MinutiaeTableDefinition extends BaseTable {
    public static final Column OBJECT_ID = new Column("object_id", "TEXT PRIMARY KEY");
    public static final Column DATA = new Column("data", "BLOB");
    public static final Column FETCH_TIME = new Column("fetch_time", "INTEGER");

    private static final ImmutableList COLUMNS = ImmutableList.of(OBJECT_ID, DATA, FETCH_TIME);

    public MinutiaeTableDefinition() {
        super("minutiae_objects", COLUMNS);
    }
}
