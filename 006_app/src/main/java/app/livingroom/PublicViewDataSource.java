package app.livingroom;

/** What the public view of a page shows: the page, its owner, the session and the kind of media. */
public final class PublicViewDataSource {
    public final long pageId;
    public final long ownerId;
    public final String sessionId;
    public final Integer mediaType;
    public final PublicViewCallback callback;

    public PublicViewDataSource(long pageId, long ownerId, String sessionId, Integer mediaType, PublicViewCallback callback) {
        this.pageId = pageId;
        this.ownerId = ownerId;
        this.sessionId = sessionId;
        this.mediaType = mediaType;
        this.callback = callback;
    }
}
