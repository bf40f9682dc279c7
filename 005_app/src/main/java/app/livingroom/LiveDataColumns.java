/*
 * Names and SQL types of the five live_data columns. Only timestamp is declared NOT NULL; the
 * other columns are nullable text.
 */
package app.livingroom;

public final class LiveDataColumns {
    public static final Column eventId = new Column("event_id", "TEXT");
    public static final Column metadata = new Column("metadata", "TEXT");
    public static final Column methodName = new Column("method_name", "TEXT");
    public static final Column payload = new Column("payload", "TEXT");
    public static final Column timestamp = new Column("timestamp", "BIGINT NOT NULL");
}
