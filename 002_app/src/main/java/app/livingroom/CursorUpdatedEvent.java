package app.livingroom;

/** The loaded range now runs from fromCursor to toCursor: the collection clears any gap between them. */
public final class CursorUpdatedEvent extends StoryCollectionWorker {
    public final String fromCursor;
    public final String toCursor;

    public CursorUpdatedEvent(FeedDataLoaderCoordinator owner, String fromCursor, String toCursor) {
        super(owner);
        this.fromCursor = fromCursor;
        this.toCursor = toCursor;
    }
}
