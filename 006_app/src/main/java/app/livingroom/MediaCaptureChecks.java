package app.livingroom;

import com.facebook.composer.media.ComposerMedia;

/** Whether an attachment was captured in the app's camera rather than picked from the device. */
public final class MediaCaptureChecks {
    private MediaCaptureChecks() {
    }

    public static boolean isCapturedMedia(ComposerMedia media) {
        return media != null && media.mInspirationMediaState != null && media.mInspirationMediaState.capturedInApp;
    }
}
