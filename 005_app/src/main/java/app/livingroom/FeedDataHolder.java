package app.livingroom;

/**
 * What the fresh feed's session holds: its edges, the cached edges, the order of its stories with
 * the gaps between fetched pages, and the ads and promotions waiting to be placed.
 */
public final class FeedDataHolder {
    public final EdgeCollection edgeCollection;
    public final FeedEdgeCache cache = new FeedEdgeCache();
    public final StoryOrder unitCollection;
    public final SponsoredOrderCollection sponsoredOrders;
    /** The edges of the stories shown and those waiting to be shown. */
    public final FeedEdgeStore edgeStore = new FeedEdgeStore();
    /** What is tracked of each edge shown, by its dedup key. */
    public final EdgeTrackerRegistry trackerRegistry = new EdgeTrackerRegistry();
    /** Whether debug counts of the edges are kept as they change. */
    public boolean trackDebugStats;

    public FeedDataHolder(EdgeCollection edgeCollection, StoryOrder unitCollection, SponsoredOrderCollection sponsoredOrders) {
        this.edgeCollection = edgeCollection;
        this.unitCollection = unitCollection;
        this.sponsoredOrders = sponsoredOrders;
    }

    public static StoryOrder getUnitCollection(FeedDataHolder holder) {
        return holder.unitCollection;
    }
}
