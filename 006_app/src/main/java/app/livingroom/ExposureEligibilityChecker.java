package app.livingroom;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.composer.model.InlineMediaPickerState;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.MediaItem;

/** Which gallery picks may open in the exposure toolbar (binding 18012): videos, which it loops. */
public final class ExposureEligibilityChecker {
    public final boolean isEligible(MediaItem item) {
        return item != null && item.getMediaData() != null && item.getMediaData().mType == MediaType.Video;
    }

    /**
     * The camera's first media may get the post-capture boomerang NUX: a camera, with its gallery
     * picker not showing, whose first media is a video.
     */
    public final boolean isEligible(InlineMediaPickerState pickerState, ComposerMedia firstMedia, InspirationConfiguration config) {
        return config != null && (pickerState == null || !pickerState.isVisible) && firstMedia != null && isEligible(firstMedia.mMediaItem);
    }
}
