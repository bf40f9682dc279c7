package app.livingroom;

/** A media gallery was shown or hidden. */
public final class MediaGalleryVisibilityEvent {
    public final boolean visible;
    /** The gallery the event is about; -1 when unknown. */
    public final int galleryInstanceId;

    public MediaGalleryVisibilityEvent(boolean visible, int galleryInstanceId) {
        this.visible = visible;
        this.galleryInstanceId = galleryInstanceId;
    }
}
