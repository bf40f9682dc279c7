/*
 * Animator listener for the hide animation of a squeezeback view. At start it clears squeezeRect,
 * runs the tooltip's toggleAnimated with the current margin ratio, drops the tooltip and starts
 * lowering elevation; at end it stops the shared clip and elevation animators and leaves the view
 * unclipped at zero elevation.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class SqueezebackHideAnimationListener extends AnimatorListenerAdapter {
    public final LivingRoomSqueezebackPlugin plugin;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.plugin.squeezebackView != null) {
            // Ending both static animators first stops a still-running one from overwriting the
            // final values set below.
            ValueAnimator valueAnimator = AdBreakViewAnimator.clipAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
            }
            ValueAnimator valueAnimator2 = AdBreakViewAnimator.elevationAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.end();
            }
            this.plugin.squeezebackView.setClipToOutline(false);
            this.plugin.squeezebackView.setElevation(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin = this.plugin;
        if (livingRoomSqueezebackPlugin.squeezebackView != null) {
            AnchoredTooltip anchoredTooltip = livingRoomSqueezebackPlugin.squeezebackHelper;
            // The show listener creates this tooltip when its animation ends; clearing the field
            // here lets the next show build a fresh one.
            if (anchoredTooltip != null) {
                livingRoomSqueezebackPlugin.squeezeRect = null;
                anchoredTooltip.toggleAnimated(livingRoomSqueezebackPlugin.layoutProvider.getMarginRatio(), false);
                this.plugin.squeezebackHelper = null;
            }
            AdBreakViewAnimator.animateElevation(this.plugin.squeezebackView, false);
        }
    }

    public SqueezebackHideAnimationListener(LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin) {
        this.plugin = livingRoomSqueezebackPlugin;
    }
}
