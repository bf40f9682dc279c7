package app.livingroom;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;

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

    /** A builder given only a path makes the media data of the file at that path, a photo unless its mime type says video. */
    public LocalMediaData build() {
        if (this.mediaData == null && this.path != null) {
            MimeType mimeType = this.mediaDataBuilder.mimeType;
            this.mediaData = new MediaData(0, null, MediaData.INVALID_COORDINATE, MediaData.INVALID_COORDINATE, mimeType, 0, null,
                    mimeType != null && mimeType.toString().startsWith("video") ? MediaType.Video : MediaType.Photo, null, Uri.fromFile(new java.io.File(this.path)).toString(), 0);
        }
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

    /** How the item was shown when it was picked: its scale and the part of it kept. */
    public final EditInfo editInfo = new EditInfo();

    public MediaItemBuilder setCrop(RectF crop) {
        this.editInfo.crop = crop;
        return this;
    }

    /** The scale and crop of an item. */
    public static final class EditInfo {
        public float scale = 1.0f;
        public RectF crop;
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
