/*
 * Names and SQL types of the draft_story columns, used by DraftStoryTable for the schema and by
 * the expiry queries.
 */
package app.livingroom;

public final class DraftStoryColumns {
    public static final Column ID = new Column("id", "STRING PRIMARY KEY");
    public static final Column CREATION_TIME = new Column("creation_time", "LONG");
    public static final Column BLOB = new Column("blob", "TEXT");
    public static final Column TARGET_ID = new Column("target_id", "TEXT");
}
