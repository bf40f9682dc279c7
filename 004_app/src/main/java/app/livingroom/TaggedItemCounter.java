package app.livingroom;

import com.facebook.ipc.media.MediaItem;

import java.util.List;

/** Counts the items of a post's media that are pictures, the items people can be tagged in. */
public final class TaggedItemCounter {
    private TaggedItemCounter() {
    }

    /** The items that are pictures: not videos; an animated GIF counts as a picture. */
    public static int count(List<MediaItem> mediaItems) {
        int count = 0;
        for (MediaItem mediaItem : mediaItems) {
            if (mediaItem != null && !MediaItemTypeChecks.isVideo(mediaItem)) {
                count++;
            }
        }
        return count;
    }
}
