/*
 * Defines the home_stories SQLite table: its column list, its primary index over feed type and
 * dedup key, and a set of single-column lookup indexes. The base table builds the table and the
 * index list passed to it, and onCreate then adds the extra indexes. The insert command writes
 * into the same table name.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class HomeStoriesTable extends BaseTable {
    private static final ImmutableList COLUMNS;
    private static final ImmutableList INDICES;
    private static final TableIndex PRIMARY_INDEX;

    static {
        // The primary index covers two columns, FEED_TYPE and DEDUP_KEY, so rows are looked up by
        // the pair.
        TableIndex singleColumnIndex = new SingleColumnIndex(ImmutableList.of(HomeStoriesColumns.FEED_TYPE, HomeStoriesColumns.DEDUP_KEY));
        PRIMARY_INDEX = singleColumnIndex;
        // This order sets the table's column order. CACHE_TREE_FILE_PATH comes last, which matches
        // the column that HomeStoriesColumns marks as the upgrade column.
        COLUMNS = ImmutableList.of(HomeStoriesColumns.FEED_TYPE, HomeStoriesColumns.FETCHED_AT, HomeStoriesColumns.CURSOR, HomeStoriesColumns.DEDUP_KEY, HomeStoriesColumns.SORT_KEY, HomeStoriesColumns.RANKING_WEIGHT, HomeStoriesColumns.FEATURES_META, HomeStoriesColumns.FEED_EDGE_META, HomeStoriesColumns.DISALLOW_FIRST, HomeStoriesColumns.SEEN_STATE, HomeStoriesColumns.IMAGE_SEEN_STATE, HomeStoriesColumns.SEE_FIRST_STATE, HomeStoriesColumns.ROW_TYPE, HomeStoriesColumns.STORY_DATA, HomeStoriesColumns.STORY_TYPE, HomeStoriesColumns.CACHE_FILE_PATH, HomeStoriesColumns.CACHE_FILE_OFFSET, HomeStoriesColumns.CACHE_FILE_DATA_LENGTH, HomeStoriesColumns.UNIT_POSITION_IN_FLATBUFFER, HomeStoriesColumns.CONSTANT_NAMED_BLOB, HomeStoriesColumns.MUTATION_SUPPORTED, HomeStoriesColumns.CLIENT_SORT_KEY, HomeStoriesColumns.CLIENT_CURSOR, HomeStoriesColumns.CACHE_ID, HomeStoriesColumns.STORY_RANKING_TIME, HomeStoriesColumns.STORY_BUMP_REASON, HomeStoriesColumns.STORY_ID, HomeStoriesColumns.CACHE_TREE_FILE_PATH);
        INDICES = ImmutableList.of(singleColumnIndex);
    }

    public HomeStoriesTable() {
        // This name must match the literal home_stories that InsertCrfStoriesCommand inserts into.
        super("home_stories", COLUMNS, INDICES);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        super.onCreate(database);
        database.execSQL(createIndexSql("home_stories", "home_stories_cursor_index", ImmutableList.of(HomeStoriesColumns.CURSOR)));
        database.execSQL(createIndexSql("home_stories", "home_stories_sort_key_index", ImmutableList.of(HomeStoriesColumns.SORT_KEY)));
        database.execSQL(createIndexSql("home_stories", "home_stories_seen_state_index", ImmutableList.of(HomeStoriesColumns.SEEN_STATE)));
        database.execSQL(createIndexSql("home_stories", "home_stories_client_sort_key_index", ImmutableList.of(HomeStoriesColumns.CLIENT_SORT_KEY)));
        database.execSQL(createIndexSql("home_stories", "home_stories_client_cursor_key_index", ImmutableList.of(HomeStoriesColumns.CLIENT_CURSOR)));
        database.execSQL(createIndexSql("home_stories", "home_stories_story_type_index", ImmutableList.of(HomeStoriesColumns.STORY_TYPE)));
        database.execSQL(createIndexSql("home_stories", "cache_id_index", ImmutableList.of(HomeStoriesColumns.CACHE_ID)));
    }
}
