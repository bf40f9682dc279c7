package app.livingroom;

import com.facebook.ipc.media.MediaItem;

/** Which gallery picks may open in the exposure toolbar (binding 18012): videos, which it loops. */
public final class ExposureEligibilityChecker {
    public final boolean isEligible(MediaItem item) {
        return item != null && item.getMediaData() != null && item.getMediaData().mType == MediaType.Video;
    }
}
