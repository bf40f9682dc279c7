package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** A tap on an interstitial photo dismisses the interstitial, or else clicks the view. */
public final class InterstitialPhotoTapListener extends GestureDetector.SimpleOnGestureListener {
    public final InterstitialPhotoView photoView;

    public InterstitialPhotoTapListener(InterstitialPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (ObjectUtils.equal(this.photoView.displayMode, 0)) {
            InterstitialPhotoView.hideInterstitial(this.photoView);
        } else {
            this.photoView.performClick();
        }
        return true;
    }
}
