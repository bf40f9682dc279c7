/*
 * Relays face-detection callbacks to the composer: completion becomes a registry event, and each
 * update refreshes the attachments.
 */
package app.livingroom;

public final class ComposerFaceDetectionListener implements FaceDetectionCallback {
    public final ComposerFragment composer;

    @Override
    public final void onFaceDetectionComplete(CameraRollPhotoItem cameraRollPhotoItem) {
        // Dispatched to registered components through the registry; the photo item itself is not
        // passed on.
        this.composer.componentRegistry.dispatch(ComposerEvent.ON_FACE_DETECTION_COMPLETE);
    }

    @Override
    public final void onFaceDetectionUpdated(CameraRollPhotoItem cameraRollPhotoItem) {
        ComposerFragment.refreshAttachments(composer);
    }

    public ComposerFaceDetectionListener(ComposerFragment composer) {
        this.composer = composer;
    }
}
