package app.livingroom;

import android.animation.ValueAnimator;

/** Sets both blinds of an interstitial photo to the animated height. */
public final class BlindHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InterstitialPhotoView photoView;

    public BlindHeightUpdater(InterstitialPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        InterstitialPhotoView.setBlindHeight(this.photoView, (Integer) animation.getAnimatedValue());
    }
}
