package app.livingroom;

/** Frees a coordinator's capture slot once a photo is delivered or failed. */
public final class PhotoResultListener {
    public final CameraCaptureCoordinator coordinator;

    public PhotoResultListener(CameraCaptureCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    /** The capture ended, however it ended: the next photo may be taken. */
    public final void onPhotoResult() {
        CameraCaptureCoordinator.resetCaptureState(this.coordinator);
    }
}
