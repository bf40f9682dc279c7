package app.livingroom;

/** More stories follow the page that ended at cursor: the collection marks a gap there. */
public final class PageEndEvent extends StoryCollectionWorker {
    public final String cursor;

    public PageEndEvent(FeedDataLoaderCoordinator owner, String cursor) {
        super(owner);
        this.cursor = cursor;
    }
}
