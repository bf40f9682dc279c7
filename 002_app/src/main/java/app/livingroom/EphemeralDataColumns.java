/*
 * Declares the three TEXT columns of the ephemeral data table: fbid, type and data.
 */
package app.livingroom;

public final class EphemeralDataColumns {
   public static final Column DATA_COLUMN = new Column("data", "TEXT");
   public static final Column FBID_COLUMN = new Column("fbid", "TEXT");
   public static final Column TYPE_COLUMN = new Column("type", "TEXT");
}
