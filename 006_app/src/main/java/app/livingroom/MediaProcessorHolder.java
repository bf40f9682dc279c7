package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/** Which attachments the camera processes once captured: videos, which are trimmed. */
public final class MediaProcessorHolder {
    private MediaProcessorHolder() {
    }

    public static boolean canProcess(ComposerMedia media) {
        return media != null && ComposerMediaUtil.isVideo(media);
    }
}
