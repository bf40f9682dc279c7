package app.livingroom;

import com.facebook.ipc.media.MediaIdKey;
import com.google.common.collect.ImmutableList;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The tags and scaled face boxes of the user's camera-roll photos (service 17889), kept by media
 * id, so that tagging, editing and posting a photo see the same tags.
 */
public class CameraRollPhotoLogger {
    public final Map<MediaIdKey, ImmutableList> photoCache = new ConcurrentHashMap<>();
    public final Map<MediaIdKey, ImmutableList> tagCache = new ConcurrentHashMap<>();

    /** The face boxes scaled to the photo, empty when none were kept for it. */
    public final ImmutableList getPhotos(MediaIdKey key) {
        ImmutableList photos = this.photoCache.get(key);
        return photos != null ? photos : ImmutableList.of();
    }

    /** The tags placed on the photo, empty when it has none. */
    public final ImmutableList getTagsFor(MediaIdKey key) {
        ImmutableList tags = this.tagCache.get(key);
        return tags != null ? tags : ImmutableList.of();
    }

    public final ImmutableList getTags(String mediaId) {
        return getTagsFor(new MediaIdKey(mediaId));
    }
}
