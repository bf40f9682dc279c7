/*
 * Tilts an attached photo view while the surrounding content scrolls. It works only when a view is
 * attached, its state is active, and tilt or scroll lock is on, and it skips the update while the
 * view's top is at screen y 0.
 */
package app.livingroom;

public final class PhotoScrollListener implements ScrollCallback2 {
    public PhotoAttachmentView attachmentView;

    @Override
    public final void onScrollChanged() {
        boolean z = true;
        if (this.attachmentView != null) {
            if (!GestureStateChecker.isActive(((SphericalPhotoViewBase) attachmentView).state)) {
                return;
            }
            if (!(attachmentView.tiltEnabled)) {
                if (!attachmentView.scrollLocked) {
                    z = false;
                }
            }
            if (z) {
                int[] iArr = new int[2];
                this.attachmentView.getLocationOnScreen(iArr);
                int i = iArr[1];
                // A top position of exactly 0 leaves the tilt unchanged.
                if (i != 0) {
                    // Maps the on-screen position to [-1, 1] and eases it into a tilt.
                    float height = ((((float) this.attachmentView.getHeight()) + ((float) i)) / (((float) this.attachmentView.getHeight()) + (float) this.attachmentView.screenHeight)) * 2.0f;
                    height -= 1.0f;
                    // Example: view height 400 and screen height 1600. At top y 600 the value is
                    // (400+600)/(400+1600)*2-1 = 0, so tilt is 0. At y 1200 it is 0.6, eased to
                    // 1-(0.4)^2 = 0.84. At y -400 it is -1, giving tilt -1.
                    float f = Math.signum(height);
                    // Easing keeps the sign and pushes the size toward 1, so the tilt changes
                    // quickly near the middle of the screen and levels off at the edges.
                    height = 1.0f - ((float) Math.pow((double) (1.0f - Math.abs(height)), 2.0d));
                    ((SphericalPhotoViewBase) this.attachmentView).zoomableController.tilt(f * height);
                }
            }
        }
    }

    @Override
    public final void onScrollIdle(boolean z) {
    }
}
