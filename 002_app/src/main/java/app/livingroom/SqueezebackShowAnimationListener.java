/*
 * Animator listener for the show animation of a squeezeback view. At start it begins raising the
 * view's elevation; at end it stops the shared animators, fixes the elevation at 48, records the
 * view's on-screen bounds in squeezeRect and creates a new SqueezebackTooltipView on the plugin.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class SqueezebackShowAnimationListener extends AnimatorListenerAdapter {
    public final LivingRoomSqueezebackPlugin plugin;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.plugin.squeezebackView != null) {
            ValueAnimator valueAnimator = AdBreakViewAnimator.clipAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
            }
            ValueAnimator valueAnimator2 = AdBreakViewAnimator.elevationAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.end();
            }
            this.plugin.squeezebackView.setElevation(48.0f);
            LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin = this.plugin;
            // The bounds are captured only after the animation ends, so squeezeRect holds the
            // final rectangle from getGlobalVisibleRect, not an intermediate one.
            livingRoomSqueezebackPlugin.squeezeRect = new Rect();
            LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin2 = this.plugin;
            livingRoomSqueezebackPlugin2.squeezebackView.getGlobalVisibleRect(livingRoomSqueezebackPlugin2.squeezeRect);
            LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin3 = this.plugin;
            // A new tooltip replaces any old one without hiding it; the hide listener is what
            // toggles and clears it.
            livingRoomSqueezebackPlugin3.squeezebackHelper = new SqueezebackTooltipView(livingRoomSqueezebackPlugin3, livingRoomSqueezebackPlugin3.getContext());
            LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin4 = this.plugin;
            livingRoomSqueezebackPlugin4.squeezebackHelper.toggleAnimated(livingRoomSqueezebackPlugin4.layoutProvider.getMarginRatio(), false);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Runs even when squeezebackView is null; only the end step checks it.
        AdBreakViewAnimator.animateElevation(this.plugin.squeezebackView, true);
    }

    public SqueezebackShowAnimationListener(LivingRoomSqueezebackPlugin livingRoomSqueezebackPlugin) {
        this.plugin = livingRoomSqueezebackPlugin;
    }
}
