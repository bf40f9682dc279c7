package app.livingroom;

import com.facebook.ipc.media.MediaItem;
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
}
