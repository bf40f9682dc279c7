package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

/**
 * Turns the device media a creative lab unit shows into media items for the composer: a "VIDEO"
 * model becomes a video item, any other a photo item, taken at the model's time. Their size is
 * read later, by whoever shows them.
 */
public final class MediaItemConverter {
    private MediaItemConverter() {
    }

    public static ImmutableList<MediaItem> toMediaItems(ImmutableList<MediaModel> models) {
        ImmutableList.Builder<MediaItem> builder = ImmutableList.builder();
        for (MediaModel model : models) {
            Uri uri = Uri.parse(model.uri);
            MediaData mediaData = new MediaData(0, uri.getLastPathSegment(), MediaData.INVALID_COORDINATE,
                    MediaData.INVALID_COORDINATE, null, 0, null, "VIDEO".equals(model.mediaType) ? MediaType.Video : MediaType.Photo,
                    null, model.uri, 0);
            LocalMediaData localMediaData = new LocalMediaData(mediaData, -1, 0);
            localMediaData.creationTime = model.timestamp;
            builder.add(LocalMediaCheck.toMediaItem(localMediaData));
        }
        return builder.build();
    }
}
