/*
 * Declares the columns of the client_ranking_signals table as name and SQLite type pairs.
 * RankingSignalsTable uses them for its schema and indexes, and PrivacySubscriptionSync uses them
 * to read dedup_key and is_invalidated.
 */
package app.livingroom;

public final class RankingSignalColumns {
    public static final Column ACCUMULATED_VPVD;
    public static final Column ACCUMULATED_VPV_COUNT;
    public static final Column ACCUMULATED_VPV_COUNT_V2;
    public static final Column ACCUMULATED_VPV_COUNT_V3;
    public static final Column ACCUMULATED_VPV_COUNT_V4;
    public static final Column ACTOR_ID = new Column("actor_id", "TEXT");
    public static final Column DEDUP_KEY = new Column("dedup_key", "TEXT");
    public static final Column FEEDBACK_ID = new Column("feedback_id", "TEXT");
    public static final Column INLINE_COMMENT_USER_ID = new Column("inline_comment_user_id", "TEXT");
    /**
     * Read as an int. PrivacySubscriptionSync treats 0 as not invalidated and any other value as
     * invalidated.
     */
    public static final Column IS_INVALIDATED = new Column("is_invalidated", "INTEGER");
    public static final Column IS_UNFOLLOWED = new Column("is_unfollowed", "INTEGER");
    public static final Column SEEN_OUTSIDE_FEED = new Column("seen_outside_feed", "INTEGER");
    public static final Column VIEWPORT_TIMESTAMP = new Column("viewport_timestamp", "INTEGER");

    static {
        // The five accumulated counters are INTEGER columns assigned in this static block. It runs
        // after the inline initializers above, in text order, so every field is set before the
        // class is used.
        ACCUMULATED_VPVD = new Column("accumulated_vpvd", "INTEGER");
        ACCUMULATED_VPV_COUNT = new Column("accumulated_vpv_count", "INTEGER");
        ACCUMULATED_VPV_COUNT_V2 = new Column("accumulated_vpv_count_v2", "INTEGER");
        ACCUMULATED_VPV_COUNT_V3 = new Column("accumulated_vpv_count_v3", "INTEGER");
        ACCUMULATED_VPV_COUNT_V4 = new Column("accumulated_vpv_count_v4", "INTEGER");
    }
}
