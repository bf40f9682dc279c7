/*
 * Launches the camera for the photo booth swipe, using the behavior's host, its chooser listener
 * and the logger resolved when the task was posted.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class PhotoBoothChooserTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.photobooth.InspirationPhotoBoothFormChooserBehavior$1";
    public final InspirationPhotoBoothFormChooserBehavior mBehavior;
    public final InspirationLogger mModel;

    public PhotoBoothChooserTask(final InspirationPhotoBoothFormChooserBehavior mBehavior, final InspirationLogger mModel) {
        this.mBehavior = mBehavior;
        this.mModel = mModel;
    }

    @Override
    public final void run() {
        // The host is read from the weak reference when the task runs, not when it is posted, and
        // checked before use.
        final Object composerHost = this.mBehavior.mComposerStore.get();
        Preconditions.checkNotNull(composerHost);
        CameraPermissionChecker.launchCamera((ComposerHost2)composerHost, InspirationPhotoBoothFormChooserBehavior.mFbLogger, (BackgroundStyleListener) this.mBehavior.mComposerBoothFormChooserListener, this.mModel, ComposerActionSource.NOT_IMPORTANT, CaptureAction.PHOTO_BOOTH_MODE_SWIPE);
    }
}
