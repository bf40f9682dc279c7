package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.media.data.MediaData;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;

/**
 * Builds the MediaData of one photo or video: its id, kind, MIME type, uri, size and 360 data. A
 * new builder has no location (MediaData.INVALID_COORDINATE).
 */
public final class PhotoBuilder {
    public String id;
    public MediaType type;
    public MimeType mimeType;
    public Uri uri;
    public int width;
    public int height;
    public int orientation;
    public double latitude = MediaData.INVALID_COORDINATE;
    public double longitude = MediaData.INVALID_COORDINATE;
    public SphericalPhotoData sphericalPhotoData;
    public String unifiedStoriesMediaSource;
    /** Width over height; with no width or height set, build gives the media this shape. */
    public float aspectRatio;
    /** A video's length, and the camera mode and source that made the media. */
    public long duration;
    public String modeName;
    public String sourceTag;
    public String sourceId;
    public String title;

    public PhotoBuilder() {
    }

    public PhotoBuilder(MediaData mediaData) {
        this.id = mediaData.mId;
        this.type = mediaData.mType;
        this.mimeType = mediaData.mMimeType;
        this.uri = mediaData.mUri;
        this.width = mediaData.mWidth;
        this.height = mediaData.mHeight;
        this.orientation = mediaData.mOrientation;
        this.latitude = mediaData.mLatitude;
        this.longitude = mediaData.mLongitude;
        this.sphericalPhotoData = mediaData.mSphericalPhotoData;
        this.unifiedStoriesMediaSource = mediaData.mUnifiedStoriesMediaSource;
    }

    public PhotoBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public PhotoBuilder setMediaType(MediaType type) {
        this.type = type;
        return this;
    }

    public PhotoBuilder setMimeType(MimeType mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public PhotoBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PhotoBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public PhotoBuilder setUriString(String uri) {
        this.uri = uri == null ? null : Uri.parse(uri);
        return this;
    }

    public MediaData build() {
        int builtWidth = this.width;
        int builtHeight = this.height;
        // Only a ratio is known: keep it as a size of that shape, 1000 pixels high.
        if (builtWidth <= 0 && builtHeight <= 0 && this.aspectRatio > 0.0f) {
            builtHeight = 1000;
            builtWidth = Math.round(this.aspectRatio * builtHeight);
        }
        MediaData mediaData = new MediaData(builtHeight, this.id, this.latitude, this.longitude, this.mimeType, this.orientation,
                this.sphericalPhotoData, this.type, this.unifiedStoriesMediaSource,
                this.uri == null ? null : this.uri.toString(), builtWidth);
        mediaData.durationMs = this.duration;
        mediaData.creationModeName = this.modeName;
        mediaData.creationSourceTag = this.sourceTag;
        mediaData.creationSourceId = this.sourceId;
        mediaData.title = this.title;
        return mediaData;
    }
}
