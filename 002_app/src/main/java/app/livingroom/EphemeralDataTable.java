/*
 * Describes the ephemeral_data table with columns fbid, type and data, in that order. It has a
 * single-column index on fbid. Both are built once in the static initializer and shared by every
 * instance.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class EphemeralDataTable extends BaseTable {
   private static final ImmutableList fields;
   private static final TableIndex policy;

   static {
      Column fbidColumn = EphemeralDataColumns.FBID_COLUMN;
      fields = ImmutableList.of(fbidColumn, EphemeralDataColumns.TYPE_COLUMN, EphemeralDataColumns.DATA_COLUMN);
      policy = new SingleColumnIndex(ImmutableList.of(fbidColumn));
   }

   public EphemeralDataTable() {
      super("ephemeral_data", fields, policy);
   }
}
