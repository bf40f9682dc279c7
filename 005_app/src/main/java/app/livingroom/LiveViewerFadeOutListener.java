/*
 * After the fade-in ends, fades the host to transparent following a 3000 ms delay. The listener is
 * cleared first because a ViewPropertyAnimator keeps its listener, which would otherwise fire
 * again when the fade-out ends.
 */
package app.livingroom;

import android.animation.Animator;

public final class LiveViewerFadeOutListener extends AnimatorListenerBase {
    public final LiveViewerNtPlugin owner;

    public LiveViewerFadeOutListener(LiveViewerNtPlugin owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.componentHost.animate().setListener(null).alpha(0.0f).setStartDelay(3000L).start();
    }
}
