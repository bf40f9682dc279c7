/*
 * Each column pairs a name with its SQLite type: page id as text, signal type and timestamp as
 * integers.
 */
package app.livingroom;

/**
 * SQL columns for feed signals.
 */
public final class FeedSignalColumns {

    public static final Column PAGE_ID_COLUMN = new Column("page_id", "TEXT");

    public static final Column SIGNAL_TYPE_COLUMN = new Column("signal_type", "INTEGER");

    public static final Column SIGNAL_TIMESTAMP_COLUMN = new Column("signal_timestamp", "INTEGER");

}
