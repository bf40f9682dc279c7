/*
 * Animator listener that writes each animated float to the controller's player as its volume, so
 * the fade started by the polling runnable reaches the player on every animation frame.
 */
package app.livingroom;

import android.animation.ValueAnimator;

public final class VolumeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdBreakVolumeFadeController controller;

    public VolumeAnimatorUpdateListener(AdBreakVolumeFadeController adBreakVolumeFadeController) {
        this.controller = adBreakVolumeFadeController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.controller.player.setVolume(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
