/*
 * Defines the prefetched_metadata table with fifteen columns and three indexes. Creation lets
 * BaseTable build the table and then adds the indexes. Upgrade drops the table before delegating,
 * and resetTable drops and recreates it directly, so both discard every stored row.
 */
package app.livingroom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class PrefetchedMetadataSchema extends BaseTable {
   /**
    * Guava's of accepts twelve fixed elements and then a varargs array, which is why the last
    * three columns sit in an array; this list order is what BaseTable receives.
    */
   public static final ImmutableList COLUMNS = ImmutableList.of(PrefetchedMetadataColumns.NAME, PrefetchedMetadataColumns.FLAVOR, PrefetchedMetadataColumns.NATIVE_BUILD_NUMBER, PrefetchedMetadataColumns.OTA_BUILD_NUMBER, PrefetchedMetadataColumns.DOWNLOAD_URL, PrefetchedMetadataColumns.DELTA_DOWNLOAD_URL, PrefetchedMetadataColumns.COMPRESSION_FORMAT, PrefetchedMetadataColumns.POOLED_TEXT_FIRST, PrefetchedMetadataColumns.POOLED_TEXT_SECOND, PrefetchedMetadataColumns.FILE_SIZE, PrefetchedMetadataColumns.DELTA_FILE_SIZE, PrefetchedMetadataColumns.DATE_BUILT, new Column[]{PrefetchedMetadataColumns.BASE_BUILD_NUMBER, PrefetchedMetadataColumns.UNCOMPRESSED_FILE_SIZE, PrefetchedMetadataColumns.DELTA_TYPE});

   public PrefetchedMetadataSchema() {
      super("prefetched_metadata", COLUMNS);
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      // The table has to exist before the index statements below run against it.
      super.onCreate(database);
      Column name = PrefetchedMetadataColumns.NAME;
      Column flavor = PrefetchedMetadataColumns.FLAVOR;
      Column otaBuildNumber = PrefetchedMetadataColumns.OTA_BUILD_NUMBER;
      // The composite index covers lookups filtering on name, flavor and OTA build number. The
      // native-plus-OTA index matches the filter in PrefetchedMetadataQuery.hasMetadata.
      database.execSQL(BaseTable.createIndexSql("prefetched_metadata", "index_name_flavor_build", ImmutableList.of(name, flavor, otaBuildNumber)));
      database.execSQL(BaseTable.createIndexSql("prefetched_metadata", "index_ota_build_number", ImmutableList.of(otaBuildNumber)));
      database.execSQL(BaseTable.createIndexSql("prefetched_metadata", "index_build_numbers", ImmutableList.of(PrefetchedMetadataColumns.NATIVE_BUILD_NUMBER, otaBuildNumber)));
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // Dropping first means the superclass works from a database with no prefetched_metadata
      // table; any version change loses all existing rows.
      database.execSQL("DROP TABLE IF EXISTS prefetched_metadata");
      super.onUpgrade(database, oldVersion, newVersion);
   }

   public final void resetTable(SQLiteDatabase database, Context context) {
      database.execSQL("DROP TABLE IF EXISTS prefetched_metadata");
      // Calls this class's onCreate, so the indexes are rebuilt along with the table.
      this.onCreate(database);
   }
}
