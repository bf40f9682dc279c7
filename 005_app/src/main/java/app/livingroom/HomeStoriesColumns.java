/*
 * Column definitions for the home_stories table, each pairing a column name with its SQLite type.
 * HomeStoriesTable lists them in table order, and the CRF insert command writes rows through their
 * names. Declaration order here does not set the column order; the list in HomeStoriesTable does.
 */
package app.livingroom;

public final class HomeStoriesColumns {
    public static final Column CACHE_FILE_DATA_LENGTH = new Column("cache_file_data_length", "INTEGER");
    public static final Column CACHE_FILE_OFFSET = new Column("cache_file_offset", "INTEGER");
    public static final Column CACHE_FILE_PATH = new Column("cache_file_path", "TEXT");
    public static final Column CACHE_ID = new Column("cache_id", "TEXT");
    public static final Column CACHE_TREE_FILE_PATH = new Column("cache_tree_file_path", "TEXT");
    public static final Column CLIENT_CURSOR = new Column("client_cursor", "TEXT");
    public static final Column CLIENT_SORT_KEY = new Column("client_sort_key", "TEXT");
    public static final Column CURSOR = new Column("cursor", "TEXT");
    public static final Column DEDUP_KEY = new Column("dedup_key", "TEXT");
    public static final Column DISALLOW_FIRST = new Column("disallow_first", "INTEGER");
    /**
     * The name of this column comes from the shared string table at index 216 rather than from a
     * literal.
     */
    public static final Column CONSTANT_NAMED_BLOB = new Column(StringTable.get(216), "BLOB");
    public static final Column FEATURES_META = new Column("features_meta", "TEXT");
    public static final Column FEED_EDGE_META = new Column("feed_edge_meta", "BLOB");
    public static final Column FEED_TYPE = new Column("feed_type", "TEXT");
    /**
     * Declared TEXT, so by SQLite type affinity the numeric fetch time the insert command puts
     * here is stored as text.
     */
    public static final Column FETCHED_AT = new Column("fetched_at", "TEXT");
    public static final Column IMAGE_SEEN_STATE = new Column("image_seen_state", "INTEGER");
    public static final Column MUTATION_SUPPORTED = new Column("mutation_supported", "INTEGER");
    /**
     * REAL, so SQLite keeps the weight as a floating-point value.
     */
    public static final Column RANKING_WEIGHT = new Column("ranking_weight", "REAL");
    public static final Column ROW_TYPE = new Column("row_type", "INTEGER");
    public static final Column SEE_FIRST_STATE = new Column("see_first_state", "INTEGER");
    /**
     * The insert command writes the entry's integer seen state here, and HomeStoriesTable indexes
     * this column.
     */
    public static final Column SEEN_STATE = new Column("seen_state", "INTEGER");
    public static final Column SORT_KEY = new Column("sort_key", "TEXT");
    public static final Column STORY_BUMP_REASON = new Column("story_bump_reason", "TEXT");
    public static final Column STORY_DATA = new Column("story_data", "BLOB");
    public static final Column STORY_ID = new Column("story_id", "TEXT");
    /**
     * Also TEXT, so the ranking time written as a Long is stored as text.
     */
    public static final Column STORY_RANKING_TIME = new Column("story_ranking_time", "TEXT");
    public static final Column STORY_TYPE = new Column("story_type", "TEXT");
    /**
     * Holds the unit position taken from the cached story file, next to that file's path, offset
     * and data length.
     */
    public static final Column UNIT_POSITION_IN_FLATBUFFER = new Column("unit_position_in_flatbuffer", "INTEGER");
    /** The column the 63 to 64 upgrade adds: the last of the table's columns. */
    public static final Column UPGRADE_COLUMN = CACHE_TREE_FILE_PATH;
}
