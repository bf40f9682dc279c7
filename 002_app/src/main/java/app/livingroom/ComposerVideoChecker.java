package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/** Whether a composer's media was edited: cropped, filtered, drawn on, or edited as a video. */
public class ComposerVideoChecker {
    public static boolean hasEdits(ComposerMedia composerMedia) {
        return composerMedia != null
                && (composerMedia.mCreativeEditingData != null
                        || composerMedia.mVideoCreativeEditingData != null
                        || composerMedia.mInspirationEditingData != null);
    }
}
