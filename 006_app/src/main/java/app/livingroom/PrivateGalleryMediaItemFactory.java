/*
 * Turns a gallery Thumbnail into a MediaItem, building a video item when mediaType is 1 and a
 * photo item for any other value. Both paths fill the same media data fields: type, MIME type, id,
 * mode name, source tag and source id. The video path also sets the video URI, duration and
 * creation time, and keeps the thumbnail's own URI as the local path. The photo path uses the
 * thumbnail URI as the media URI.
 */
package app.livingroom;

import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.MimeType;

public final class PrivateGalleryMediaItemFactory {
    public static MediaItem createMediaItem(Thumbnail thumbnail,
            InspirationMode mode, String sourceTag, String sourceId) {
        // The mode name is resolved once and used by both branches.
        String modeName = InspirationMode.getName(mode);
        if (thumbnail.mediaType == 1) {
            VideoItemBuilder videoItemBuilder = new VideoItemBuilder();
            MediaItemBuilder mediaItemBuilder =
                    new MediaItemBuilder();
            PhotoBuilder mediaDataBuilder = new PhotoBuilder();
            mediaDataBuilder.setMediaType(MediaType.Video);
            mediaDataBuilder.setMimeType(MimeType.VIDEO);
            mediaDataBuilder.setId(thumbnail.id);
            mediaDataBuilder.setUri(thumbnail.videoUri);
            mediaDataBuilder.duration = thumbnail.duration;
            mediaDataBuilder.modeName = modeName;

            mediaDataBuilder.sourceTag = sourceTag;
            mediaDataBuilder.sourceId = sourceId;
            mediaItemBuilder.setMediaData(mediaDataBuilder.build());
            mediaItemBuilder.creationTime = thumbnail.creationTime;
            videoItemBuilder.mediaData = mediaItemBuilder.build();
            // toString is called on thumbnail.uri, so a video thumbnail with a null uri throws
            // NullPointerException here.
            videoItemBuilder.localPath = thumbnail.uri.toString();
            return videoItemBuilder.build();
        }
        PhotoItemBuilder photoItemBuilder = new PhotoItemBuilder();
        MediaItemBuilder mediaItemBuilder2 =
                new MediaItemBuilder();
        PhotoBuilder mediaDataBuilder2 = new PhotoBuilder();
        mediaDataBuilder2.setMediaType(MediaType.Photo);
        mediaDataBuilder2.setMimeType(MimeType.IMAGE);
        mediaDataBuilder2.setId(thumbnail.id);
        mediaDataBuilder2.setUri(thumbnail.uri);
        mediaDataBuilder2.modeName = modeName;
        mediaDataBuilder2.sourceTag = sourceTag;
        mediaDataBuilder2.sourceId = sourceId;
        mediaItemBuilder2.setMediaData(mediaDataBuilder2.build());
        photoItemBuilder.localMediaData = mediaItemBuilder2.build();
        return photoItemBuilder.build();
    }
}
