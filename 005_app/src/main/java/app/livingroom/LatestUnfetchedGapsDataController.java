package app.livingroom;

/**
 * Keeps track of the feed whose unfetched gaps (stories between loaded pages) it fills in; the
 * loader sets the feed when it starts and clears it on teardown.
 */
public final class LatestUnfetchedGapsDataController {
    private FeedProvider feedProvider;

    public static LatestUnfetchedGapsDataController getInstance(InjectorLike injector) {
        return new LatestUnfetchedGapsDataController();
    }

    public final synchronized void setFeedProvider(FeedProvider feedProvider) {
        this.feedProvider = feedProvider;
    }

    public final synchronized FeedProvider getFeedProvider() {
        return feedProvider;
    }
}
