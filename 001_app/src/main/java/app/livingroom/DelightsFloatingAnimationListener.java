/*
 * Cleans up a DelightsFloatingLauncher when its animation ends. It resets the launcher, then marks
 * its state store and post-control tracker inactive and stops both. The other animator callbacks
 * take no action.
 */
package app.livingroom;

import android.animation.Animator;
import android.content.Context;

public final class DelightsFloatingAnimationListener implements Animator.AnimatorListener {

    public DelightsFloatingAnimationListener(DelightsFloatingLauncher delightsFloatingLauncher) {
        this.owner = delightsFloatingLauncher;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The context is taken from the image view ahead of the reset; with no image view, both
        // trackers are stopped with a null context.
        Context context = null;
        if (this.owner.imageView != null) {
            context = this.owner.imageView.getContext();
        }
        DelightsFloatingLauncher.reset(this.owner);
        ((BaseTracker) this.owner.stateStore).active = false;
        ((BaseTracker) this.owner.postControlTracker).active = false;
        ((BaseTracker) this.owner.stateStore).stop(context);
        ((BaseTracker) this.owner.postControlTracker).stop(context);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    public final DelightsFloatingLauncher owner;
}
