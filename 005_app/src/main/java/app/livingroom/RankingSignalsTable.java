/*
 * Defines the client_ranking_signals SQLite table. Its thirteen columns and a single-column index
 * entry on dedup_key, passed as the constraint list, go to BaseTable. onCreate then adds secondary
 * indexes on dedup_key, feedback_id and actor_id.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

public final class RankingSignalsTable extends BaseTable {
    private static final TableIndex DEDUP_KEY_CONSTRAINT;
    private static final ImmutableList CONSTRAINTS;
    private static final ImmutableList COLUMNS;

    public RankingSignalsTable() {
        super("client_ranking_signals", COLUMNS, CONSTRAINTS);
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The base call comes first, because SQLite rejects CREATE INDEX on a table that does not
        // exist yet.
        super.onCreate(database);
        database.execSQL(BaseTable.createIndexSql("client_ranking_signals", "dedup_key_index", ImmutableList.of(RankingSignalColumns.DEDUP_KEY)));
        database.execSQL(BaseTable.createIndexSql("client_ranking_signals", "feedback_id_index", ImmutableList.of(RankingSignalColumns.FEEDBACK_ID)));
        database.execSQL(BaseTable.createIndexSql("client_ranking_signals", "actor_id_index", ImmutableList.of(RankingSignalColumns.ACTOR_ID)));
    }

    static {
        TableIndex singleColumnIndex = new SingleColumnIndex(ImmutableList.of(RankingSignalColumns.DEDUP_KEY));
        DEDUP_KEY_CONSTRAINT = singleColumnIndex;
        // The list order sets the column order. ImmutableList.of takes twelve positional elements,
        // so the thirteenth column, accumulated_vpv_count_v4, goes in through the trailing array.
        COLUMNS = ImmutableList.of(RankingSignalColumns.DEDUP_KEY, RankingSignalColumns.FEEDBACK_ID, RankingSignalColumns.SEEN_OUTSIDE_FEED, RankingSignalColumns.IS_INVALIDATED, RankingSignalColumns.VIEWPORT_TIMESTAMP, RankingSignalColumns.INLINE_COMMENT_USER_ID, RankingSignalColumns.ACTOR_ID, RankingSignalColumns.IS_UNFOLLOWED, RankingSignalColumns.ACCUMULATED_VPVD, RankingSignalColumns.ACCUMULATED_VPV_COUNT, RankingSignalColumns.ACCUMULATED_VPV_COUNT_V2, RankingSignalColumns.ACCUMULATED_VPV_COUNT_V3, new Column[]{RankingSignalColumns.ACCUMULATED_VPV_COUNT_V4});
        CONSTRAINTS = ImmutableList.of(DEDUP_KEY_CONSTRAINT);
    }
}
