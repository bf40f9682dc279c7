package app.livingroom;

/** A feed request failed; resultType 7 is new stories, 8 more stories. */
public final class FetchFailedEvent extends StoryCollectionWorker {
    public final FeedFetchRequest request;
    public final int resultType;

    public FetchFailedEvent(FeedDataLoaderCoordinator owner, FeedFetchRequest request, int resultType) {
        super(owner);
        this.request = request;
        this.resultType = resultType;
    }
}
