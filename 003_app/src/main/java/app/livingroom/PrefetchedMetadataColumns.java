/*
 * Column definitions for the prefetched_metadata table, each pairing a column name with a type
 * string. Build numbers and sizes are INTEGER, the build date is BIGINT, and names, URLs, formats
 * and delta type are TEXT.
 */
package app.livingroom;

public final class PrefetchedMetadataColumns {
   public static final Column NATIVE_BUILD_NUMBER = new Column("native_build_number", " INTEGER");
   /**
    * Takes its name from a pooled string constant rather than a literal; this is the OTA build
    * number that queries and indexes combine with NATIVE_BUILD_NUMBER.
    */
   public static final Column OTA_BUILD_NUMBER = new Column(StringConstants2.$const$string(464), " INTEGER");
   public static final Column BASE_BUILD_NUMBER = new Column("base_build_number", " INTEGER");
   public static final Column NAME = new Column("name", "TEXT");
   public static final Column FLAVOR = new Column("flavor", "TEXT");
   public static final Column DOWNLOAD_URL = new Column("download_url", "TEXT");
   public static final Column DELTA_DOWNLOAD_URL = new Column("delta_download_url", "TEXT");
   public static final Column COMPRESSION_FORMAT = new Column("compression_format", "TEXT");
   /**
    * These two pooled-name columns are plain TEXT and appear in the schema's column list like the
    * rest.
    */
   public static final Column POOLED_TEXT_FIRST = new Column(StringConstants3.$const$string(124), "TEXT");
   public static final Column POOLED_TEXT_SECOND = new Column(StringConstants2.$const$string(294), "TEXT");
   public static final Column FILE_SIZE = new Column("file_size", " INTEGER");
   public static final Column DELTA_FILE_SIZE = new Column("delta_file_size", " INTEGER");
   public static final Column UNCOMPRESSED_FILE_SIZE = new Column("uncompressed_file_size", " INTEGER");
   /**
    * BIGINT stores the build date as a 64-bit integer.
    */
   public static final Column DATE_BUILT = new Column("date_built", "BIGINT");
   public static final Column DELTA_TYPE = new Column("delta_type", "TEXT");
}
