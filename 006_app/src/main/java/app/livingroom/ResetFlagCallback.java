/*
 * When a hint is dismissed, sets the photo view's hintVisible flag to false so that later reads of
 * it see the hint as gone.
 */
package app.livingroom;

public final class ResetFlagCallback implements HintDismissCallback {
    public final BasicSphericalPhotoView photoView;

    public ResetFlagCallback(BasicSphericalPhotoView basicSphericalPhotoView) {
        this.photoView = basicSphericalPhotoView;
    }

    @Override
    public final void onHintDismissed() {
        this.photoView.hintVisible = false;
    }
}
