package app.livingroom;


import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;

/**
 * Fetches the profile pictures of a people-you-may-know unit ahead of the scroll: after the first
 * initialCount have been fetched with the unit, each scroll fetches those of the next batchCount
 * people past the last one on screen.
 */
public final class ScrollPrefetchListener implements ScrollEventListener {
    private final CallerContextAwareListener controller;
    private final long initialCount;
    private final long batchCount;
    private final FeedProps unitProps;
    private long fetchedUpTo;

    public ScrollPrefetchListener(CallerContextAwareListener controller, long initialCount, long batchCount, FeedProps unitProps) {
        this.controller = controller;
        this.initialCount = initialCount;
        this.batchCount = batchCount;
        this.unitProps = unitProps;
        this.fetchedUpTo = initialCount;
    }

    @Override
    public void onScrollStateChanged(ListProxy listProxy, int scrollState) {
    }

    @Override
    public void onScrolled(ListProxy listProxy, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        long wanted = (long) firstVisibleItem + visibleItemCount + this.batchCount;
        if (wanted <= this.fetchedUpTo || this.unitProps == null || !(this.unitProps.unit instanceof GraphQLPaginatedPeopleYouMayKnowFeedUnit)) {
            return;
        }
        PeopleYouMayKnowListComponent.prefetchImages(this.controller, this.fetchedUpTo, wanted, (GraphQLPaginatedPeopleYouMayKnowFeedUnit) this.unitProps.unit);
        this.fetchedUpTo = wanted;
    }
}
