package app.livingroom;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;

/** Builds the LocalMediaData of one media item: its media data and its media store id. */
public final class MediaItemBuilder {
    public MediaData mediaData;
    public long mediaId = -1;
    public long videoDuration;

    public MediaItemBuilder setMediaData(MediaData mediaData) {
        this.mediaData = mediaData;
        return this;
    }

    public LocalMediaData build() {
        return new LocalMediaData(this.mediaData, this.mediaId, this.videoDuration);
    }
}
