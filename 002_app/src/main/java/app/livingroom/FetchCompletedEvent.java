package app.livingroom;

/** A feed request finished with total stories; resultType 7 is new stories, 8 more stories. */
public final class FetchCompletedEvent extends StoryCollectionWorker {
    public final FeedFetchRequest request;
    public final int resultType;
    public final int total;

    public FetchCompletedEvent(FeedDataLoaderCoordinator owner, FeedFetchRequest request, int resultType, int total) {
        super(owner);
        this.request = request;
        this.resultType = resultType;
        this.total = total;
    }
}
