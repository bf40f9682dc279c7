package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.collect.ImmutableList;

/** Questions about a post's list of attachments. */
public final class AttachmentListChecker {
    private AttachmentListChecker() {
    }

    /** Whether the list still holds media an optimistic upload could have sent: it is non-empty and all media. */
    public static boolean isUnchanged(ImmutableList mediaItems) {
        if (mediaItems == null || mediaItems.isEmpty()) {
            return false;
        }
        for (Object item : mediaItems) {
            if (!(item instanceof MediaItem)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the post has any media: the list is there and not empty. */
    public static boolean hasMediaItems(ImmutableList mediaItems) {
        return mediaItems != null && !mediaItems.isEmpty();
    }

    /** Whether the list holds a video; such a list is posted as its first attachment, not as a set. */
    public static boolean check(ImmutableList<MediaItem> mediaItems) {
        if (mediaItems == null) {
            return false;
        }
        for (MediaItem item : mediaItems) {
            if (item != null && item.A0C() == VisibilityState2.VIDEO) {
                return true;
            }
        }
        return false;
    }

    /**
     * The item with the given width and height when its media is turned on its side (90 or 270
     * degrees), so its size is that of the image as shown; any other item as it is.
     */
    public static MediaItem fixOrientation(MediaItem item, int width, int height) {
        MediaData mediaData = item.getMediaData();
        if (mediaData.mOrientation % 180 == 0 || (mediaData.mWidth == width && mediaData.mHeight == height)) {
            return item;
        }
        PhotoBuilder dataBuilder = mediaData.toBuilder();
        dataBuilder.width = width;
        dataBuilder.height = height;
        LocalMediaData localMediaData = item.localMediaData;
        MediaItemBuilder localBuilder = localMediaData.toBuilder();
        localBuilder.creationTime = localMediaData.creationTime;
        return LocalMediaCheck.toMediaItem(localBuilder.setMediaData(dataBuilder.build()).build());
    }
}
