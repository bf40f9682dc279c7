/*
 * Animator listener that undoes the raised state of a squeezeback ad view. On start it drops the
 * touch listener and all tooltip state, then runs the volume animation with true and lowers the
 * elevation; on end it stops the shared animators and leaves the view flat and unclipped.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

public final class ElevationResetListener extends AnimatorListenerAdapter {
    public final SqueezebackAdPlugin slidingPlugin;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.slidingPlugin.adView != null) {
            ValueAnimator valueAnimator = AdBreakViewAnimator.clipAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
            }
            ValueAnimator valueAnimator2 = AdBreakViewAnimator.elevationAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.end();
            }
            this.slidingPlugin.adView.setClipToOutline(false);
            this.slidingPlugin.adView.setElevation(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        SqueezebackAdPlugin squeezebackAdPlugin = this.slidingPlugin;
        View view = squeezebackAdPlugin.adView;
        // Cleared together so no stale anchor, bounds or tooltip is reused once touch tracking is
        // set up again by the raise listener.
        if (view != null) {
            view.setOnTouchListener(null);
            squeezebackAdPlugin.anchorRect = null;
            squeezebackAdPlugin.tooltipBounds = null;
            squeezebackAdPlugin.tooltip = null;
            squeezebackAdPlugin.isTapped = false;
        }
        // These run even when adView is null, passing the null view straight to animateElevation.
        SqueezebackAdPlugin.animateVolume(this.slidingPlugin, true);
        AdBreakViewAnimator.animateElevation(this.slidingPlugin.adView, false);
    }

    public ElevationResetListener(SqueezebackAdPlugin squeezebackAdPlugin) {
        this.slidingPlugin = squeezebackAdPlugin;
    }
}
