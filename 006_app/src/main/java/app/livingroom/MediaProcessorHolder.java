package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/**
 * Which attachments the camera processes once captured: videos, which are trimmed. Bound as 18091,
 * its scope gives the services the processing reads.
 */
public final class MediaProcessorHolder {
    public final InjectorLike injector;

    public MediaProcessorHolder(InjectorLike injector) {
        this.injector = injector;
    }

    public static boolean canProcess(ComposerMedia media) {
        return media != null && ComposerMediaUtil.isVideo(media);
    }
}
