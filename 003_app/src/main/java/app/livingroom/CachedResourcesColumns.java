package app.livingroom;

/**
 * Column definitions for the cached_resources table: one row per resource file on disk.
 */
public final class CachedResourcesColumns {
   public static final Column NAME = new Column("name", "TEXT");
   public static final Column FLAVOR = new Column("flavor", "TEXT");
   public static final Column BUILD_NUMBER = new Column("build_number", " INTEGER");
}
