package app.livingroom;

/** Ends a load that was waiting to fill the feed: the collection goes on filling, unsuccessfully. */
public final class FillingStateWork extends StoryCollectionWorker {
    public FillingStateWork(FeedDataLoaderCoordinator owner) {
        super(owner);
    }
}
