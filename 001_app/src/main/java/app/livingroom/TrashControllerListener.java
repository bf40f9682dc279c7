/*
 * Handles the load result of the open trash animation. On success it sets iconLaunched, which
 * makes hitTest use the circle around the icon and makes the spring listener fade the image
 * instead of the icon, gives the image its background, hides icon and label by zero alpha, and
 * starts the animation. A failure is ignored.
 */
package app.livingroom;

public final class TrashControllerListener implements AnimatableCallback {

    public final InspirationTrashController trashController;

    public TrashControllerListener(InspirationTrashController trashController) {
        this.trashController = trashController;
    }

    public final void onSuccess(AnimatableDrawable animatableDrawable) {
        this.trashController.iconLaunched = true;
        if (this.trashController.trashImage != null) {
            this.trashController.trashImage.setBackgroundResource(2132150304);
        }
        // The drawable is made visible with a restart before start, so the animation plays from
        // its first frame.
        animatableDrawable.setVisible(true, true);
        if (this.trashController.trashIcon != null) {
            this.trashController.trashIcon.setAlpha(0.0f);
        }
        if (this.trashController.trashLabel != null) {
            this.trashController.trashLabel.setAlpha(0.0f);
        }
        animatableDrawable.start();
    }

    public final void onFailure(Throwable th) {
    }
}
