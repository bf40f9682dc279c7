/*
 * Finds a media item's position in a list of BizComposerMedia by comparing local media ids,
 * returning -1 when no entry matches.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.pages.app.composer.media.base.BizComposerMedia;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ComposerMediaIndex {
    /**
     * Linear scan: the first matching id wins, so duplicates resolve to the lowest index, and an
     * empty list gives -1. Each entry must have a non-null mediaItem, or
     * Preconditions.checkNotNull throws.
     */
    public static int indexOfMedia(MediaItem mediaItem, ImmutableList mediaList) {
        for (int i = 0; i < mediaList.size(); i++) {
            MediaItem mediaItem2 = ((BizComposerMedia) mediaList.get(i)).mediaItem;
            Preconditions.checkNotNull(mediaItem2);
            if (mediaItem2.localMediaData.mMediaData.mId.equals(mediaItem.localMediaData.mMediaData.mId)) {
                return i;
            }
        }
        return -1;
    }
}
