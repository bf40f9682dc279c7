package app.livingroom;

/**
 * The ranking signals stored for one feed edge; invalidationState is 0 while the story is not
 * invalidated. An edge read from the feed database carries it under CACHE_KEY.
 */
public final class FeedRankingTableItem {
    /** The edge cache key the item is kept under: a key of its own. */
    public static final int CACHE_KEY = "ranking_item".hashCode();

    public final int invalidationState;

    public FeedRankingTableItem(int invalidationState) {
        this.invalidationState = invalidationState;
    }
}
