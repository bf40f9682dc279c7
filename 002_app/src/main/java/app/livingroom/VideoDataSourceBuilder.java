package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.engine.api.VideoDataSource;

/**
 * Collects where a video plays from and builds its VideoDataSource. Some fields go by more than one
 * name: primaryUri and videoUri are the uri, secondaryUri the fallback, and sourceType the type
 * (0 a remote file, 2 a local or transient one).
 */
public final class VideoDataSourceBuilder {
    public Uri uri;
    public Uri videoUri;
    public Uri primaryUri;
    public Uri fallbackUri;
    public Uri secondaryUri;
    public String videoId;
    public String manifestContent;
    public String name;
    public String mimeType;
    public String projectionMetadata;
    public int type;
    public int sourceType;
    public int format;
    public int streamType;
    public VideoMirrorMode mirrorMode = VideoMirrorMode.NONE;
    public android.graphics.RectF cropRect;
    public String cacheKey;

    /** Takes the id and, when no uri is set yet, the playable url of the media. */
    public VideoDataSourceBuilder setMedia(GraphQLMedia media) {
        if (media != null) {
            this.videoId = media.getId();
            if (this.uri == null && media.getPlayableUrl() != null) {
                this.uri = UriParser.parse(media.getPlayableUrl());
            }
        }
        return this;
    }

    public VideoDataSourceBuilder fromMedia(GraphQLMedia media) {
        return setMedia(media);
    }

    public VideoDataSource build() {
        Uri sourceUri = this.uri != null ? this.uri : this.primaryUri != null ? this.primaryUri : this.videoUri;
        Uri fallback = this.fallbackUri != null ? this.fallbackUri : this.secondaryUri;
        VideoDataSource source = new VideoDataSource(sourceUri, fallback, this.videoId, this.manifestContent, this.name, this.mimeType, null, null,
                this.projectionMetadata, null, this.type != 0 ? this.type : this.sourceType, this.format, this.streamType,
                this.mirrorMode);
        source.cropRect = this.cropRect;
        source.cacheKey = this.cacheKey;
        return source;
    }
}
