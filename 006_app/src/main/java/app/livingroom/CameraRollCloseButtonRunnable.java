/*
 * Finds the view tagged as the camera roll close button under the grid controller's root view and,
 * when it exists, asks AccessibilityAnnouncer to announce it after a 500 ms delay.
 */
package app.livingroom;

import android.view.View;

public final class CameraRollCloseButtonRunnable implements Runnable {

    public final CameraRollBottomTrayGridController mGridController;

    public CameraRollCloseButtonRunnable(CameraRollBottomTrayGridController gridController) {
        this.mGridController = gridController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View closeButton = ViewFinder.findViewWithTag(this.mGridController.rootViewHolder.getView(), "camera_roll_close_button");
        if (closeButton != null) {
            AccessibilityAnnouncer.announceDelayed(closeButton, 500L);
        }
    }
}
