/*
 * Clears isHiding on the host's plugin when the animation it listens to ends. Android also calls
 * onAnimationEnd after a cancel, so a cancelled animation clears the flag too.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AdBreakAnimationEndListener extends AnimatorListenerAdapter {
    public final AdBreakAnimationHost host;

    public AdBreakAnimationEndListener(AdBreakAnimationHost host) {
        this.host = host;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.host.plugin.isHiding = false;
    }
}
