package app.livingroom;

import com.facebook.audience.stories.components.model.Thumbnail;

/**
 * A private gallery item as the gallery shows it: its media id, the thumbnail it is drawn from,
 * and how far its upload or deletion has got.
 */
public final class MediaState {
    public final String mediaId;
    private final Thumbnail thumbnail;
    private final MediaUploadState uploadState;

    public MediaState(String mediaId, Thumbnail thumbnail, MediaUploadState uploadState) {
        this.mediaId = mediaId;
        this.thumbnail = thumbnail;
        this.uploadState = uploadState;
    }

    public final Thumbnail getThumbnail() {
        return this.thumbnail;
    }

    /** The media the item stands for: its thumbnail's type and uri. */
    public final Thumbnail getData() {
        return this.thumbnail;
    }

    public final MediaUploadState getUploadState() {
        return this.uploadState;
    }
}
