/*
 * Reports whether any prefetched_metadata row matches a given native and OTA build number pair.
 */
package app.livingroom;

import android.database.Cursor;

public final class PrefetchedMetadataQuery {
   /**
    * Both numbers are compared as strings, e.g. native 120 and OTA 7 become "120" and "7".
    * moveToFirst is true only when at least one row came back, and try-with-resources closes the
    * cursor. The class monitor is shared with CachedResourcesStore inserts.
    */
   public static synchronized boolean hasMetadata(SqliteDatabaseApi databaseApi, int nativeBuildNumber, int otaBuildNumber) {
      String[] columns = new String[]{PrefetchedMetadataColumns.NAME.toString(), PrefetchedMetadataColumns.FLAVOR.toString()};
      WhereClause where = SqlQueryBuilder.and(new WhereClause[]{SqlQueryBuilder.equalTo(PrefetchedMetadataColumns.NATIVE_BUILD_NUMBER.name, Integer.toString(nativeBuildNumber)), SqlQueryBuilder.equalTo(PrefetchedMetadataColumns.OTA_BUILD_NUMBER.name, Integer.toString(otaBuildNumber))});
      try (Cursor cursor = databaseApi.stringQuery("prefetched_metadata", columns, where.getSelection(), where.getSelectionArgs(), (String)null, (String)null, (String)null)) {
         return cursor.moveToFirst();
      }
   }
}
