/*
 * Animator listener that completes raising a squeezeback ad view. On start it runs the plugin's
 * volume animation with false and begins raising the ad view's elevation; on end it stops the
 * shared clip and elevation animators, pins the elevation at 48 and turns on touch tracking.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class ElevationRaiseListener extends AnimatorListenerAdapter {
    public final SqueezebackAdPlugin slidingPlugin;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.slidingPlugin.adView != null) {
            // Ending both static animators first keeps a still-running one from overwriting the
            // final elevation set below.
            ValueAnimator valueAnimator = AdBreakViewAnimator.clipAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
            }
            ValueAnimator valueAnimator2 = AdBreakViewAnimator.elevationAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.end();
            }
            this.slidingPlugin.adView.setElevation(48.0f);
            SqueezebackAdPlugin.setUpTouchTracking(this.slidingPlugin);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        SqueezebackAdPlugin.animateVolume(this.slidingPlugin, false);
        AdBreakViewAnimator.animateElevation(this.slidingPlugin.adView, true);
    }

    public ElevationRaiseListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.slidingPlugin = squeezebackAdPlugin;
    }
}
