package app.livingroom;

/** A dialog shown over the camera screen: the fragment hears why it went away. */
public final class CameraDialogDismissTarget {
    public final InspirationCameraFragment fragment;
    public final String dismissReason;

    public CameraDialogDismissTarget(InspirationCameraFragment fragment, String dismissReason) {
        this.fragment = fragment;
        this.dismissReason = dismissReason;
    }
}
