/*
 * Listens to a DelightsLauncher's animator and cleans up when the animation ends. It resets the
 * launcher and, if a holder has been set on it, marks the holder's floating and tray trackers
 * inactive and stops both with the context that the holder's DelightsLauncher2 stored on its last
 * showDelight call.
 */
package app.livingroom;

import android.animation.Animator;
import android.content.Context;

public final class DelightsAnimationListener implements Animator.AnimatorListener {

    public DelightsAnimationListener(DelightsLauncher delightsFloatingGenericLauncher) {
        this.owner = delightsFloatingGenericLauncher;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        DelightsLauncherHolder delightsFloatingLauncher = this.owner.config;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Reset runs before the holder check, so the launcher is reset even when no holder was
        // ever set.
        DelightsLauncher.reset(this.owner);
        DelightsLauncherHolder delightsFloatingLauncher = this.owner.config;
        if (delightsFloatingLauncher != null) {
            // This context is the one the last showDelight call stored, including a rejected call,
            // and it is null if that call received null.
            Context context = delightsFloatingLauncher.launcher.context;
            ((BaseTracker) delightsFloatingLauncher.launcher.floatingState).active = false;
            ((BaseTracker) delightsFloatingLauncher.launcher.trayState).active = false;
            ((BaseTracker) delightsFloatingLauncher.launcher.floatingState).stop(context);
            ((BaseTracker) delightsFloatingLauncher.launcher.trayState).stop(context);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        DelightsLauncherHolder delightsFloatingLauncher = this.owner.config;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        DelightsLauncherHolder delightsFloatingLauncher = this.owner.config;
    }

    public final DelightsLauncher owner;
}
