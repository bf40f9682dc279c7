package app.livingroom;

/**
 * What a media picker's host lends its views: the preview shown while a result is held.
 */
public final class MediaViewCallbacks {
    public final DispatchQueueThreadMode previewManager;

    public MediaViewCallbacks(DispatchQueueThreadMode previewManager) {
        this.previewManager = previewManager;
    }
}
