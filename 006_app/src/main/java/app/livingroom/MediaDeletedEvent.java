package app.livingroom;

/**
 * Posted once a media item of the viewer's gallery has been deleted, with the item's server id.
 */
public final class MediaDeletedEvent implements Event {
    public final long mediaId;

    public MediaDeletedEvent(long mediaId) {
        this.mediaId = mediaId;
    }
}
