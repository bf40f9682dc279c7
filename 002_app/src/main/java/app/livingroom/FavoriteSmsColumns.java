/*
 * Declares the raw_phone_number TEXT and display_order REAL columns for favorite SMS contacts.
 */
package app.livingroom;

public final class FavoriteSmsColumns {
   public static final Column DISPLAY_ORDER_COLUMN = new Column("display_order", "REAL");
   public static final Column RAW_PHONE_NUMBER_COLUMN = new Column("raw_phone_number", "TEXT");
}
