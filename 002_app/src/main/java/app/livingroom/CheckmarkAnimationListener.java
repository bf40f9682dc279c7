/*
 * Runs when the checkmark icon finishes its spin-in. It fades the plugin's container out while
 * moving it down by slideOffset, using the shared interpolator and duration, then hands the next
 * step to FinishButtonAnimationListener.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CheckmarkAnimationListener extends AnimatorListenerAdapter {
    public final EndingCountdownPlugin plugin;

    public CheckmarkAnimationListener(EndingCountdownPlugin endingCountdownPlugin) {
        this.plugin = endingCountdownPlugin;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.plugin.container.animate().setInterpolator(this.plugin.interpolator).alpha(0.0f).yBy((float) this.plugin.slideOffset).setDuration((long) this.plugin.animDuration).setListener(new FinishButtonAnimationListener(this.plugin));
    }
}
