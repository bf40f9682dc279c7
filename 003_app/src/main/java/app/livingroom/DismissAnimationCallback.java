package app.livingroom;

import com.facebook.photos.dialog.SutroPhotoAnimationDialogFragment;

/**
 * Heard when a photo viewer's swipe-to-dismiss zoom has settled: the viewer's animation tracker
 * is told.
 */
public final class DismissAnimationCallback implements Runnable {
    public final SutroPhotoAnimationDialogFragment fragment;

    public DismissAnimationCallback(SutroPhotoAnimationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        this.fragment.animationTracker.onAnimationEnd();
    }
}
