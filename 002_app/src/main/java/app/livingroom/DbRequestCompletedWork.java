package app.livingroom;

/** The database load for request has delivered all its stories. */
public final class DbRequestCompletedWork extends StoryCollectionWorker {
    public final FeedFetchRequest request;

    public DbRequestCompletedWork(FeedDataLoaderCoordinator owner, FeedFetchRequest request) {
        super(owner);
        this.request = request;
    }
}
