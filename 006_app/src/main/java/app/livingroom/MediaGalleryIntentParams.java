package app.livingroom;

/**
 * What opens a page's media gallery: the page, the media set and the first media to show (each
 * null for the page's own photos), the surface and whether to show the upload and album actions.
 */
public final class MediaGalleryIntentParams {
    public final long pageId;
    public final String mediaSetId;
    public final String mediaId;
    public final String title;
    public final String sessionId;
    public final String surface;
    public final boolean showUploadAction;
    public final boolean showAlbumAction;

    public MediaGalleryIntentParams(long pageId, String mediaSetId, String mediaId, String title, String sessionId, String surface, boolean showUploadAction, boolean showAlbumAction) {
        this.pageId = pageId;
        this.mediaSetId = mediaSetId;
        this.mediaId = mediaId;
        this.title = title;
        this.sessionId = sessionId;
        this.surface = surface;
        this.showUploadAction = showUploadAction;
        this.showAlbumAction = showAlbumAction;
    }
}
