package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

/** Builds the LocalMediaData of one media item: its media data and its media store id. */
public final class MediaItemBuilder {
    public MediaData mediaData;
    public long mediaId = -1;
    public long videoDuration;
    /** When the media was made, in ms since the epoch; 0 when unknown. */
    public long creationTime;

    public MediaItemBuilder setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
        return this;
    }

    public LocalMediaData build() {
        LocalMediaData localMediaData = new LocalMediaData(this.mediaData, this.mediaId, this.videoDuration);
        localMediaData.creationTime = this.creationTime;
        return localMediaData;
    }

    /** The file of the item, and the builder of its media data (its mime type). */
    public String path;
    public final MediaDataBuilder mediaDataBuilder = new MediaDataBuilder();

    public MediaItemBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /** Collects the media data of the item. */
    public static final class MediaDataBuilder {
        public com.facebook.ipc.media.data.MimeType mimeType;

        public MediaDataBuilder setMimeType(com.facebook.ipc.media.data.MimeType mimeType) {
            this.mimeType = mimeType;
            return this;
        }
    }
}
