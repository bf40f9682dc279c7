/*
 * Describes the favorite_sms_contacts table: raw_phone_number, then display_order, with a
 * single-column index on raw_phone_number. Both are built once in the static initializer and
 * reused by every instance.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class FavoriteSmsContactsTable extends BaseTable {
   private static final ImmutableList fields;
   private static final TableIndex policy;

   static {
      fields = ImmutableList.of(FavoriteSmsColumns.RAW_PHONE_NUMBER_COLUMN, FavoriteSmsColumns.DISPLAY_ORDER_COLUMN);
      policy = new SingleColumnIndex(ImmutableList.of(FavoriteSmsColumns.RAW_PHONE_NUMBER_COLUMN));
   }

   public FavoriteSmsContactsTable() {
      super("favorite_sms_contacts", fields, policy);
   }
}
